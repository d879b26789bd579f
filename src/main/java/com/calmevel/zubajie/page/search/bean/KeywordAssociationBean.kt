package com.calmevel.zubajie.page.search.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 *

searchKey	字符串	搜索关键字
keyword	字符串	联想词
gameId	字符串	游戏ID
gameName	字符串	游戏名

 */
@Parcelize
@Keep
data class KeywordAssociationBean(
    var searchKey: String?,
    val gameId: String,
    val gameName: String,
    val keyword: String
) : Parcelable
