package com.calmevel.zubajie.global

import androidx.lifecycle.MutableLiveData

/**
 * 全局状态监听数据
 */
object GlobalLiveData {
    //收藏状态改变
    val collectStatusChange = MutableLiveData<Int>()
    //登录状态改变
    val loginStatusChange = MutableLiveData<Int>()
    //创建订单
    val createOrderEvent = MutableLiveData<Boolean>()
    //查看未读消息
    val unReaderNumberData = MutableLiveData<Int>()
    //刷新事件
    val refreshEvent = MutableLiveData<Int>()
}
