/*
 * Extends BaseRecyclerView without changes; the code-only constructor delegates with null
 * attributes.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.util.AttributeSet
import com.calmevel.zubajie.page.common.widget.BaseRecyclerView

class HomeChildRecyclerView(context: Context, attributeSet: AttributeSet?) :
    BaseRecyclerView(context, attributeSet) {

    constructor(context: Context) :this(context, null)

}
