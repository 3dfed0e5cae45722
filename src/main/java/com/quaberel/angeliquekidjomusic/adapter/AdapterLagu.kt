/*
 * Feeds a RecyclerView from the caller's list of modelLagu items. Each row is inflated from
 * ListLaguBinding and shows that item's nameLagu. Tapping a row hands the item back through
 * clickListener, so the caller decides what happens next.
 */
package com.quaberel.angeliquekidjomusic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaberel.angeliquekidjomusic.databinding.ListLaguBinding
import com.quaberel.angeliquekidjomusic.model.modelLagu
import java.util.ArrayList

class AdapterLagu(
    private val context: Context,
    val list: ArrayList<modelLagu>,
    val clickListener: (modelLagu) -> Unit,
): RecyclerView.Adapter<AdapterLagu.Holder>() {

    class Holder(val binding: ListLaguBinding): RecyclerView.ViewHolder (binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Passing false for attachToParent is required, because RecyclerView adds the row view to
         * the parent itself.
         */
        val binding = ListLaguBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]
        holder.binding.tvLagu.text = model.nameLagu

        holder.binding.root.setOnClickListener {
            // The item is looked up by the position captured at bind time, so any change to list
            // must be reported to the adapter so that rows are rebound.
            clickListener(list[position])
        }
    }
}
