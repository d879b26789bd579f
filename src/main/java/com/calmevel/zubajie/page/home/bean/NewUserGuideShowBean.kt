/*
 * Mutable holder whose fields start at defaults until assigned.
 */
package com.calmevel.zubajie.page.home.bean

class NewUserGuideShowBean {
    /**
     * Starts at -1 rather than null, though the type allows null.
     */
    var show: Int? = -1
    var price: String = ""
    var discount: String = ""
    var picUrl: String? = ""
    var shareName: String? = ""
    var errorToast: String? = ""
}
