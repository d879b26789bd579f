/*
 * Fills a FrameLayout from a tips layout and writes a two-line styled description into its desc
 * TextView with SpanUtils, giving two phrases a highlight colour from resources. Both constructors
 * end in the two-argument one, so inflation and text setup always run.
 */
package com.calmevel.zubajie.page.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.calmevel.lszh.R

class CloudGameTips1View : FrameLayout {

    fun isShowTipsView (show: Boolean) {
        findViewById<View>(R.id.tipsLayout).visibility = if (show) VISIBLE else GONE
    }


    constructor(context: Context) : this(context, null)


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, R.layout.view_cloud_game_type_1, this)
        val spannableBuilder = SpanUtils.with(findViewById<TextView>(R.id.desc))
        spannableBuilder.apply {
            append("1.云游戏对网络要求较高，建议在")
            append("WIFI环境")
                .setForegroundColor(ContextCompat.getColor(context, R.color.c_E74A4A))
            append("下游玩\n")
            append("2.如遇登录验证，需等待号主协助上号（不超过5分钟），将免费")
            append("赠送30分钟")
                .setForegroundColor(ContextCompat.getColor(context, R.color.c_E74A4A))
            append("作为补偿")
            // create() builds the spans and applies them to the TextView passed to with(); without
            // this call the appended text does not appear.
            create()
        }
    }
}
