package com.vallario.base.imp

import android.view.View

/**
 * Look of the loading dialog: its layout and how a message is put into it.
 */
interface BaseLoadingModel {
    fun getLayoutResId(): Int
    fun updateUIData(rootView: View?, msg: String)
    fun isTouchOutsideDismiss(): Boolean
    fun isCancelableDismiss(): Boolean
}
