/*
 * Shows a compact game card with icon, name and version, plus two install markers decided by
 * SandBoxUtils and AppUtils. setData stores the item and binds it, and setUpUi reruns on each
 * window focus gain so the markers follow install changes.
 */
package com.calmevel.safety.check.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.safety.check.databinding.LibSafetyCheckComponentGameOppoBinding
import com.calmevel.safety.check.utils.SandBoxUtils

class GameComponentOppo : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
    }

    private val viewBinding by lazy {
        LibSafetyCheckComponentGameOppoBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Marks a correct install; shows the tip when the package is installed but not in the version
     * or signature asked for.
     */
    private fun setUpUi() {
        val data = mData ?: return
        val correct = SandBoxUtils.isInstallApplication(data)
        viewBinding.imgInstallCorrect.visibility = if (correct) View.VISIBLE else View.GONE
        // wrongInstall needs correct to be false, so the check icon and the tip are never visible
        // together, and a package not installed at all shows neither.
        val wrongInstall = !correct && AppUtils.isAppInstalled(data.packageName.orEmpty())
        viewBinding.llTip.visibility = if (wrongInstall) View.VISIBLE else View.GONE
    }
    var mData:LauncherGameInfo?=null
    /**
     * A null item sets mData to null but leaves the bound texts and markers as they were.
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
        // setUpUi runs on every focus gain; without data it does nothing.
        if (hasWindowFocus) {
            setUpUi()
        }
    }
}
