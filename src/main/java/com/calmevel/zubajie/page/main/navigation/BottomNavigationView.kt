package com.calmevel.zubajie.page.main.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewHomeBottomNavigationBinding
import com.calmevel.zubajie.databinding.ViewHomeNavigationItemBinding

/**
 * The main page's bottom tabs: home, collect, message (with the unread number) and mine. The
 * collect and message tabs need a logged-in user.
 */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val items = listOf(
        NavigationItemData(NavigationUtils.getId(R.string.navigation_id_home)),
        NavigationItemData(NavigationUtils.getId(R.string.navigation_id_collect), true),
        NavigationItemData(NavigationUtils.getId(R.string.navigation_id_message), true),
        NavigationItemData(NavigationUtils.getId(R.string.navigation_id_mine))
    )

    private val itemViews = LinkedHashMap<String, ViewHomeNavigationItemBinding>()

    private var listener: NavigationChangeListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        val root = ViewHomeBottomNavigationBinding.inflate(inflater, this, true).root
        root.orientation = LinearLayout.HORIZONTAL
        items.forEach { item ->
            val itemView = ViewHomeNavigationItemBinding.inflate(inflater, root, false)
            itemView.name.text = NavigationUtils.getName(item.id)
            itemView.root.setOnClickListener { checkedItem(item.id) }
            root.addView(itemView.root, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            itemViews[item.id] = itemView
        }
        showChecked("")
        setUnreadNumber(0)
    }

    fun setOnNavigationChangeListener(listener: NavigationChangeListener) {
        this.listener = listener
    }

    /** Selects the tab with this id, as a tap on it does; an unknown id is ignored. */
    fun checkedItem(id: String) {
        val item = items.firstOrNull { it.id == id } ?: return
        if (item.needLogin && listener?.onNavigationNeedLogin() == true) {
            return
        }
        showChecked(id)
        listener?.onNavigationChange(item)
    }

    fun setUnreadNumber(number: Int) {
        itemViews[NavigationUtils.getId(R.string.navigation_id_message)]?.unreadNumber?.apply {
            text = if (number > 99) "99+" else number.toString()
            visibility = if (number > 0) View.VISIBLE else View.GONE
        }
    }

    private fun showChecked(id: String) {
        itemViews.forEach { (itemId, itemView) ->
            val checked = itemId == id
            itemView.icon.setImageResource(NavigationUtils.getIcon(checked, itemId))
            itemView.name.setTextColor(
                ContextCompat.getColor(context, if (checked) R.color.c_171B1F else R.color.c_808EB2)
            )
        }
    }
}
