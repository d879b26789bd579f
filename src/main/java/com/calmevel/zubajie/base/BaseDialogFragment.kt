package com.calmevel.zubajie.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog at the bottom of the screen, full width, showing the subclass's binding.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?

    abstract fun initialize()

    /** Whether the system navigation bar is hidden while the dialog shows. */
    open fun hideNavigation(): Boolean = false

    /** The dialog window's height. */
    open fun widowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getViewBinding(inflater, container)?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, widowHeight())
            setGravity(Gravity.BOTTOM)
            if (hideNavigation()) {
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }
}
