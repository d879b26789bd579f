/*
 * Shows quick links as a five-column grid with 6 dp spacing inside a FrameLayout, and acts on each
 * tap according to the link's type. setData stores the game id used by later taps and replaces the
 * grid's items. The click listener reads the tapped item back from the adapter's data.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.extension.size
import com.calmevel.zubajie.page.home.QuickLinkActivity
import com.calmevel.zubajie.page.home.adapter.QuickLinkAdapter
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.dp

class HomeQuickLinkView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    /**
     * Read at tap time, so a tap uses the id from the latest setData call; null is passed on as an
     * empty string.
     */
    var gameId: String? = ""

    private val recyclerView: RecyclerView by lazy { RecyclerView(context) }
    private val adapter: QuickLinkAdapter by lazy { QuickLinkAdapter(mutableListOf()) }

    init {
        recyclerView.size(-1, -2)
        addView(recyclerView)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView.apply {
            layoutManager = GridLayoutManager(context, 5)
            adapter = this@HomeQuickLinkView.adapter
            context.dividerBuilder().asSpace().size(6.dp).build().addTo(this)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position] as QuickLinkBean
            // Type 1 opens QuickLinkActivity with the game id and the item. Type 2 runs the item's
            // route through the router, passing a null route as an empty string. Any other type
            // does nothing.
            when (data.type) {
                1 -> {
                    QuickLinkActivity.startActivity(context, gameId ?: "", data)
                }
                2 -> {
                    RouterManage.executeRouter(context, data.route ?: "")
                }
            }
        }
    }

    fun setData(gameId: String?, data: MutableList<QuickLinkBean>) {
        this.gameId = gameId
        adapter.setNewInstance(data)
    }
}
