/*
 * Turns a File into a Uri: on Android N (API 24) and above it goes through FileProvider with the
 * app package name as authority, otherwise a plain file Uri.
 */
package com.calmevel.zubajie.page.user.extend

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

//File转Uri
fun File.toUri(): Uri {
    var uri: Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri = FileProvider.getUriForFile(
            Utils.getApp(),
            AppUtils.getAppPackageName(),
            this
        )
    } else {
        uri = Uri.fromFile(this)
    }

    return uri
}
