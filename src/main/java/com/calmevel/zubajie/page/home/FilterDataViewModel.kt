/*
 * Builds a JSON filter body and a count of active filters from a game's filter selector.
 * getFilterSelector fetches the selector and publishes it through filterSelectorData.
 * getFilterAccountInfo later reads each item's isSelected flag and the custom ranges in rangeMap.
 * Type 0 groups give an id array or a single id, type 1 groups give a min/max object, and the
 * props section gives an array of distinct ids. Until a fetch has succeeded, getFilterAccountInfo
 * returns an empty object and a count of zero.
 */
package com.calmevel.zubajie.page.home

import androidx.lifecycle.MutableLiveData
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.common.bean.FilterAccountBean
import com.calmevel.zubajie.page.home.bean.CustomRange
import com.calmevel.zubajie.page.home.bean.GameSelectorBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest
import java.util.concurrent.ConcurrentHashMap

class FilterDataViewModel : BaseViewModel() {
    private val apiService = getDefaultApiService(MainApiService::class.java)

    val filterSelectorData = MutableLiveData<GameSelectorBean>()
    /**
     * Custom min/max input keyed by propName, read only for type 1 groups that have no preset item
     * selected.
     */
    val rangeMap = ConcurrentHashMap<String, CustomRange>()
    val filterChange = MutableLiveData<Boolean>()
    var filterSort = HomeFilterSort.default

    fun getFilterAccountInfo(): FilterAccountBean {
        // Counts one per selected multi-select item, one per single-select or range group that
        // produced a value, and one per distinct prop id.
        var filterCount = 0
        val jsonMap = JsonObject().apply {
            filterSelectorData.value?.selector?.forEach {
                when (it.type) {
                    0 -> {
                        if (it.multiple == 1) {
                            //多选
                            val multipleList = JsonArray()
                            // Each selected item adds its propId and bumps the count, so three
                            // picks in one group give an array of three and a count of three.
                            it.items?.filter { item -> item.isSelected }
                                ?.forEach { selectedItem ->
                                    multipleList.add(selectedItem.propId)
                                    filterCount++
                                }
                            // A group with nothing selected is left out of the body instead of
                            // being sent as an empty array.
                            if (multipleList.size() > 0) {
                                add(it.propName, multipleList)
                            }
                        } else {
                            //单选
                            val selected = it.items?.firstOrNull { item -> item.isSelected }
                            if (selected != null) {
                                addProperty(
                                    it.propName,
                                    selected.propId
                                )
                                filterCount++
                            }
                        }
                    }

                    1 -> {
                        //范围选择
                        val single = it.items?.firstOrNull { item -> item.isSelected }
                        // A selected preset range takes precedence over any custom rangeMap entry
                        // for the same propName.
                        if (single == null) {
                            //自定义范围
                            rangeMap[it.propName]?.let { range ->
                                if (range.min.isEmpty() && range.max.isEmpty()) {
                                    // This skips only this group when both bounds are empty; one
                                    // bound is enough to send it, e.g. min "100" and max ""
                                    // becomes {"min":"100","max":""}.
                                    return@let
                                }
                                val rangeJson = JsonObject()
                                rangeJson.addProperty("min", range.min)
                                rangeJson.addProperty("max", range.max)
                                add(
                                    it.propName,
                                    rangeJson
                                )
                                filterCount++
                            }
                        } else {
                            //common range
                            if (single.min.isNullOrEmpty() && single.max.isNullOrEmpty()) {
                                // This moves on to the next selector group, so a preset with
                                // neither bound counts as no filter.
                                return@forEach
                            }
                            val rangeJson = JsonObject()
                            rangeJson.addProperty("min", single.min)
                            rangeJson.addProperty("max", single.max)
                            add(
                                it.propName,
                                rangeJson
                            )
                            filterCount++
                        }
                    }
                }
            }
            //props
            val propsArray = JsonArray()
            filterSelectorData.value?.props?.items?.forEach { sectionBean ->
                //荣耀王者特殊处理
                if (filterSelectorData.value?.props?.isGloryKing == 1) {
                    sectionBean.heroSkins?.forEach { skin ->
                        skin.items?.forEach { item ->
                            if (item.isSelected) {
                                // JsonPrimitive equality compares values, so an id selected in
                                // several sections is added and counted once.
                                if (!propsArray.contains(JsonPrimitive(item.propId))) {
                                    propsArray.add(item.propId)
                                    filterCount++
                                }
                            }
                        }
                    }
                } else {
                    sectionBean.items?.forEach { item ->
                        if (item.isSelected) {
                            if (!propsArray.contains(JsonPrimitive(item.propId))) {
                                propsArray.add(item.propId)
                                filterCount++
                            }
                        }
                    }
                }
            }
            if (propsArray.size() > 0) {
                // All prop ids go under the single key props.propName.
                add(filterSelectorData.value?.props?.propName, propsArray)
            }
        }
        return FilterAccountBean(jsonMap, filterCount)
    }

    fun getFilterSelector(gameId: String?) {
        safeApiRequest {
            // A null gameId is sent as an empty string.
            api = { apiService.gameGameFilterSelector(gameId ?: "") }
            onSuccess {
                filterSelectorData.value = it
            }
        }
    }
}
