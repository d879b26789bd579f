/*
 * Shows one page at a time of messages for the sender and type passed in the launching intent, in
 * a pull-to-refresh list. initData reads the extras, sets the title, attaches the adapter and
 * refresh listeners, then asks the view model for page 0. Pull-to-refresh and retry reset to page
 * 0, while load-more asks for the next page. The messageList observer hands each reply to the
 * refresh-layout helpers. A null reply counts as a failure and rolls the page counter back.
 */
package com.calmevel.zubajie.page.message.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.databinding.ActivityMessageListBinding
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseError
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseSuccess
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.message.MsgViewModel
import com.calmevel.zubajie.page.message.adapter.MessageListAdapter
import com.vallario.base.activity.BaseActivity

class MessageListActivity : BaseActivity<MsgViewModel, ActivityMessageListBinding>() {
    /**
     * Zero-based page index sent to getMsgList. Load-more raises it before the request, and a null
     * reply lowers it again, so the failed page is asked for again next time: at page 2, load-more
     * asks for 3, and on failure the index returns to 2.
     */
    private var pagerNumber = 0
    var sender = 0L
    var type = 0
    var title = ""
    override fun createdObserve() {
        viewModel.messageList.observe(this) {
            // A non-null reply with a null list counts as an empty page, not a failure.
            it?.run {
                viewBinding.refreshLayout.handleRefreshLayoutWhenResponseSuccess(
                    mAdapter, (list ?: emptyList()).toMutableList()
                )
            } ?: run {
                // The guard stops the index going below zero when page 0 fails.
                if (pagerNumber > 0) {
                    pagerNumber--
                }
                viewBinding.refreshLayout.handleRefreshLayoutWhenResponseError()
            }
        }
    }

    private val mAdapter by lazy {
        MessageListAdapter().apply {
            setEmptyView(
                EmptyCommonView(
                    this@MessageListActivity
                ).setUI(
                    type = EmptyCommonView.Type.Message
                )
            )
            // The route comes from the clicked item's buttonRoute, read from the adapter's current
            // data at that position.
            setOnItemClickListener { _, _, position ->
                this@MessageListActivity.run {
                    RouterManage.executeRouter(
                        this,
                        this@apply.data[position].buttonRoute
                    )
                }
            }

        }
    }

    private fun initRefresh() {
        viewBinding.refreshLayout.apply {
            setOnRefreshListener {
               refreshData()
            }
            setOnLoadMoreListener {
                pagerNumber++
                viewModel.getMsgList(pagerNumber,sender, type)
            }
        }
    }

     /**
      * Every load path goes through here: the first load, pull-to-refresh and retry all restart at
      * page 0.
      */
     fun refreshData(){
        pagerNumber = 0
        viewModel.getMsgList(pagerNumber,sender, type)
    }

    override fun onRetryClick() {
        switchPageStatus(PageStatus.STATUS_LOADING)
        refreshData()
    }
    private fun initRv() {
        viewBinding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(this.context)
            adapter = this@MessageListActivity.mAdapter
        }
    }

    override fun initData() {
        // The title falls back to "消息" when the key is absent or there are no extras at all. type
        // and sender fall back to 0 in the same cases.
        title = intent.extras?.getString("title","消息")?: "消息"
        type = intent.extras?.getInt("type")?:0
        sender = intent.extras?.getLong("sender")?:0L
        viewBinding.title.setTitle(title)
        initRv()
        // Listeners are attached before the first request, so the refresh layout can be finished
        // by the observer helpers.
        initRefresh()
        refreshData()
    }

}
