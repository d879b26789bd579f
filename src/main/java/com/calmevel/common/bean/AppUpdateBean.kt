/*
 * Carries app update details deserialized by Gson and passed as a Parcelable.
 */
package com.calmevel.common.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.calmevel.common.expand.formatDownloadUrl
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * APP更新数据
 */
@Keep
@Parcelize
data class AppUpdateBean(
    var appVersion: String?, // 版本名称
    var content: String?, // 更新描述
    var size: String?, // 安装包大小
    var title: String?, // 标题
    var updateType: Int?, // 更新类型
    var storeRoute: String?, // 应用商店地址
    @SerializedName("url")
    val originalDownloadUrl: String? // 下载地址
) : Parcelable {

    /**
     * Recomputed on each access from the raw "url" field, with null treated as "", and excluded
     * from the parcel because it is derived.
     */
    @IgnoredOnParcel
    val url: String
        get() = (originalDownloadUrl ?: "").formatDownloadUrl(appVersion, true)
}
