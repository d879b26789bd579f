/*
 * Holds the home screen's data as LiveData fields, each filled by a load method that calls the
 * home repository or the API service. Repository calls are Rx subscriptions tied to this view
 * model through autoDispose. filterAccount builds the request body, starts the private account
 * load and returns a filter count right away, before the response arrives. Most error callbacks
 * set their LiveData to null, so observers must treat null as a failed load, not as an empty
 * result.
 */
package com.calmevel.zubajie.page.home

import androidx.lifecycle.MutableLiveData
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zubajie.base.RxViewModel
import com.calmevel.zubajie.base.autoDispose
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.common.bean.FilterAccountBean
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.adapter.HomeCardType
import com.calmevel.zubajie.page.home.bean.CardSelectorBean
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.bean.OrderNoticeBean
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.calmevel.zubajie.page.order.bean.NewCardV2Bean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.google.gson.JsonObject
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.request.ApiRequest

class HomeViewModel : RxViewModel() {

    /**
     * Created on first use, so nothing is built until a load method runs.
     */
    private val mHomeRepo by lazy { HomeRepo() }
    /**
     * Built when the view model is constructed and given this view model; only getHomeCollectData
     * uses it.
     */
    private val apiService = getDefaultApiService(this, MainApiService::class.java)

    //游戏列表
    var mGameAccountLD = MutableLiveData<List<MultiItemEntityBean<Any>>>()

    // 最近订单
    var mOrderCardLD = MutableLiveData<ResponseBean<List<OrderDetailBean>>>()

    // 新用户礼包
    var mNewUserGift = MutableLiveData<ResponseBean<NewCardV2Bean>>()

    // 通知
    var mOrderNoticeLD = MutableLiveData<ResponseBean<List<OrderNoticeBean>>>()

    // 快捷启动列表
    var mQuickLinksLD = MutableLiveData<ResponseBean<List<QuickLinkBean>>>()

    // 筛选器列表
    var mListSelectorsLD = MutableLiveData<List<CardSelectorBean>>()

    /**
     * Set by getHomeCollectData, and set to null when a success comes back with no body.
     */
    var homeCollectData = MutableLiveData<GameAccountBean>()
    /**
     * Wraps each account as a typed entry keyed by the HomeCardType ordinal, and falls back to the
     * game-card type when itemType is null or unknown. For example, a collect-card item keeps the
     * collect ordinal, while any unmatched value becomes a game card. Null data gives an empty
     * list, but an error gives null.
     */
    private fun getAccounts(body: JsonObject) {
        mHomeRepo.getAccounts(body)
            .subscribe(
                { bean ->
                    var games = bean.data ?: emptyList()
                    mGameAccountLD.value = games.map { gameBean ->
                        when(gameBean.itemType ?: HomeCardType.游戏卡片.ordinal) {
                            HomeCardType.游戏卡片.ordinal ->{
                                MultiItemEntityBean(HomeCardType.游戏卡片.ordinal,gameBean)
                            }

                            HomeCardType.收藏卡片.ordinal ->{
                                MultiItemEntityBean(HomeCardType.收藏卡片.ordinal,gameBean)
                            }

                            else ->{
                                MultiItemEntityBean(HomeCardType.游戏卡片.ordinal,gameBean)
                            }
                        }
                    }
                },
                {
                    mGameAccountLD.value = null
                }).autoDispose(this)
    }


    fun getNewUserGift() {
    }

    fun filterAccount(
        gameId: String,
        pageNum: Int,
        pagerSize: Int,
        sortType: String,
        keyWord: String = "",
        quickLinkId: String = "",
        entry: Int = 0,
        sceneSource: String = "HG",
        filterAccountInfo: FilterAccountBean? = null
    ): Int {
        val objs = JsonObject().apply {
            addProperty("gameId", gameId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pagerSize)
            addProperty("sceneSource", sceneSource)
            // The entry field is sent only when it is 1, so the default 0 is left out of the body.
            if (entry == 1)
                addProperty("entry", entry)
            // An empty keyword or quickLinkId is left out rather than sent as a blank field.
            if (keyWord.isNotEmpty()){
                addProperty("keyword",keyWord)
            }
            if (quickLinkId.isNotEmpty()){
                addProperty("quickLinkId",quickLinkId)
            }

            // queryJson is added only when filter info is given and its selectJson does not print
            // as "{}".
            if (filterAccountInfo?.selectJson.toString().equals("{}") != true && filterAccountInfo != null) {
                addProperty("queryJson", filterAccountInfo.selectJson.toString() ?: "")
            }
            addProperty("sortType", sortType)
        }
        // Starts the request without waiting for it; results arrive later in mGameAccountLD.
        getAccounts(objs)

        // Returns 0 without filter info, otherwise that bean's filterCount, whatever the request's
        // outcome.
        return if (filterAccountInfo == null) {
            0
        } else {
            filterAccountInfo.filterCount
        }
    }

    fun getOrderCard() {
        mHomeRepo.getOrderCard()
            .subscribe(
                { bean ->
                    mOrderCardLD.value = bean
                },
                {
                    mOrderCardLD.value = null
                }).autoDispose(this)
    }

    fun getOrderNotice() {
        mHomeRepo.getOrderNotice()
            .subscribe({ bean ->
                mOrderNoticeLD.value = bean
            }, {
                mOrderNoticeLD.value = null
            }).autoDispose(this)
    }

    fun listSelectors(gameId: String) {
        mHomeRepo.listSelectors(gameId)
            .subscribe(
                { bean ->
                    mListSelectorsLD.value = bean.data ?: emptyList()
                },
                {
                    mListSelectorsLD.value = null
                }).autoDispose(this)
    }

    fun quickLinks(gameId: String) {
        mHomeRepo.quickLinks(gameId)
            .subscribe({ bean ->
                mQuickLinksLD.value = bean
            }, {
                mQuickLinksLD.value = null
            }).autoDispose(this)
    }

    fun getHomeCollectData(gameId:String){
        // Uses the API service rather than the repository, so this call does not go through
        // autoDispose.
        ApiRequest.safeApiRequest {
            setApi {  apiService.getHomeCollectData(gameId) }
            onSuccess {
                homeCollectData.value = it
            }
            onSuccessEmpty { homeCollectData.value = null }
        }
    }

}
