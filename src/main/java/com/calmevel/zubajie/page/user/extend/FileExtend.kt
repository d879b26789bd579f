package com.calmevel.zubajie.page.user.extend

import OooO.OooO0o0.OooO00o.OooO0Oo.OooOO0_2
import OooO.OooO0o0.OooO00o.OooO0Oo.o0000O

import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

//File转Uri
fun File.toUri(): Uri {
    var uri: Uri
    if (Build.VERSION.SDK_INT >= 24) {
        uri = FileProvider.getUriForFile(
            o0000O.OooO00o(),
            OooOO0_2.OooO0Oo(),
            this
        )
    } else {
        uri = Uri.fromFile(this)
    }

    return uri
}
