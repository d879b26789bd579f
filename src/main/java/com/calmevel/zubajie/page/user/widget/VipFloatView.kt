/*
 * Floating icon driven by the showMemberPop entry of a SysConfigBean, with a close button.
 * updateStatus decides visibility and shows the icon only when three conditions hold: the
 * VipFloatClose flag in MKUtils.MK is not set, the last non-null config has showMemberPop, and
 * currentTabId is the home navigation id. setData and setTabType store their input, then rerun or
 * short-cut this check. The close button sets the flag, and tapping the icon passes the entry's
 * route to RouterManage.
 */
package com.calmevel.zubajie.page.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevel.common.bean.SysConfigBean
import com.calmevel.common.utils.MKUtils
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.databinding.ViewHomeVipFloatWindowBinding
import com.calmevel.zubajie.page.main.navigation.NavigationUtils

class VipFloatView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {
    private val viewBinding: ViewHomeVipFloatWindowBinding by lazy {
        // Inflated with attachToParent true, so no addView is needed; the first access, in init,
        // attaches it.
        ViewHomeVipFloatWindowBinding.inflate(LayoutInflater.from(this@VipFloatView.context), this, true)
    }

    private var data: SysConfigBean? = null

    /**
     * Starts as the home id, so a setData call before any setTabType can already show the icon.
     */
    private var currentTabId:String = NavigationUtils.getId(R.string.navigation_id_home)


    /**
     * Checks run in order, and the first failing one hides the view: closed flag, then missing
     * showMemberPop, then a non-home tab. For example, a config with showMemberPop while another
     * tab is current gives GONE without loading the icon.
     */
    private fun updateStatus() {

        if (MKUtils.MK.getBoolean("VipFloatClose", false)) {
            visibility = GONE
            return
        }

        //展示flag
        if (data?.showMemberPop == null) {
            visibility = GONE
            return
        }
        //跟当前tab类型是否一样
        if (currentTabId != NavigationUtils.getId(R.string.navigation_id_home)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The icon is reloaded each time the checks pass; a null icon becomes an empty string.
        viewBinding.icon.load(data?.showMemberPop?.icon ?: "")

    }

    /**
     * A null config is ignored, so the previous config and visibility stay.
     */
    fun setData(data: SysConfigBean?){
        if (data == null) {
            return
        }
        this.data = data
        updateStatus()
    }

    fun setTabType(id: String) {
        this.currentTabId = id
        // Leaving home hides the view at once and keeps data. Coming back reruns updateStatus, so
        // the flag and config are checked again.
        if (id != NavigationUtils.getId(R.string.navigation_id_home)) {
            visibility = GONE
        }else{
            updateStatus()
        }
    }

    init {
        viewBinding.closeBtn.setOnClickListener {
            // Stores true under the key updateStatus reads, with 86400 (24 × 60 × 60) as the third
            // argument. While the flag reads true, updateStatus keeps the view hidden.
            MKUtils.MK.putBoolean("VipFloatClose", true, 24 * 60 * 60)
            visibility = GONE
        }
        viewBinding.icon.setOnClickListener {
            // With no config or route, an empty string goes to RouterManage.
            RouterManage.executeRouter(context, data?.showMemberPop?.route ?: "")
        }
        // Hidden at start; only updateStatus makes it visible.
        visibility = GONE
    }
}
