/*
 * Builds a full-screen floating dialog with a title, a description and one button, shown through
 * EasyFloat under the tag GameCommonDialog. The texts are set once at construction. showDialog
 * puts the view on screen from the UI thread. The button removes the float by that tag and then
 * runs the callback.
 */
package com.calmevel.zhwmodule.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.zhwmodule.databinding.ModuleZhwFloatCommonDialogBinding
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

class GameCommonDialog(
    context: Context, val title: String?,
    val desc: String?,
    val okBtn: String?,
    val callback: () -> Unit
) :
    FrameLayout(context) {
    val viewBinding: ModuleZhwFloatCommonDialogBinding by lazy {
        createViewBinding(
            context
        )
    }

    init {
        addView(viewBinding.root)
        viewBinding.title.text = title
        viewBinding.desc.text = desc
        viewBinding.mainBtn.text = okBtn
        viewBinding.mainBtn.setOnClickListener {
            // This tag must match the one set in showDialog, or the dismiss finds no float to
            // remove.
            EasyFloat.dismiss("GameCommonDialog")
            callback.invoke()
        }
    }


    fun showDialog() {
        ThreadUtils.runOnUiThread {
            EasyFloat.with(context)
                .setMatchParent(true, true)
                .setLayout(this)
                .setAnimator(null)
                .setTag("GameCommonDialog")
                .setDragEnable(false)
                .setShowPattern(ShowPattern.ALL_TIME)
                .show()
        }
    }
}

private fun createViewBinding(context: Context) =
    ModuleZhwFloatCommonDialogBinding.inflate(LayoutInflater.from(context))
