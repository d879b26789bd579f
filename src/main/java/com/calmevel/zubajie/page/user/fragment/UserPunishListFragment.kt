/*
 * Shows a paged, pull-to-refresh list of punishment records for a single record type, with data
 * supplied by UserCenterViewModel. initialize reads the type from the arguments, attaches the
 * adapter, starts observing mPunishRecordListLD and then requests page 0. Refresh resets the page
 * to 0, while load-more increments mPageNum before it requests the next page. Every response
 * passes through the one observer, and a failed response rolls the page number back. Tapping a row
 * opens its detail screen, and the copy icon copies the punishment number.
 */
package com.calmevel.zubajie.page.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.popup.helper.DisplayUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.databinding.FragmentUserPunishListBinding
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.user.activity.UserPunishActivity
import com.calmevel.zubajie.page.user.activity.UserPunishDetailActivity
import com.calmevel.zubajie.page.user.bean.PunishBean
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView
import com.calmevel.zubajie.utils.ClipboardHelper
import kotlin.jvm.JvmStatic

class UserPunishListFragment : BaseFragment() {
    private var viewBinding: FragmentUserPunishListBinding? = null
    /**
     * Set only when arguments are present, so the fragment must be created through newInstance;
     * otherwise getListFromNet fails when it reads this property.
     */
    private lateinit var recordType: UserPunishActivity.RecordType
    private lateinit var viewModel: UserCenterViewModel

    companion object {
        @JvmStatic
        fun newInstance(type: UserPunishActivity.RecordType) = UserPunishListFragment()
            .apply {
                // initialize reads the type back from this bundle under the same RECORD_TYPE key.
                arguments = Bundle().apply {
                    putParcelable(RECORD_TYPE, type)
                }
            }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? {
        viewBinding = FragmentUserPunishListBinding.inflate(inflater, container, false)
        return viewBinding
    }

    /**
     * The adapter wraps this list, and both click handlers index it by adapter position, so it
     * must remain the adapter's backing list.
     */
    private var listData = arrayListOf<PunishBean>()
    private val listAdapter: RecycleViewAdapter by lazy {
        RecycleViewAdapter(listData).apply {
            setEmptyView(EmptyCommonView(requireContext()).setUI(EmptyCommonView.Type.Punish))
            // Rows whose id is null ignore the tap.
            setOnItemClickListener { adapter, view, position ->
                listData[position].id?.let {
                    orderDetail(it.toString())
                }
            }
            addChildClickViewIds(R.id.img_copy)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.img_copy) {
                    ClipboardHelper().copyText(listData[position].punishNo)
                    ToastUtils.showShort("内容复制成功")
                }
            }
            // Keeps the empty view hidden until the first successful response, because the
            // observer turns it on only when that response leaves the list empty.
            isUseEmpty = false
        }
    }

    override fun initialize() {
        viewModel = ViewModelProvider(this)[UserCenterViewModel::class.java]
        arguments?.let {
            recordType = it.getParcelable<UserPunishActivity.RecordType>(RECORD_TYPE)!!
        }
        viewBinding?.recycleView?.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
        }
        viewModel.mPunishRecordListLD.observe(this) {
            if (it != null && it.isSuccess && it.data != null) {
                handleRefreshLayoutWhenResponseSuccess(
                    listAdapter, listData, it.data as List<PunishBean>?
                )
                listAdapter.isUseEmpty = listData.isEmpty()
            } else {
                // Undoes the increment made by load-more, so the next attempt asks for the same
                // page again; the floor of 0 keeps a failed refresh from going negative.
                if (mPageNum > 0) {
                    mPageNum--
                }
                handleRefreshLayoutWhenResponseError()
            }
            // Runs on both success and failure, so the refresh spinner always stops.
            viewBinding?.refreshLayout?.finishRefresh()

        }
        initRefresh()
        // Requested after the observer is registered, so the first page reaches it.
        refreshData()
    }

    private fun initRefresh() {
        mRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            mPageNum++
            getListFromNet()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 0 only if the last response held records. If there has been no
        // response yet, or the last one was empty, nothing is requested here.
        val isDataNotEmpty = viewModel.mPunishRecordListLD.value?.data?.isNotEmpty() ?: false
        if (isDataNotEmpty) {
            refreshData()
        }
    }

    private fun refreshData() {
        mPageNum = 0
        // Clears a previous no-more-data state so that load-more works again after a refresh.
        mRefreshLayout?.setNoMoreData(false)
        getListFromNet()
    }

    private fun getListFromNet() {
        viewModel.getPunishRecordList(mPageNum, mPagerSize, recordType)
    }

    private fun orderDetail(id: String) {
        // Returns silently when mContext is null.
        UserPunishDetailActivity.startActivity(mContext ?: return, id)
    }

    inner class RecycleViewAdapter(list: MutableList<PunishBean>) :
        BaseQuickAdapter<PunishBean, BaseViewHolder>(R.layout.itemview_user_punish, list) {
        override fun convert(holder: BaseViewHolder, item: PunishBean) {
            holder.setText(R.id.tv_violation_number, "处罚单号：${item.punishNo}")
            holder.setText(R.id.tv_date, item.createTime)
            holder.setText(R.id.tv_violation_desc, item.message)
            // A null price counts as 0. A zero price hides the price row and skips the pay button,
            // so for example punishPrice 12.5 shows the row and 0 hides it.
            if ((item.punishPrice ?: 0f) != 0f) {
                holder.getView<PriceRmbGemView>(R.id.tv_violation_price).config(item.punishPrice)
                holder.setGone(R.id.ll_violation_price, false)

                // The refund tip appears only for a positive refundPrice; null counts as 0.
                if ((item.refundPrice ?: 0f) > 0) {
                    holder.setGone(R.id.fl_violation_tips, false)
                } else {
                    holder.setGone(R.id.fl_violation_tips, true)
                }

                val cardView = holder.getView<CardView>(R.id.card_pay)
                val tvPay = holder.getView<TextView>(R.id.tv_pay)
                // status: 0 unpaid, 1 paid, -1 / 3 cancelled
                when (item.status) {
                    0 -> {
                        cardView.setCardBackgroundColor(DisplayUtils.getColor(R.color.c_ff9446))
                        tvPay.text = "支付"
                    }

                    1 -> {
                        cardView.setCardBackgroundColor(
                            DisplayUtils.getColor(
                                R.color.c_000000_25
                            )
                        )
                        tvPay.text = "已支付"
                    }

                    -1, 3 -> {
                        cardView.setCardBackgroundColor(
                            DisplayUtils.getColor(
                                R.color.c_000000_25
                            )
                        )
                        tvPay.text = "已取消"
                    }
                }
            } else {
                holder.setGone(R.id.ll_violation_price, true)
            }
        }
    }
}
