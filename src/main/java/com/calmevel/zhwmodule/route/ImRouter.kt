package com.calmevel.zhwmodule.route

import android.content.Context
import android.net.Uri
import com.calmevel.router.base.BaseImRouter
import com.calmevel.zhwmodule.utils.RouterUtils

/**
 * Routes of the game-launch module; RouterManage loads this class by name.
 */
class ImRouter : BaseImRouter {

    override fun executeRouter(context: Context, uri: Uri?) {
        when (uri?.path) {
            // router: a route to open after delayTime milliseconds
            "/zhw/delayRoute" -> {
                RouterUtils.delayExecuteRouter(
                    context,
                    uri.getQueryParameter("router"),
                    uri.getQueryParameter("delayTime")
                )
            }
        }
    }
}
