package com.calmevel.zubajie.page.message.bean

/** One message category of the message tab. */
class MessageTypeBean(
    val switchType: Int? = null,
    val switchTypeName: String? = null,
    val sender: Long? = null,
    val icon: String? = null,
    val msg: String? = null,
    val time: Long? = null,
    val unReadNum: Int? = null
)

/** One page of a category's messages. */
class MessageListBean(val list: List<MessageBean>? = null)

class MessageBean(
    val title: String? = null,
    val content: String? = null,
    val time: Long? = null,
    val hasButton: Boolean? = null,
    val buttonType: Int? = null,
    val buttonText: String? = null,
    val buttonRoute: String? = null,
    val disableButton: Boolean? = null
)
