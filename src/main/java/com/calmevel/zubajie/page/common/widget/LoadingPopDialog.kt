/*
 * Full-screen loading popup built on view_loading; showDialog() sets up an XPopup builder (outside
 * touches don't dismiss, back press does, no animation), binds itself with asCustom, then shows
 * through the base class.
 */
package com.calmevel.zubajie.page.common.widget

import com.lxj.xpopup.XPopup
import android.content.Context
import com.calmevel.lszh.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

class LoadingPopDialog(context: Context) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.view_loading

    /**
     * Error-level deprecation makes any direct call to show() fail to compile, pushing callers to
     * showDialog().
     */
    @Deprecated(
        message = "不要用这个show",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("this.showDialog()")
    )
    override fun show(): BasePopupView {
        return super.show()
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        builder.dismissOnTouchOutside(false)
        builder.dismissOnBackPressed(true)
        builder.popupAnimation(PopupAnimation.NoAnimation)
        builder.asCustom(this)
        // the overridden show() is deprecated at error level, so go through the base implementation
        super.show()
    }
}
