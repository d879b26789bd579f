/*
 * Runs a blocking GET on the IO dispatcher with the OkHttp client from NetworkLibrary and returns
 * the body text only for HTTP 200. Any other status, a missing body or an exception gives an empty
 * string.
 */
package com.calmevel.zubajie.utils

import com.vallario.network.NetworkLibrary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

class HttpUtils {


    companion object{



        suspend fun requestGet(url: String?) : String {
            return withContext(Dispatchers.IO){
                try {

                    val client = NetworkLibrary.getOkhttpClient()
                    // A null url becomes an empty string, which the OkHttp builder rejects by
                    // throwing, so that case ends in the empty-string return.
                    val request = Request.Builder()
                        .url(url?:"")
                        .build()
                    val response = client.newCall(request).execute()
                    if(response.code == 200){
                        // string() reads the whole body and closes the response.
                        return@withContext response.body?.string()?:""
                    }
                    // Only non-200 responses reach this line, and they are closed here without
                    // their body being read.
                    response.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return@withContext ""
            }
        }



    }

}
