package com.vallario.network.expand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.network.request.ApiRequest
import com.vallario.network.request.ApiRequestBuilder
import kotlinx.coroutines.launch

/**
 * ApiRequest.safeApiRequest in the view model's scope, so it stops when the view model is cleared.
 */
fun <T> ViewModel.safeApiRequest(block: suspend ApiRequestBuilder<T>.() -> Unit) {
    viewModelScope.launch { ApiRequest.execute(ApiRequestBuilder(), block) }
}

fun <T> ViewModel.getDefaultApiService(service: Class<T>): T = ApiRequest.getDefaultApiService(service)

@JvmName("getDefaultApiServiceOf")
fun <T> getDefaultApiService(viewModel: ViewModel, service: Class<T>): T = viewModel.getDefaultApiService(service)
