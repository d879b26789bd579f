/*
 * Integer codes for a page's loading, error-retry, web-error-retry and empty-data states.
 */
package com.calmevel.common.pagestatus

class PageStatus {
    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_ERROR_RETRY = 2
        const val STATUS_WEB_LOAD_ERROR_RETRY = 3
        const val STATUS_EMPTY_DATA_RETRY = 4
    }
}
