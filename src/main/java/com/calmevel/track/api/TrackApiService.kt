package com.calmevel.track.api

import com.vallario.network.data.BaseResponseBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** Event upload on the ZHW_HOST host. */
interface TrackApiService {
    /** [body] is a JSON array of up to 20 events. */
    @POST("/api/track/upload")
    suspend fun uploadTrack(@Body body: RequestBody): BaseResponseBean<Any>
}
