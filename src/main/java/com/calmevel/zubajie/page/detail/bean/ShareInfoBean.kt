/*
 * Bundles sharing data, namely text, link, invite code and images, into one Parcelable value.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * The length and order of picQrPos are not checked here.
 */
@Keep
@Parcelize
data class ShareInfoBean(
    val description: String?,//描述
    val inviteCode: String?,//邀请码
    val link: String?,//连接
    val picQrPos: List<Int>?,//二维码位置
    val picUrl: String?,//分享图
    val sn: String?,
    val thumbData: String?,
    val title: String?//分享标题
) : Parcelable
