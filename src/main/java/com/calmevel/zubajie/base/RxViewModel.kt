package com.calmevel.zubajie.base

import OooOO0.OooO00o.o0OOO0o.OooO0O0

fun OooO0O0.autoDispose(viewModel: RxViewModel) {
    viewModel.addDispose(this)
}
