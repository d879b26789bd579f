/*
 * Sends one batch of stored tracking rows to the server and deletes them once the server reports
 * success. TrackSDK.isReporting stays true for the whole run, including any follow-up batch
 * started from it. The result is false only on a failed response or an exception, while an empty
 * or absent table counts as success.
 */
package com.calmevel.track.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.calmevel.track.TrackSDK
import com.calmevel.track.api.TrackApiService
import com.vallario.network.request.ApiRequest
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

// 上报方法作为协程中的挂起函数
internal suspend fun runUpload(): Boolean {
    TrackSDK.isReporting.set(true)
    try {
        // 使用指定的BASE_URL
        val apiService = ApiRequest.getApiService("ZHW_HOST", TrackApiService::class.java)
        val dao = TrackSDK.getTrackDao()
        val tracks = dao?.getTrackByPriorityLimit()
        if ((tracks?.size ?: 0) > 0) {
            val jsonList = arrayListOf<JSONObject>()
            val jsonIds = arrayListOf<Long>()
            tracks?.forEach { track ->
                try {
                    // A null or invalid jsonData throws here, so that row is neither sent nor
                    // deleted and stays stored.
                    jsonList.add(JSONObject(track.jsonData ?: "")) // 确保jsonData不为null
                    jsonIds.add(track.id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 执行请求
            val responseBean = ApiRequest.apiRequestAwait {
                apiService.uploadTrack(JSONArray(jsonList).toString().toRequestBody("application/json".toMediaType()))
            }
            if (responseBean?.isSucceed() == true) {
                LogUtils.d("TrackSDK", "上报${jsonIds.size}条埋点数据:${GsonUtils.toJson(jsonList)}")
                // Only ids that were actually sent are deleted.
                dao?.deleteDataByIds(jsonIds)
                val allLog = dao?.getAllLog()
                if ((allLog?.size ?: 0) > 0) {
                    // If rows remain, pause 300 ms and start the next batch; isReporting is still
                    // true here because the finally block runs afterwards.
                    delay(300L)
                    UploadUtils.uploadData()
                }
                return true
            }
            return false
        }
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    } finally {
        TrackSDK.isReporting.set(false)
    }
}
