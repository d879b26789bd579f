package com.vallario.network.exception

/**
 * A response whose code is not success: the server's code and desc.
 */
class ApiRequestException(val code: Int, message: String) : Exception(message)
