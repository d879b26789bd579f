/*
 * Pull-to-refresh header that behaves as the library's MaterialHeader, except that autoOpen skips
 * the parent and always returns false.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.MaterialHeader

class RefreshHeaderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    MaterialHeader(context, attributeSet) {

    /**
     * 始终不自动打开
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }
}
