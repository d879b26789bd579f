/*
 * Shows a collection-entry icon whose background and content image depend on whether an image URL
 * is present.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ItemCollectEntranceIconBinding

class HomeCollectItemView : FrameLayout {
    private val viewBinding by lazy {
        ItemCollectEntranceIconBinding.inflate(LayoutInflater.from(context), this, false)
    }

    constructor(context: Context) : this(context, null)

    /**
     * Both constructors end here, so the inflated layout is added exactly once.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
    }


    fun loadImage(url: String?) {
        // TextUtils.isEmpty treats null and the empty string alike, so both show the empty
        // background and hide the content image; any other URL shows the data background and loads
        // the URL into the content image.
        if (!TextUtils.isEmpty(url)) {
            viewBinding.backgroundImage.setImageResource(R.drawable.ic_home_collect_data)

            with(viewBinding.contentImage) {
                load(url)
                visibility = View.VISIBLE
            }
        } else {
            viewBinding.backgroundImage.setImageResource(R.drawable.ic_home_collect_empty)

            viewBinding.contentImage.visibility = View.GONE
        }
    }

}
