/*
 * A bottom-sheet popup that asks the user to authorize cloud play: cancel only closes it, while
 * confirm runs the supplied callback once the popup has finished closing.
 */
package com.calmevel.zhwmodule.dialog

import com.calmevel.lszh.R
import app.resources.LayoutIds

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.widget.button.AppButton

class CloudGameAuthorizationDialog(context: Context, val callback: () -> Unit) :
    BottomPopupView(context) {
    private var cancelBtn: AppButton? = null
    private var okBtn: AppButton? = null
    override fun getImplLayoutId(): Int {
        return LayoutIds.module_zhw_diaolog_cloud_game_authorization
    }

    override fun onCreate() {
        super.onCreate()
        cancelBtn = findViewById(R.id.cancelBtn)
        okBtn = findViewById(R.id.okBtn)

        cancelBtn?.setOnEnableClickEvent {
            dismiss()
        }

        okBtn?.setOnEnableClickEvent {
            // dismissWith holds the callback until the close animation ends, so anything the
            // callback opens does not overlap the sheet.
            dismissWith {
                callback.invoke()
            }
        }
    }

    fun showDialog(){
        XPopup.Builder(context)
            .asCustom(this)
        show()
    }
}
