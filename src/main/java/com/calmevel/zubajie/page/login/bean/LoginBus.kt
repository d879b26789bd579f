package com.calmevel.zubajie.page.login.bean

/** Event bus events of the login pages. */
class LoginSuccessBus

class LoginPageCloseBus

class QQLoginBus

class WxLoginBus(val code: String?)

/** Result of the one-key login page: code 600000 carries the token. */
class AliTokenResultBean(val code: Int? = null, val msg: String? = null, val token: String? = null)

/** A WeChat or QQ user's login, finished by binding a phone (LoginBindPhoneActivity). */
class WxQQLoginSuccessBus(val loginBean: LoginBean)
