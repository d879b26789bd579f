/*
 * Warms Glide's cache with a fixed list of guide and plugin images. The loading is handed to
 * addIdleHandler, so it does not run inline in the caller. Each URL is requested once per call, in
 * list order.
 */
package com.calmevel.zhwmodule.utils

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide

object PreLoadImage {

    /**
     * Each entry here is preloaded in this order; adding an image only needs a new entry.
     */
    private val preUrls = arrayListOf(
        "https://data.assets.example/static/img/guide/ic_launch_game_peace_1.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_peace_2.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_smoba_1.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_smoba_2.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_lol_1.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_lol_2.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_speed_game_1.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_cf_game_1.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_kihan_game_1.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_common_1.png",
        "https://data.assets.example/static/img/guide/ic_launch_game_common_2.png",
        "https://data.assets.example/static/img/guide/ic_float_scan_failure_common_1.png",
        "https://data.assets.example/static/img/guide/ic_float_scan_failure_peace_game_1.png",
        "https://data.assets.example/static/img/guide/ic_float_scan_failure_smoba_game_1.png",
        "https://data.assets.example/static/img/plugins/ic_plugins_unlock.png",
        "https://data.assets.example/static/img/plugins/ic_plugins_warning.png",
        "https://data.assets.example/static/img/plugins/ic_plugins_banned.png",
    )

    @JvmStatic
    fun preLoadImage(context: Context){
        addIdleHandler {
            preUrls.forEach { url ->
                Glide.with(context).load(url).preload().run {
                    Log.i("===>>>", "开始预加载:$url")
                }
            }
        }
    }

}
