/*
 * Shows one game's icon, name, developer, version and size, with links to its agreement page and
 * detail route, and hands the download fields to the embedded DownloadComponent. setData stores
 * the item in mData and binds it, and setUpUi reads mData to show or hide the tip row.
 */
package com.calmevel.safety.check.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.router.RouterManage
import com.calmevel.router.expand.toRouter
import com.calmevel.safety.check.databinding.LibSafetyCheckComponentGameBinding
import com.calmevel.safety.check.utils.SandBoxUtils

class GameComponent : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
    }

    private val viewBinding by lazy {
        LibSafetyCheckComponentGameBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Shows the tip row when the package is installed but not in the version or signature asked
     * for (its words were in the native library, which is not here).
     */
    private fun setUpUi() {
        val data = mData ?: return
        // isInstallApplication is asked only once the package is found installed, so a missing
        // package never shows the tip.
        val wrongInstall = AppUtils.isAppInstalled(data.packageName.orEmpty()) &&
            !SandBoxUtils.isInstallApplication(data)
        viewBinding.llTip.visibility = if (wrongInstall) View.VISIBLE else View.GONE
    }
    var mData:LauncherGameInfo?=null
    /**
     * A null item sets mData to null and leaves every view showing what it had; isLauncher goes on
     * to the download button.
     */
    fun setData(data: LauncherGameInfo?,isLauncher:Boolean=false) {
        LogUtils.d("下载链接${data?.originalDownloadUrl}")
        LogUtils.d("下载链接format${data?.downloadUrl}")
        mData=data
        data?.let {
            viewBinding.imgIcon.load(it.gameIcon)
            viewBinding.tvName.text = it.name
            // A missing package, version or signature is sent as an empty string.
            viewBinding.downloadComponent.setData(
                it.downloadUrl,
                it.packageName?:"",
                it.version?:"",
                it.appSign?:"",isLauncher
            )
            viewBinding.tvCompany.text = it.developer + ""
            viewBinding.version.text = "版本:${it.version}  ${it.size}"
            // Both listeners capture this item, so they keep opening its pages until setData binds
            // another one.
            viewBinding.tvAgreement.setOnClickListener {
                RouterManage.executeRouter(context, ("/web?url=" + data.agreement).toRouter())
            }
            viewBinding.appDetail.setOnClickListener {
                RouterManage.executeRouter(context, data.route)
            }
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
