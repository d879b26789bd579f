/*
 * Shows a two-step guide dialog: the first button hides the step-one panel and shows step two, and
 * the second button closes the dialog and stores false under isFirstPreviewGameCards through
 * SPStaticUtils. getViewBinding keeps the inflated binding so that initialize can wire the
 * buttons.
 */
package com.calmevel.zubajie.page.common.widget

import com.blankj.utilcode.util.SPStaticUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calmevel.zubajie.base.BaseDialogFragment
import com.calmevel.zubajie.databinding.FragmentDialogPreviewCardsBinding

class PreviewCardsGuideDialogFragment : BaseDialogFragment() {
    private var viewBinding: com.calmevel.zubajie.databinding.FragmentDialogPreviewCardsBinding? = null

    /**
     * Keeps the binding in viewBinding as well as returning it; if initialize runs while the field
     * is null, the safe calls set no listeners.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        viewBinding = FragmentDialogPreviewCardsBinding.inflate(inflater, container, false)
        return viewBinding
    }

    /**
     * 是否隐藏底部导航栏
     * @return true 隐藏，false 显示
     */
    override fun hideNavigation(): Boolean {
        return true
    }

    override fun initialize() {
        viewBinding?.tvKnowStep1?.setOnClickListener {
            viewBinding?.llStep1?.visibility = View.GONE
            viewBinding?.llStep2?.visibility = View.VISIBLE
        }
        viewBinding?.tvKnowStep2?.setOnClickListener {
            dismissAllowingStateLoss()
            SPStaticUtils.put("isFirstPreviewGameCards", false)
        }

    }
}
