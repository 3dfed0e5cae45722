/*
 * Builds a notice dialog through chained setters that each return the same instance, so a caller
 * configures it in one expression and then calls show(). The binding is inflated when the object
 * is constructed, so the setters write straight into the views. onCreate only sets that binding as
 * the content, and onStart fades the root in when the flag is on.
 */
package com.quaberel.angeliquekidjomusic.decoration

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.quaberel.angeliquekidjomusic.R
import com.quaberel.angeliquekidjomusic.databinding.LayoutCustomDialogBinding

/**
 * A dialog on layout_custom_dialog, set up by chained calls before show(). Type 0 is a notice:
 * its icon and top band say that something went wrong.
 */
class CustomDialogNotice(context: Context) : Dialog(context) {

    /**
     * Inflated in the constructor rather than in onCreate, because the setters run before show()
     * triggers onCreate and need the views to exist.
     */
    private val binding = LayoutCustomDialogBinding.inflate(layoutInflater)
    private var animationEnable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    fun setDialogType(type: Int): CustomDialogNotice {
        // Any type other than 0 leaves the icon and band as the layout defines them.
        if (type == 0) {
            binding.ivCusDi.setImageResource(R.drawable.ic_notice)
            binding.llTopCurved.setBackgroundColor(ContextCompat.getColor(context, R.color.notice))
        }
        return this
    }

    fun setAnimationEnable(enable: Boolean): CustomDialogNotice {
        // Only onStart reads this, so it must be set before show() to affect that showing.
        animationEnable = enable
        return this
    }

    fun setTitleText(title: String): CustomDialogNotice {
        binding.tvTtileCD.text = title
        return this
    }

    fun setContentText(content: String): CustomDialogNotice {
        binding.tvContentCD.text = content
        return this
    }

    fun setPositiveListener(text: String, listener: (CustomDialogNotice) -> Unit): CustomDialogNotice {
        binding.btnPositive.text = text
        // The listener receives this dialog so it can dismiss it. Nothing here dismisses on click.
        binding.btnPositive.setOnClickListener { listener(this) }
        return this
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so a dialog shown again fades in again while the flag stays
        // true.
        if (animationEnable) {
            binding.root.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
        }
    }
}
