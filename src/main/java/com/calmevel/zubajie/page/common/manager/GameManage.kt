/*
 * Keeps the game list as JSON under the "sp_cache_games" preference key and answers lookups from
 * that cache. updateGameInfoFromServer fetches the list through HomeRepo, overwrites the cache and
 * hands the list to the callback. getGames and getGameIsTemplate only read the cache, so they
 * return an empty list or false until a fetch has succeeded.
 */
package com.calmevel.zubajie.page.common.manager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import android.annotation.SuppressLint
import android.text.TextUtils
import com.calmevel.zubajie.page.home.HomeRepo
import com.calmevel.zubajie.page.home.bean.GameBean
import com.google.gson.reflect.TypeToken

object GameManage {
    /*推荐游戏 id */
    const val RECOMMEND_GAME_ID: String = "0"

    /** Before the first game list is cached there are no games. */
    private fun getDefaultGameData(): ArrayList<GameBean> = ArrayList()

    @SuppressLint("CheckResult")
    fun updateGameInfoFromServer(callback: (List<GameBean>)->Unit){
        // The callback runs only when the response succeeds and carries non-null data; otherwise
        // the cache is left unchanged.
        mHomeRepo.gameList().subscribe {
            if (it.isSuccess){
                it.data?.run {
                    SPStaticUtils.put("sp_cache_games", GsonUtils.toJson(this))
                    callback(this)
                }
            }
        }
    }

    fun getGames(requireRecommend: Boolean = false): ArrayList<GameBean> {
        return try {
            val gamesStr = SPStaticUtils.getString("sp_cache_games")
            // A missing or empty cache returns a new empty list.
            if (TextUtils.isEmpty(gamesStr)) {
                return getDefaultGameData()
            }
            val games: ArrayList<GameBean> =
                GsonUtils.fromJson(gamesStr, object : TypeToken<ArrayList<GameBean>>() {}.type)
            if (requireRecommend) {
                games
            } else {
                // Drops every entry whose gameId is "0"; for example, cached ids 0, 5 and 7 give 5
                // and 7.
                ArrayList(games.filter {
                    it.gameId != RECOMMEND_GAME_ID
                })
            }
        } catch (e: Exception) {
            // JSON that fails to parse also yields an empty list.
            e.printStackTrace()
            getDefaultGameData()
        }
    }

    /**
     * 游戏是否支持模版
     */
    fun getGameIsTemplate(gameId: String): Boolean {
        var matchedGame: GameBean? = null
        // The recommended game is filtered out here, so getGameIsTemplate("0") is false.
        val games = getGames()
        for (game in games) {
            if (game.gameId == gameId) {
                matchedGame = game
                break
            }
        }
        // Only template == 1 counts; an unknown id yields false.
        return matchedGame?.template == 1
    }

    private val mHomeRepo: HomeRepo by lazy { HomeRepo() }

}
