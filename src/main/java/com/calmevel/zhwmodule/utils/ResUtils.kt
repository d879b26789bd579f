/*
 * Supplies guide images for the launch and face-scan flows: a fixed list of local drawable ids, a
 * fixed pair of remote face-tip images, and two lists picked by the package name that LaunchGame
 * reports for the last launched game. Each game-dependent method calls
 * LaunchGame.getLastLaunchGamePackageName() once and matches it against GameEnum package names
 * with a when. The branches are tried top to bottom, so the first equal branch wins and anything
 * unmatched gets the else list. Every call builds a new ArrayList, so a caller may change its
 * result without affecting later calls.
 */
package com.calmevel.zhwmodule.utils

import com.calmevel.lszh.R
import com.calmevel.common.game.GameEnum
import com.calmevel.zhwmodule.game.LaunchGame

/**
 * Holds no state, and every member sits in the companion object, so callers use ResUtils.method()
 * without creating an instance.
 */
class ResUtils {
    companion object {
        //获取人脸提示图片
        fun getDeviceFaceTipsUrl(): List<Int> {
            // Returns local drawable resource ids rather than remote images, in the order 1, 2, 3,
            // so these tips show without loading anything over the network.
            return arrayListOf(
                R.drawable.module_zhw_ic_device_face_1,
                R.drawable.module_zhw_ic_device_face_2,
                R.drawable.module_zhw_ic_device_face_3,
            )
        }

        fun getFaceRes(): ArrayList<String> {
            // Unlike the lists below, this pair does not depend on the last launched game; it is
            // always the first and then the second remote webp tip, in that order.
            return arrayListOf(
                "https://assets.example/static/app/freehire/launchGameGuide/ic_face_float_tips_1.webp",
                "https://assets.example/static/app/freehire/launchGameGuide/ic_face_float_tips_2.webp",
            )
        }

        fun getScanFailureUrlRes(): ArrayList<String> {
            // The package name is read once and compared for equality with each GameEnum
            // packageName in turn; a name that matches no branch falls through to else.
            return when (LaunchGame.getLastLaunchGamePackageName()) {
                // The first two cases each return two images: a game-specific scan-failure image
                // followed by the shared common_1 scan-failure image.
                GameEnum.和平精英.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_float_scan_failure_peace_game_1.png",
                        "https://data.example/static/img/guide/ic_float_scan_failure_common_1.png",
                    )
                }
                GameEnum.王者荣耀.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_float_scan_failure_smoba_game_1.png",
                        "https://data.example/static/img/guide/ic_float_scan_failure_common_1.png",
                    )
                }
                // From this case on, the lists are the same launch-guide lists that
                // getUrlByPackageName returns for these games, three images each, not scan-failure
                // images.
                GameEnum.英雄联盟.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_lol_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_lol_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }
                GameEnum.QQ飞车.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_speed_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }
                GameEnum.枪战王者.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_cf_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }
                GameEnum.火影忍者.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_kihan_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }
                else -> {
                    // The fallback repeats the second case's list, so a game without its own
                    // branch gets that game's scan-failure image plus the common one.
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_float_scan_failure_smoba_game_1.png",
                        "https://data.example/static/img/guide/ic_float_scan_failure_common_1.png",
                    )
                }
            }
        }

        /**
         * QQ自由飞车：ic_launch_game_speed_game_1、ic_launch_game_common_2、ic_launch_game_common_1
         * 枪战王者：ic_launch_game_cf_game_1、ic_launch_game_common_2、ic_launch_game_common_1
         * 火影忍者：ic_launch_game_kihan_game_1、ic_launch_game_common_2、ic_launch_game_common_1
         */
        fun getUrlByPackageName(): ArrayList<String> {
            // Covers eleven GameEnum cases plus else; every list has three entries and ends with
            // the shared common_1 image, so the last guide step looks the same for every game.
            return when (LaunchGame.getLastLaunchGamePackageName()) {
                // The first three cases use two game-specific images before common_1.
                GameEnum.和平精英.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_peace_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_peace_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                GameEnum.王者荣耀.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_smoba_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_smoba_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                GameEnum.英雄联盟.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_lol_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_lol_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                // From here on, each case has one game-specific image followed by common_2 and
                // common_1, so only the first entry differs between these games.
                GameEnum.QQ飞车.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_speed_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                GameEnum.枪战王者.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_cf_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                GameEnum.火影忍者.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_kihan_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                //金铲铲之战、最强NBA、使命召唤（CODM）、暗区突围、元梦之星
                GameEnum.金铲铲之战.packageName -> {
                    // The five cases grouped by the comment above follow the same pattern of one
                    // specific image plus two common ones; a game with no branch of its own still
                    // gets the else list.
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_jkchess_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }
                GameEnum.最强NBA.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_nba_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                GameEnum.使命召唤.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_cod_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                GameEnum.暗区突围.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_uam_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                GameEnum.元梦之星.packageName -> {
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_letsgo_game_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }

                else -> {
                    // The fallback repeats the second case's list, the same choice of fallback
                    // game that getScanFailureUrlRes makes.
                    arrayListOf(
                        "https://data.example/static/img/guide/ic_launch_game_smoba_1.png",
                        "https://data.example/static/img/guide/ic_launch_game_smoba_2.png",
                        "https://data.example/static/img/guide/ic_launch_game_common_1.png",
                    )
                }
            }
        }
    }
}
