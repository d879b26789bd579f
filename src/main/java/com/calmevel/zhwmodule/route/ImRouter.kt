package com.calmevel.zhwmodule.route

import android.content.Context
import android.net.Uri
import com.calmevel.router.base.BaseImRouter
import com.calmevel.zhwmodule.utils.RouterUtils
import com.calmevel.zhwmodule.widget.ParamsLaunchFaceFloatWindow
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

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
            // The face check of a launched game: a tip over the game with a way back to the order.
            "/zhw/launchFaceTips" -> {
                val window = EasyFloat.getFloatView(ParamsLaunchFaceFloatWindow.TAG) as? ParamsLaunchFaceFloatWindow
                    ?: ParamsLaunchFaceFloatWindow(context).also {
                        EasyFloat.with(context)
                            .setLayout(it)
                            .setMatchParent(widthMatch = true, heightMatch = false)
                            .setDragEnable(false)
                            .setShowPattern(ShowPattern.ALL_TIME)
                            .setTag(ParamsLaunchFaceFloatWindow.TAG)
                            .show()
                    }
                window.updateData(
                    uri.getQueryParameter("openid"),
                    uri.getQueryParameter("packageName"),
                    uri.getQueryParameter("toast")
                )
            }
        }
    }
}
