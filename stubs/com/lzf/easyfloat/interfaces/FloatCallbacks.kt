// Stand-in for EasyFloat (not served): the callbacks a float reports to — whether it was created
// (with a message and its view), and that it was dismissed.
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    internal var created: ((Boolean, String?, View?) -> Unit)? = null
    internal var dismissed: (() -> Unit)? = null

    inner class Builder {
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            created = action
        }

        fun dismiss(action: () -> Unit) {
            dismissed = action
        }
    }
}
