/*
 * A header row showing a title, an owned count and an optional total. The row is filled in by
 * calling config after construction.
 */
package com.calmevel.zubajie.page.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import com.calmevel.zubajie.databinding.ViewHeaderPropCountBinding

class AccountPropCountDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewHeaderPropCountBinding by lazy {
        ViewHeaderPropCountBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(viewBinding.root)
    }

    /**
     * A null title or owner becomes empty text. For example, config("A", 12, 80) shows 12 and /80,
     * while config("A", 12, null) shows 12 with the total hidden.
     */
    fun config(title: String?, owner: Int?, all: Int?) {
        viewBinding.tvTitle.text = title ?: ""
        viewBinding.tvOwnerCount.text = owner?.toString() ?: ""
        if (all == null) {
            // GONE is used rather than INVISIBLE, so the hidden total takes up no space in the
            // row.
            viewBinding.tvAllCount.visibility = View.GONE
        } else {
            viewBinding.tvAllCount.text = "/$all"
            viewBinding.tvAllCount.visibility = View.VISIBLE
        }
    }

}
