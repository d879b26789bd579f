/*
 * Shows a bottom-sheet popup with a title, an HTML description, an auto-scrolling image banner
 * with an indicator and confirm/cancel buttons. onCreate binds the views, then updateData sets
 * text, visibility and button handlers, then initBanner fills the banner adapter from the string
 * list and starts auto-turning. showDialog attaches the popup to XPopup with the builder's default
 * settings and shows it. Each button closes the popup and then runs its listener.
 */
package com.calmevel.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.sdk.init.LayoutIds
import com.calmevel.common.dialog.adapter.DialogBannerAdapter
import com.calmevel.lszh.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.widget.button.AppButton
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

class AppImageDialog(
  context: Context,
  val title: String? = "温馨提示",
  val desc: String? = "",
  val banner: List<String>? = arrayListOf(),
  val okBtnStr: String? = "确定",
  val cancelBtnStr: String? = "取消",
  val loopInterval: Long? = 4000L,
  val okBtnListener: (() -> Unit)? = null,
  val cancelBtnListener: (() -> Unit)? = null,
) : BottomPopupView(context) {

  private var titleView: TextView? = null
  private var descView: TextView? = null
  private var viewPagerView: Banner? = null
  private var cancelBtnView: AppButton? = null
  private var confirmBtnView: AppButton? = null
  private var adapter: DialogBannerAdapter? = null

  /**
   * The indicator uses white for unselected pages and primaryColor for the current page.
   */
  private fun initBanner() {
    val mIndicatorView = IndicatorView(context)
      .setIndicatorColor(ContextCompat.getColor(context, R.color.white))
      .setIndicatorSelectorColor(
        ContextCompat.getColor(
          context,
          R.color.primaryColor
        )
      )
    adapter = DialogBannerAdapter()
    adapter?.apply {
      // toMutableList hands the adapter its own list, and a null banner becomes an empty list.
      replaceData(banner?.toMutableList() ?: mutableListOf())
    }
    viewPagerView?.apply {
      setIndicator(mIndicatorView)
      setAdapter(this@AppImageDialog.adapter)
      setAutoPlay(true)
      // A null interval falls back to 4000 ms.
      setAutoTurningTime(loopInterval ?: 4000L)
      startTurning()
    }
  }

  private fun updateData() {
    descView?.apply {
      // Each of the description, banner and cancel views is set to GONE when its content is null
      // or empty.
      visibility = if (!TextUtils.isEmpty(desc)) View.VISIBLE else View.GONE
    }
    viewPagerView?.apply {
      visibility = if (!banner.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
    cancelBtnView?.apply {
      visibility = if (!TextUtils.isEmpty(cancelBtnStr)) View.VISIBLE else View.GONE
    }
    descView?.text = HtmlCompat.fromHtml(
      desc ?: "",
      HtmlCompat.FROM_HTML_MODE_COMPACT
    )
    titleView?.text = title
    confirmBtnView?.text = okBtnStr
    cancelBtnView?.text = cancelBtnStr
    // dismissWith runs the listener only after the popup has closed.
    confirmBtnView?.setOnEnableClickEvent {
      dismissWith { okBtnListener?.invoke() }
    }
    cancelBtnView?.setOnEnableClickEvent {
      dismissWith { cancelBtnListener?.invoke() }
    }
  }

  override fun getImplLayoutId(): Int = LayoutIds.dialog_app_image

  override fun onCreate() {
    super.onCreate()

    titleView = findViewById(R.id.title)
    descView = findViewById(R.id.desc)
    viewPagerView = findViewById(R.id.viewPager)
    cancelBtnView = findViewById(R.id.cancelBtn)
    confirmBtnView = findViewById(R.id.confirmBtn)

    // Both calls use the views found above, so they must come after the findViewById lines.
    updateData()
    initBanner()
  }

  fun showDialog() {
    // No builder options are set here, unlike AppIconDialog, so XPopup's defaults control
    // outside-touch, back-press and shadow behaviour.
    XPopup.Builder(context)
      .asCustom(this@AppImageDialog)
    show()
  }

}
