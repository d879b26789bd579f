/*
 * Holds search state for one screen: saved search history per game, plus LiveData results for hot
 * keywords, keyword suggestions and account search. History is stored with SPStaticUtils as a JSON
 * string array under a key ending in the gameId. It is kept to at most 10 entries, newest first.
 * Each network method subscribes to a SearchRepo call, posts the ResponseBean on success or null
 * on error, and ties the subscription to this ViewModel through autoDispose.
 */
package com.calmevel.zubajie.page.search.viewmodel

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.GsonUtils
import androidx.lifecycle.MutableLiveData
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zubajie.base.RxViewModel
import com.calmevel.zubajie.base.autoDispose
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.search.bean.KeywordAssociationBean
import com.calmevel.zubajie.page.search.repo.SearchRepo

class SearchViewModel : RxViewModel() {
    val repo = SearchRepo()
    var mSearchAccounts = MutableLiveData<ResponseBean<List<GameAccountBean>>>()
    var mKeywordAssociations = MutableLiveData<ResponseBean<List<KeywordAssociationBean>>>()
    var mHotKeywords = MutableLiveData<ResponseBean<List<String>>>()
    var mSearchHistoryListLD = MutableLiveData<List<String>>()

    fun getSearchHistoryList(gameId: String) {
        // Any failure while reading or parsing removes the stored entry for this game and
        // publishes an empty list, so a corrupt value is not read again.
        try {
            val json =
                SPStaticUtils.getString("sp_search_history_bean_V2_$gameId", "")
            if (json != null) {
                val list = GsonUtils.fromJson(json, Array<String>::class.java)
                mSearchHistoryListLD.value = list.toList().take(10)
            } else {
                mSearchHistoryListLD.value = emptyList()
            }
        } catch (e: Exception) {
            SPStaticUtils.remove("sp_search_history_bean_V2_$gameId")
            mSearchHistoryListLD.value = emptyList()
        }
    }

    fun updateHistoryList(keyword: String, gameId: String) {
        //搜索历史记录
        val list = mutableListOf<String>()
        list.add(keyword)
        val temp = mSearchHistoryListLD.value?.filter {
            it != keyword
        }
        temp?.let {
            list.addAll(it)
        }
        val saveTemp = list.take(10)
        val json = GsonUtils.toJson(saveTemp)
        SPStaticUtils.put("sp_search_history_bean_V2_$gameId", json)
        mSearchHistoryListLD.value = saveTemp
    }

    fun clearHistoryList(gameId: String) {
        SPStaticUtils.remove("sp_search_history_bean_V2_$gameId")
        mSearchHistoryListLD.value = mutableListOf()
    }

    @Suppress("CheckResult")
    fun getHotKeywords(gameId: String? = null) {
        val subscribe = repo.getHotKeywords(gameId)
            .subscribe({
                mHotKeywords.value = it
            }, {
                // Observers of these LiveData fields must handle null, which marks a failed
                // request.
                mHotKeywords.value = null
            })
        subscribe.autoDispose(this@SearchViewModel)
    }

    @Suppress("CheckResult")
    fun getKeywordAssociation(keyword: String, gameId: String? = null) {
        val subscribe =
            repo.getKeywordAssociation(gameId, keyword).subscribe(
                {
                    mKeywordAssociations.value = it
                },
                {
                    mKeywordAssociations.value = null
                })
        subscribe.autoDispose(this@SearchViewModel)
    }

    @Suppress("CheckResult")
    fun getSearchAccounts(gameId: String?, keyword: String, pageNum: Int, pageSize: Int = 30) {
        val subscribe =
            repo.getSearchAccounts(gameId, keyword, pageNum, pageSize).subscribe(
                {
                    mSearchAccounts.value = it
                },
                {
                    mSearchAccounts.value = null
                })
        subscribe.autoDispose(this@SearchViewModel)
    }
}
