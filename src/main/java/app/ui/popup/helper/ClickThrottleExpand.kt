package app.ui.popup.helper

import android.view.View

/**
 * Click listener that drops clicks coming sooner than [intervalMs] after the last one it passed.
 */
fun View.onFastClick(intervalMs: Long = 800L, block: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= intervalMs) {
            lastClickTime = now
            block(it)
        }
    }
}
