/*
 * Renders a floating prompt with a message and one button. updateData fills in the message, openid
 * and package name. The button brings this app to the front, posts
 * GameFaceCheckReturnOrderPageEvent, removes the float by TAG and logs out of the Tencent game for
 * the stored package.
 */
package com.calmevel.zhwmodule.widget

import com.calmevel.lszh.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.LayoutIds
import app.util.ProcessUtils
import com.calmevel.zhwmodule.bean.GameFaceCheckReturnOrderPageEvent
import com.calmevel.zhwmodule.launch.utils.TencentGameUtils
import com.lzf.easyfloat.EasyFloat
import org.greenrobot.eventbus.EventBus

class ParamsLaunchFaceFloatWindow @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    val toastText: TextView
    val okBtn: FrameLayout
    var packageName: String? = ""
    var openid: String? = ""

    init {
        View.inflate(context, LayoutIds.module_zhw_layout_toast_alawys, this)
        // 提示文案
        toastText = findViewById(R.id.toast_text)
        okBtn = findViewById(R.id.btn)
        // packageName is read at click time, so the value from the latest updateData call is the
        // one logged out.
        okBtn.setOnClickListener {
            ProcessUtils.bringAppToFront(context)
            EventBus.getDefault().post(GameFaceCheckReturnOrderPageEvent())
            EasyFloat.dismiss(TAG)
            TencentGameUtils.loginOutTencentGame(packageName)
        }
    }

    // Null arguments leave the earlier value in place. For example, updateData(null, "pkg", null)
    // changes only packageName.
    fun updateData(openid: String?, packageName: String?, toast: String?) {
        openid?.let {
            this.openid = it
        }
        packageName?.let {
            this.packageName = it
        }
        toast?.let {
            toastText.text = it
        }
    }


    companion object {
        const val TAG = "ParamsLaunchFaceFloatWindow"
    }

}
