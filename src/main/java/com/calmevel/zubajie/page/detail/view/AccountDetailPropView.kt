/*
 * Shows one prop category of an account: its title, owned and total counts, and a horizontal item
 * list, with a "show all" link. Assigning prop refreshes the view through config. Tapping the link
 * opens h5Route when it is set, and otherwise opens the prop detail page.
 */
package com.calmevel.zubajie.page.detail.view

import com.blankj.utilcode.util.ActivityUtils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calmevel.router.RouterManage
import com.calmevel.zubajie.databinding.ItemviewAccountDetailPropViewBinding
import com.calmevel.zubajie.page.detail.activity.PropDetailActivity
import com.calmevel.zubajie.page.detail.adapter.AccountDetailPropListAdapter
import com.calmevel.zubajie.page.detail.bean.PropCountBean

class AccountDetailPropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * init accesses this, so inflation happens during construction. The view is inflated
     * unattached and then added as the only child.
     */
    private val viewBinding by lazy {
        ItemviewAccountDetailPropViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(viewBinding.root)
        viewBinding.llShowAll.setOnClickListener {
            showDetail()
        }
    }

    // When set, "show all" opens this route instead of the prop detail page
    var h5Route: String? = ""

    /**
     * Only the bean drives the display. The string is passed as the first argument when the detail
     * page is opened.
     */
    var prop: Pair<PropCountBean, String>? = null
        set(value) {
            field = value
            config(value?.first)
        }

    @SuppressLint("SetTextI18n")
    private fun config(data: PropCountBean?) {
        // Each field changes its text only when non-null, so a missing value keeps the old text.
        // For example, ownNum 3 and totalNum 10 show "3" and "/10".
        data?.propTypeName?.let {
            viewBinding.tvTitle.text = it
        }
        data?.ownNum?.let {
            viewBinding.tvCountCurrent.text = "$it"
        }
        data?.totalNum?.let {
            viewBinding.tvCountAll.text = "/$it"
        }
        viewBinding.recycleView.apply {
            val adapter = AccountDetailPropListAdapter(data?.items?.toMutableList() ?: mutableListOf(), data?.gameId ?: "")
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Each assignment builds a new adapter, and dropping index 0 first keeps a single
            // decoration across repeated sets.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    private fun showDetail() {
        if (!TextUtils.isEmpty(h5Route)){
            RouterManage.executeRouter(context, h5Route)
            return
        }
        // Nothing happens when prop or its string is null. The top activity from ActivityUtils
        // serves as the launch context.
        prop?.second?.let {
            val activity = ActivityUtils.getTopActivity()
            PropDetailActivity.startActivity(activity, it, prop!!.first)
        }
    }
}
