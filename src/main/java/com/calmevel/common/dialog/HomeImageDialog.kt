/*
 * Shows a full-screen popup with an image loaded from data.icon, plus a close button and a tap
 * area. The close button dismisses the popup and then, when data.type is non-zero, sends a close
 * request without a toast. The tap area dismisses it and then routes to data.route. Views are
 * bound in onCreate. Outside taps and the back key do not close it.
 */
package com.calmevel.common.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.sdk.init.LayoutIds
import com.bumptech.glide.Glide
import com.calmevel.common.api.CommonApiService
import com.calmevel.common.bean.HomeCommonImageDialogBean
import com.calmevel.router.RouterManage
import com.calmevel.lszh.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.vallario.network.request.ApiRequest

class HomeImageDialog(context: Context, val data: HomeCommonImageDialogBean) :
    FullScreenPopupView(context), View.OnClickListener {
  private var imageView: ImageView? = null
  private var closeBtn: ImageView? = null
  private var clickView: View? = null
  override fun getImplLayoutId(): Int = LayoutIds.dialog_home_image

  override fun onClick(view: View) {
    val id = view.id
    when (id) {
      R.id.closeBtn -> {
        // The block runs only after the dismiss finishes.
        dismissWith {
          // A null type counts as 0, so no close request is sent for it.
          val type = data.type?:0L
          if (type != 0L) {
            val defaultApiService =
                ApiRequest.getDefaultApiService(CommonApiService :: class.java)
            ApiRequest.safeApiRequest<Any> {
              setShowToast(false)
              setApi {
                defaultApiService.homeCommonImageDialogClose(data.type)
              }
            }
          }
        }
      }

      R.id.clickView -> {
        dismissWith {
          RouterManage.executeRouter(context, data.route)
        }
      }
    }

  }

  override fun onCreate() {
    super.onCreate()
    imageView = findViewById<ImageView>(R.id.image)
    closeBtn = findViewById<ImageView>(R.id.closeBtn)
    clickView = findViewById<View>(R.id.clickView)
    // The tap area gets a transparent background, so it draws nothing over the layout.
    clickView?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    closeBtn?.setOnClickListener(this)
    clickView?.setOnClickListener(this)
    imageView?.let {
      Glide.with(it.context)
          .load(data.icon)
          .into(it)
    }

  }
  /**
   * Builds an XPopup setup for this view that ignores outside taps and back presses and scales in
   * from the centre, then shows it.
   */
  fun showDialog(){
    val builder = XPopup.Builder(context)
    builder.dismissOnTouchOutside(false)
    builder.dismissOnBackPressed(false)
    builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
    builder.animationDuration(XPopup.getAnimationDuration())
    // Binds the builder settings to this instance before show runs.
    builder.asCustom(this@HomeImageDialog)
    show()
  }

}
