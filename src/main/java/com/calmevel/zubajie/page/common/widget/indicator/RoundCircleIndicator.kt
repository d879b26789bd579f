package com.calmevel.zubajie.page.common.widget.indicator

import android.content.Context
import android.util.AttributeSet
import com.to.aboomy.pager2banner.IndicatorView

/** The round page dots under the share posters. */
class RoundCircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    IndicatorView(context, attrs)
