/*
 * Feeds a RecyclerView from the caller's list of modelMain items. Each ListMainBinding row shows
 * its item's nameMain. The caller keeps ownership of the list and of the callback, and a tap on a
 * row passes that row's item to clickListener.
 */
package com.quaberel.angeliquekidjomusic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaberel.angeliquekidjomusic.databinding.ListMainBinding
import com.quaberel.angeliquekidjomusic.model.modelMain
import java.util.ArrayList

class AdapterMain(
    private val context: Context,
    val list: ArrayList<modelMain>,
    val clickListener: (modelMain) -> Unit,
): RecyclerView.Adapter<AdapterMain.Holder>() {

    class Holder(val binding: ListMainBinding): RecyclerView.ViewHolder (binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Passing false for attachToParent lets RecyclerView attach the inflated row to the parent
         * itself.
         */
        val binding = ListMainBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]
        holder.binding.tvNameMain.text = model.nameMain

        holder.binding.root.setOnClickListener {
            // The item comes from the position captured during binding, so changes to list need an
            // adapter notification before taps map to the right entry.
            clickListener(list[position])
        }
    }
}
