package com.calmevel.zubajie.page.message

import androidx.lifecycle.MutableLiveData
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.message.bean.MessageListBean
import com.calmevel.zubajie.page.message.bean.MessageTypeBean
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

/** Message categories (MessageFragment) and the messages of one category (MessageListActivity). */
class MsgViewModel : BaseViewModel() {

    private val apiService = getDefaultApiService(MainApiService::class.java)

    /** Null after a failed load. */
    val messageType = MutableLiveData<List<MessageTypeBean>?>()

    /** Null after a failed load. */
    val messageList = MutableLiveData<MessageListBean?>()

    fun loadMessageType() {
        safeApiRequest<MutableList<MessageTypeBean>> {
            setApi { apiService.getMessageType() }
            onSuccessEmptyData {
                messageType.value = it ?: mutableListOf()
                // The message tab's badge follows the categories' unread counts (e.g. after read-all).
                GlobalLiveData.unReaderNumberData.value = it?.sumOf { type -> type.unReadNum ?: 0 } ?: 0
            }
            onFailed { _, _ -> messageType.value = null }
        }
    }

    fun readAllMsg() {
        safeApiRequest<Any> {
            setApi { apiService.readAllMsg() }
            onSuccessEmptyData { loadMessageType() }
        }
    }

    fun getMsgList(pageNum: Int, sender: Long, type: Int) {
        safeApiRequest<MessageListBean> {
            setApi { apiService.getMsgList(pageNum, pageSize, sender, type) }
            onSuccessEmptyData { messageList.value = it ?: MessageListBean() }
            onFailed { _, _ -> messageList.value = null }
        }
    }
}
