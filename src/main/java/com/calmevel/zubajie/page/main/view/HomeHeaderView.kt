/*
 * Home page header view that inflates its layout and opens the game search screen when the search
 * area is tapped, passing the current gameId.
 */
package com.calmevel.zubajie.page.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calmevel.zubajie.databinding.ViewHomeHeaderBinding
import com.calmevel.zubajie.page.search.activity.GameSearchActivity

class HomeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy {
        // Inflated with attachToRoot false so init can add the root itself through addView.
        ViewHomeHeaderBinding.inflate(LayoutInflater.from(context), this@HomeHeaderView, false)
    }

    /**
     * Read at click time, so a value set after construction still applies; may be null or empty.
     */
    var gameId: String? = ""

    init {
        val headerView = viewBinding.root
        addView(headerView)
        viewBinding.llGameSearch.setOnClickListener {
            GameSearchActivity.startActivity(context, gameId)
        }
    }

}
