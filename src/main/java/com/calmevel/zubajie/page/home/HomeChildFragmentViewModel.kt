/*
 * ViewModel for a home child page that loads quick links, a collection entry and a paged list of
 * game accounts through one API service. Each result goes into its own LiveData for the fragment
 * to observe. Account requests combine the paging values with the filter and sort state held by a
 * separate FilterDataViewModel. Only a failed account request changes the page status.
 */
package com.calmevel.zubajie.page.home

import androidx.lifecycle.MutableLiveData
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.adapter.GameAccountsAdapter1
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.google.gson.JsonObject
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.expand.safeGet
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest
import com.vallario.network.request.ApiRequest

class HomeChildFragmentViewModel : BaseViewModel() {
    val apiService = getDefaultApiService(MainApiService::class.java)

    /**
     * 快捷分类
     */
    val quickLinksData = MutableLiveData<List<QuickLinkBean>>()

    /**
     * 账号
     */
    val accountData = MutableLiveData<List<MultiItemEntityBean<GameAccountBean>>>()

    var homeCollectData = MutableLiveData<GameAccountBean>()


    /*获取快捷连接*/
    fun getQuickLinks(gameId: String?) {
        safeApiRequest {
            setApi {
                // A null gameId is sent as an empty string.
                apiService.quickLinks(gameId ?: "")
            }
            onSuccess {
                quickLinksData.value = it.toMutableList()
            }
        }
    }

    /**
     * True only when the adapter's first entry exists and its t has itemType 1; an empty list or a
     * null along the chain gives false.
     */
    fun isExistCollectEntrance(adapter: GameAccountsAdapter1): Boolean {
        //是否存在【收藏】入口
        return adapter.data.safeGet(0)?.t?.itemType == 1

    }

    /**
     * No failure handler is set here, so a failed request leaves homeCollectData unchanged.
     */
    fun refreshHomeCollect(gameId: String) {
        //获取【收藏】数据
        ApiRequest.safeApiRequest<GameAccountBean> {
            setApi {
                apiService.getHomeCollectData(gameId)
            }
            onSuccessEmptyData {
                homeCollectData.value = it
            }

        }
    }


    fun getAccountData(gameId: String?, pageNum: Int?, viewModel: FilterDataViewModel) {
        val params = JsonObject().apply {
            addProperty("gameId", gameId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", getPageSize())
            addProperty("sceneSource", "HG")
            addProperty("entry", 0)
            // 过滤条件
            if ("{}" != viewModel.getFilterAccountInfo().selectJson.toString()) {
                addProperty(
                    "queryJson",
                    viewModel.getFilterAccountInfo().selectJson.toString()
                )
            }
            // 筛选排序
            addProperty("sortType", viewModel.filterSort.id.toString())
        }
        safeApiRequest {
            setApi {
                apiService.getAccounts(params)
            }
            onSuccess {
                // Each bean is wrapped with its own itemType as the list item type, with null
                // mapped to 0.
                accountData.value = it.map { gameAccountBean ->
                    MultiItemEntityBean(
                        (gameAccountBean.itemType ?: 0), gameAccountBean
                    )
                }.toMutableList()
            }
            // The error message is passed into the error-retry page status.
            onFailed { msg, _ ->
                changePageStatus(PageStatus.STATUS_ERROR_RETRY, msg)
            }
        }
    }
}
