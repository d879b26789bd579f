/*
 * Shows the detail of one punishment record, chosen by an id from the intent, as a list of card
 * rows. initialize resolves the id, attaches the adapter to the shared dataList, registers the
 * observer and requests the detail. Each successful response rebuilds dataList in updateUI and
 * shows or hides the payment bar. The row type numbers 0 to 3 tie updateUI, the click handler and
 * the layouts in PunishDetailAdapter together. onResume fetches again once a record has loaded,
 * for example after coming back from order detail or recharge.
 */
package com.calmevel.zubajie.page.user.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityUserPunishDetailBinding
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView
import com.calmevel.zubajie.page.order.OrderDetailActivity
import com.calmevel.zubajie.page.user.bean.PunishBean
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView
import com.calmevel.zubajie.page.wallet.RechargeActivity
import com.calmevel.zubajie.utils.ClipboardHelper
import com.blankj.utilcode.util.ActivityUtils

//用户的处罚记录详情
class UserPunishDetailActivity : BaseActivity() {

    /**
     * Inflated lazily and handed to the base class through getViewBinding.
     */
    private val binding by lazy { ActivityUserPunishDetailBinding.inflate(layoutInflater) }

    /**
     * Filled in initialize; it stays empty when the intent has no "id" extra.
     */
    var mId = ""

    private val viewModel: UserCenterViewModel by lazy {
        ViewModelProvider(this).get(UserCenterViewModel::class.java)
    }

    /**
     * The adapter receives this list, and the click handler indexes it by position, so updateUI
     * refills this same list in place.
     */
    private var dataList = mutableListOf<MultiItemEntityBean<PunishBean>>()
    private fun configUI() {
        binding.recycleView.run {
            val adapter = PunishDetailAdapter(dataList)
            // Type 2 rows open order detail when an order number exists, and type 3 rows open
            // recharge. Other rows ignore clicks.
            adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                when (adapter.getItemViewType(position)) {
                    2 -> {
                        dataList[position].t.orderInfo?.orderNo?.let {
                            OrderDetailActivity.startActivity(context, it)
                        }
                    }

                    3 -> {
                        ActivityUtils.startActivity(RechargeActivity::class.java)
                    }
                }
            }
            setAdapter(adapter)
            setLayoutManager(LinearLayoutManager(context))
        }
    }

    private fun initVm() {
        viewModel.mPunishRecordDetailLD.observe(this) {
            // Runs on every emission of the detail LiveData, failed ones included, but only a
            // successful response with data rebuilds the list.
            mLoadingPopDialog.dismiss()
            if (it != null && it.isSuccess && it.data != null) {
                updateUI(it.data!!)
            }
        }
    }

    private fun refreshData() {
        viewModel.getPunishRecordDetail(mId)
    }

    private fun updateUI(data: PunishBean) {

        //处理支付
        if (data.status == null || data.status != 0 || data.punishPrice == null) {
            binding.clBottomBar.visibility = View.GONE
        } else {
            binding.clBottomBar.visibility = View.VISIBLE
            binding.viewPaymentPrice.config(data.punishPrice)

            // The listener is replaced on each update and always pays the record held in mId.
            binding.tvPayment.setOnClickListener {
                mLoadingPopDialog.showDialog()
                viewModel.payPunishRecordBill(mId)
            }
        }

        // Row order: the header (0) always comes first, then price (1) if above 0, order card (2)
        // if orderInfo exists, and balance (3) if status is 0. Example: status 0, price 5, no
        // order gives rows 0, 1 and 3.
        dataList.clear()
        dataList.add(MultiItemEntityBean(0, data))

        // A null price counts as 0, so no price row is added.
        val chargePrice = data.punishPrice ?: 0f
        //处罚 fine
        if (chargePrice > 0) {
            dataList.add(MultiItemEntityBean(1, data))
        }

        //订单卡片
        if (data.orderInfo != null) {
            dataList.add(MultiItemEntityBean(2, data))
        }

        //宝石余额
        if (data.status != null && data.status == 0) {
            dataList.add(MultiItemEntityBean(3, data))
        }

        // The whole list is redrawn because its rows can change in number and type.
        binding.recycleView.adapter?.notifyDataSetChanged()
    }

    override fun initialize() {
        // A non-empty mId is kept as is; otherwise it is read from the intent.
        mId = if (mId.isNotEmpty()) {
            mId;
        } else {
            intent.getStringExtra("id") ?: ""
        }
        configUI()
        initVm()
        refreshData()
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun onResume() {
        super.onResume()
        // The value is still null on the first resume, so the request made by initialize is not
        // sent twice.
        val lastResponse = viewModel.mPunishRecordDetailLD.value
        if (lastResponse?.data != null) {
            refreshData()
        }
    }

    /**
     * Maps each row type to its layout, and convert fills the views for that type from the same
     * PunishBean.
     */
    class PunishDetailAdapter(list: MutableList<MultiItemEntityBean<PunishBean>>) :
        BaseMultiItemQuickAdapter<MultiItemEntityBean<PunishBean>, BaseViewHolder>(list) {

        init {
            addItemType(0, R.layout.itemview_user_punish)
            addItemType(1, R.layout.itemview_user_punish_price)
            addItemType(2, R.layout.itemview_user_punish_order)
            addItemType(3, R.layout.itemview_user_punish_balance)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<PunishBean>) {
            when (item.itemType) {
                0 -> {
                    holder.setText(R.id.tv_violation_number, "处罚单号：${item.t?.punishNo}")
                    holder.setText(R.id.tv_date, item.t?.createTime.toString())
                    holder.setText(R.id.tv_violation_desc, "${item.t?.message}")
                    // The header hides its detail link and price block, since the price has its
                    // own row.
                    holder.setGone(R.id.tv_show_detail, true)
                    holder.setGone(R.id.ll_violation_price, true)

                    holder.getView<View>(R.id.img_copy).setOnClickListener {
                        ClipboardHelper().copyText(item.t?.punishNo)
                        ToastUtils.showShort("单号复制成功")
                    }
                }

                1 -> {
                    (holder.getView<View>(R.id.view_punish_price) as PriceRmbGemView).config(item.t?.punishPrice)
                    (holder.getView<View>(R.id.view_pending_price) as PriceRmbGemView).config(item.t?.punishPrice)

                    holder.setText(R.id.tv_pending_title, item.t?.statusDesc)
                    // The tip text and arrow appear only when refundPrice is above 0; a null
                    // refund counts as 0.
                    if ((item.t?.refundPrice ?: 0f) > 0f) {
                        holder.setGone(R.id.tv_tips, false)
                        holder.setGone(R.id.img_tip_arrow, false)
                    } else {
                        holder.setGone(R.id.tv_tips, true)
                        holder.setGone(R.id.img_tip_arrow, true)
                    }
                }

                2 -> {
                    holder.setText(R.id.tv_punish_number, "关联单号：${item.t?.orderInfo?.orderNo}")
                    //账号详情
                    (holder.getView<View>(R.id.view_account_base_info) as AccountBaseInfoView).run {
                        // A null accountId becomes "" and null labels become an empty list; the
                        // last two arguments are always null.
                        setBaseInfo(
                            item.t?.orderInfo?.accountId ?: "",
                            item.t?.orderInfo?.accountTitle,
                            item.t?.orderInfo?.accountServerName(),
                            item.t?.orderInfo?.collectPicUrl,
                            item.t?.orderInfo?.labels ?: emptyList(),
                            null,
                            null
                        )
                    }
                    holder.getView<View>(R.id.img_order_copy).setOnClickListener {
                        ClipboardHelper().copyText(item.t?.orderInfo?.orderNo)
                        ToastUtils.showShort("内容复制成功")
                    }
                }

                3 -> {
                    // Shows the balance string from the record as it is.
                    holder.setText(R.id.tv_gem_balance, item.t?.balance)
                }
            }
        }
    }

    companion object {
        /**
         * The "id" extra is read back in initialize.
         */
        fun startActivity(context: Context, id: String) {
            Intent(context, UserPunishDetailActivity::class.java).run {
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }
}
