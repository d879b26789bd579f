/*
 * Bottom menu dialog with two option labels supplied by the caller, plus a cancel row. Tapping an
 * option calls the matching OnParamClick method and then dismisses the dialog. Cancel and the
 * space view only dismiss it.
 */
package com.calmevel.zubajie.page.user.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calmevel.zubajie.base.BaseDialogFragment
import com.calmevel.zubajie.databinding.ViewMenuListBinding

class BottomSelectDialog(var param1: String, var param2: String,var onParamClick: OnParamClick) :
    BaseDialogFragment() {

    private var viewBinding: ViewMenuListBinding? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? {
        // The binding is kept in a field so initialize can reach the views; if it is null there,
        // every safe call in initialize is skipped.
        viewBinding = ViewMenuListBinding.inflate(inflater, container, false)
        return viewBinding
    }

    override fun initialize() {
        viewBinding?.tvParam1?.text = param1
        viewBinding?.tvParam2?.text = param2
        viewBinding?.tvParam1?.apply {
            setOnClickListener {
                onParamClick.onParam1Click()
                // The callback runs before dismissal, and the state-loss variant still dismisses
                // after the host's state has been saved.
                dismissAllowingStateLoss()
            }
        }
        viewBinding?.tvParam2?.apply {
            setOnClickListener {
                onParamClick.onParam2Click()
                dismissAllowingStateLoss()
            }
        }
        viewBinding?.tvCancel?.apply {
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        viewBinding?.viewSpace?.apply {
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

    }

    interface OnParamClick {
        fun onParam1Click()
        fun onParam2Click()
    }
}
