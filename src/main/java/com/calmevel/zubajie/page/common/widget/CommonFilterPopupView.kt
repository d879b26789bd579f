/*
 * Base for drop-down filter popups: it inflates a subclass layout into a fixed container inside a
 * shared popup layout and animates that container in and out. initWindow wires up a dismiss view.
 * On API 24 and above it also adds fade transitions whose start callbacks run the slide animations
 * of mViewHolder. Dismissal is reported through the constructor's dismissHandler.
 */
package com.calmevel.zubajie.page.common.widget

import android.app.Activity
import android.os.Build
import android.transition.Fade
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import app.ui.popup.BasePopup
import com.calmevel.lszh.R
import com.vallario.expand.getDp

/**
 * 公共的弹窗
 */
abstract class CommonFilterPopupView(
    activity: Activity,
    private val dismissHandler: () -> Unit
) : BasePopup(activity, R.layout.popup_common_filter) {

    val mViewHolder: FrameLayout

    init {
        mViewHolder = contentView.findViewById(R.id.fl_layout)
        // This runs during base construction, before subclass properties are initialized, so
        // implementations should not depend on them; a null result leaves the container empty.
        getLayoutId()?.let {
            LayoutInflater.from(activity).inflate(it, mViewHolder, true)
        }
    }

    /**
     * Final and empty, so subclasses cannot hook this BasePopup step.
     */
    final override fun initCircle() {

    }

    abstract fun getLayoutId(): Int?

    @RequiresApi(Build.VERSION_CODES.N)
    private fun addTransition() {
        // The 100 ms fade mainly serves as a trigger; the visible slide-down runs for 200 ms from
        // its start callback.
        Fade().also {
            it.duration = 100
        }.also {
            mInstance.enterTransition = it
        }.also {
            mInstance.enterTransition?.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    startTransition()
                }

                override fun onTransitionEnd(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }

            })
        }

        // When the exit starts, the container fades and slides up over 300 ms, which is longer
        // than this 200 ms fade.
        Fade().also {
            it.duration = 200
        }.also {
            mInstance.exitTransition = it
        }.also {
            mInstance.exitTransition?.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    endTransition()
                }

                override fun onTransitionEnd(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }

            })
        }
    }

    private fun endTransition() {
        // Resets the offset to 0 before animating to -height; for example, a container 400 px tall
        // ends at -400 px with alpha 0.
        mViewHolder.apply {
            translationY = 0F
            animate().apply {
                duration = 300L
                alpha(0F)
                translationY(-height.toFloat())
            }.also {
                it.start()
            }
        }
    }

    private fun startTransition() {
        mViewHolder.apply {
            // Alpha is restored because endTransition leaves it at 0; the container then slides
            // from one full height above down to 0.
            alpha = 1F
            translationY = -height.toFloat()
            animate().apply {
                duration = 200L
                translationY(0F)
            }.also {
                it.start()
            }
        }
    }

    final override fun initWindow() {
        super.initWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addTransition()
        }
        // Applied on every API level, including below 24, where no transitions are added.
        popupWindow?.animationStyle = R.style.no_anim_dialog
        // Tapping view_dismiss dismisses the popup window directly.
        contentView.findViewById<View>(R.id.view_dismiss).setOnClickListener {
            popupWindow.dismiss()
        }
    }

    fun show(anchor: View?) {
        // Drops below anchor with no horizontal offset and a 10 dp vertical offset.
        showAsDropDown(anchor, 0, getDp(10), 1F)
    }

    override fun doOnDismiss() {
        dismissHandler()
    }
}
