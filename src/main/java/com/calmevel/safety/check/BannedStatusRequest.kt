package com.calmevel.safety.check

import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.bean.UserPluginBean
import com.vallario.network.request.ApiRequestBuilder

/**
 * The server banned-status request (the user's plugin hits); BannedStatusCallback handles its
 * result.
 */
internal class BannedStatusRequest(
    apiService: SafetyCheckModelApiService,
    onPass: (() -> Unit)?,
    safetyCheck: SafetyCheck
) : ApiRequestBuilder<List<UserPluginBean>>() {
    init {
        api { apiService.getUserPlugin() }
        onSuccessEmptyData(BannedStatusCallback(onPass, safetyCheck))
    }
}
