/*
 * Collects one tracking event through chained setters and, on submit, stores it as a JSON row for
 * later upload. Business fields are nested as a single JSON string under "param". The row is
 * written on an IO coroutine, which then requests an upload.
 */
package com.calmevel.track

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.calmevel.track.enums.TrackPriority
import com.calmevel.track.enums.TrackType
import com.calmevel.track.room.TrackEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackBuilder {
    /**
     * Top-level fields of the stored JSON; a null value is stored as an empty string rather than
     * left out.
     */
    private val params = hashMapOf<String, Any>()
    private val businessParams = hashMapOf<String, Any>()
    private var trackType: Int = TrackType.系统埋点.type
    private var trackPriority: Int = TrackPriority.中.priority

    fun addBusinessParams(key: String, value: Any?) = apply {
        businessParams[key] = value ?: ""
    }

    fun addParams(key: String, value: Any?) = apply {
        params[key] = value ?: ""
    }

    fun setTrackPriority(priority: TrackPriority) = apply {
        trackPriority = priority.priority
    }

    fun setTrackType(type: TrackType) = apply {
        trackType = type.type
    }

    fun submit() {
        // The event is kept only when its type bit is set in TrackSDK.logLevel, e.g. logLevel 3
        // and type 2 give 2 and pass, while type 4 gives 0 and is skipped.
        try {
            // 检查日志级别是否允许
            if ((TrackSDK.logLevel and trackType) > 0) {
                LogUtils.d("TrackSDK", "当前埋点级别开关已打开，添加日志 trackType:$trackType")
                if (businessParams.size > 0) {
                    // Serialized before the coroutine starts, so an empty map adds no "param" key.
                    params["param"] = GsonUtils.toJson(businessParams)
                }
                TrackSDK.getScope().launch(Dispatchers.IO) {
                    try {
                        // Added at write time, so they replace any caller values under these keys.
                        addParams("sessionId", TrackSDK.sessionId)
                        addParams("bhvTimestamp", System.currentTimeMillis())
                        val trackEntity =
                            TrackEntity(jsonData = GsonUtils.toJson(params), trackType = trackType, trackPriority = trackPriority)
                        // With no DAO the row is dropped, but an upload is still triggered.
                        TrackSDK.getTrackDao()?.insertData(trackEntity)
                        // 触发上传
                        TrackSDK.triggerUpload()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                LogUtils.d("TrackSDK", "当前埋点级别开关已关闭，跳过 trackType:$trackType")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
