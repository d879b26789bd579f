package com.calmevel.safety.check.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.safety.check.databinding.LibSafetyCheckComponentGameOppoBinding

/**
 * Binds only the icon, name and version of a game.
 */
class GameComponentOppo : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
    }

    private val viewBinding by lazy {
        LibSafetyCheckComponentGameOppoBinding.inflate(LayoutInflater.from(context), this, false)
    }

    private external fun setUpUi()
    var mData:LauncherGameInfo?=null
    /**
     * Null data clears mData and leaves the views as they were, without calling setUpUi.
     */
    fun setData(data: LauncherGameInfo?,isLauncher:Boolean=false) {
        mData=data
        data?.let {
            viewBinding.imgIcon.load(it.gameIcon)
            viewBinding.tvName.text = it.name
            viewBinding.tvVersion.text = "版本：${it.version}"
            setUpUi()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The native setUpUi runs on every focus gain, whether or not data has been set.
        if (hasWindowFocus) {
            setUpUi()
        }
    }
}
