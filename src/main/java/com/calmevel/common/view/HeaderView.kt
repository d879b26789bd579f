package com.calmevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calmevel.common.databinding.ViewHeaderBarBinding

/** The page header (view_header_bar): status-bar spacer, back button and title. */
class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewHeaderBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun isVisibility(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    fun setOnLeftBtnClick(click: () -> Unit) {
        binding.backBtn.setOnClickListener { click() }
    }
}
