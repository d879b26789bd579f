package com.calmevel.zubajie.page.user.bean

/** Event bus events of the account pages. */
class PhoneBindSuccessBus

class RefreshBindAliPayBus

class UserAuthBus
