package com.calmevel.zhwmodule

import com.calmevel.zhwmodule.bean.UserCourseGetVoBean

/**
 * The launch in progress: the order, the game and the scan-login settings of the server.
 */
class ConfigBean {
    var orderId: String = ""
    var packageName: String = ""
    var openId: String = ""
    var userCourse: UserCourseGetVoBean? = null
    var zhbOrderId: String = ""
    var narutoServiceName: String? = null
    var regular: String = ""
    var openWindowRoute: String? = null
    var closeWindowRoute: String? = null
    var proxyRoute: String? = null
    var faceVerifyType: Int? = null
    var model: Int? = null
}
