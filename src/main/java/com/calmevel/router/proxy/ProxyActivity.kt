package com.calmevel.router.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calmevel.router.RouterManage

/**
 * A window-less activity that runs a link (`isProxyRouter=true`) from an activity context and
 * closes when the route is done.
 */
class ProxyActivity : Activity() {
    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"

        @JvmStatic
        fun jump(context: Context, type: String, data: String) {
            context.startActivity(
                Intent(context, ProxyActivity::class.java).putExtra(KEY_TYPE, type).putExtra(KEY_DATA, data)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra(KEY_TYPE) == "RouterType") {
            RouterManage.executeRouter(this, intent.getStringExtra(KEY_DATA)) { if (!isFinishing) finish() }
        }
        // A request route answers only once it succeeds, so the page closes here in any case.
        if (!isFinishing) finish()
    }
}
