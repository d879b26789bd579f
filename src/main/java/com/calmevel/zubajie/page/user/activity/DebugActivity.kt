/*
 * A debug screen with two test actions. One authorizes a multi-app entry using the typed game id
 * and account, and the other starts a download of a fixed APK URL. Other screens open it through
 * the companion startActivity, and it observes nothing.
 */
package com.calmevel.zubajie.page.user.activity

import android.content.Context
import android.content.Intent
import com.calmevel.common.activity.DownloadActivity
import com.calmevel.zhwmodule.multi.MultiAppHelper
import com.calmevel.zubajie.databinding.ActivityDebugBinding
import com.vallario.base.activity.BaseActivity
import com.vallario.base.viewmodel.BaseViewModel

class DebugActivity : BaseActivity<BaseViewModel, ActivityDebugBinding>() {

    override fun initData() {
        viewBinding.tiMultiApp.setOnClickListener {
            // Both fields are trimmed and passed on without an emptiness check, so blank input
            // reaches actionAuthorize as empty strings.
            MultiAppHelper(
                this
            ).actionAuthorize(
                viewBinding.etMultiGameId.text.toString().trim(),
                viewBinding.etMultiAccount.text.toString().trim()
            )
        }
        viewBinding.downloadTest.setOnClickListener {
            DownloadActivity.startDownload(this, url = "https://static-game.example/apk2/c/freehire-freeoppo.apk")
        }
    }

    override fun createdObserve() {
    }

    companion object{
        fun startActivity(context: Context) {
            context.startActivity(Intent(context,DebugActivity::class.java))
        }
    }
}
