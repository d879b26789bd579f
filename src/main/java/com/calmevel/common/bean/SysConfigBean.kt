/*
 * Holds app-wide configuration as mutable properties, most of them nullable, with feature switches
 * typed as strings, integers or booleans, and nests update, global time, launcher game and member
 * popup data.
 */
package com.calmevel.common.bean

import androidx.annotation.Keep

/**
 * Only update and isQiyuHeader have defaults, so Kotlin callers must pass every other argument; as
 * a plain class rather than a data class, it compares by identity.
 */
@Keep
class SysConfigBean(
    var update: AppUpdateBean? = null,
    var userPrivacyAgreement: String?,
    var splashUrl: String,
    //模拟器提示弹窗开关
    var safeCheckEmulatorShow: String?,
    //插件提示弹窗开关
    var safeCheckPlugShow: String?,
    //签名错误提示弹窗开关
    var safeCheckSignErrorShow: String?,
    //Root提示弹窗开关
    var safeCheckRootShow: String?,
    var safeCheckRootIntercept: String?,
    var globalTime: GlobalTimeBean?,
    //租号宝
    var zhbWsDomain: String,
    //monkey
    var monkeyWsDomain: String,
    //ROOT手机拦截开关
    var isSafeCheckRootIntercept: Boolean?,
    //租号商城大图开关
    var shopShow: Int?,
    //租号商城人脸识别提示话术
    var facePageTips: String?,
    //是否显示商品详情页采集账号
    var isShowDetailGuide: Int?,
    //是否开启三方登录
    var isThirdLoginStatus: Int?,
    //易盾开关
    var dunSwitch: String?,
    //客服渠道
    var kefuChannel: Int?,
    //启动器游戏信息
    var launcherInfo: LauncherGameInfo?,
    //采集账号 头部文案
    var collectAccountHeaderUrl: String?,
    //实名认证 头部文案
    var userAccountHeaderUrl: String?,
    //账号克隆显示状态
    var showPersonalizedRecommend: Int?,
    //七鱼服务会话页链接
    var qiYuServiceWebUrl: String?,
    //App内页面加载时loading弹窗
    var isLoadingWebView: Boolean?,
    var showMemberPop: CommonPropVo?,
    var isQiyuHeader: Boolean = true,

)
