/*
 * Shows a horizontal strip of recommended accounts when the current account can't be rented, with
 * a title picked from the account's status and a close button that hands control back to the
 * caller. setData builds a new layout manager and adapter on each call. It also registers the list
 * with TraceManager for scroll-based tracking, turning each position into its bean. Each card
 * shows its hourly and daily prices and opens a dislike overlay on long press. Choosing dislike
 * records a trace, shows a toast and removes the card, while tapping the price area records a
 * click and opens the detail page.
 */
package com.calmevel.zubajie.page.detail.view

import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewGuessYouLikeAccountBinding
import com.calmevel.zubajie.page.common.removeLastZero
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.trace.TraceManager
import com.calmevel.zubajie.trace.bean.TraceBean
import com.vallario.widget.layout.RoundLinearLayout

class GuessYourLikeAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr : Int = 0
): FrameLayout(
    context, attrs ,
    defStyleAttr
    ) {

    /**
     * Inflated without attaching to this layout, so init must add the root itself; that first
     * access in init is what triggers inflation.
     */
    private val viewBinding : ViewGuessYouLikeAccountBinding by lazy {
        ViewGuessYouLikeAccountBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(viewBinding.root)

    }

    /**
     * Call on the main thread; the list is copied so that adapter removals never change the
     * caller's list.
     */
    fun setData(data:List<GameAccountBean>,status : AccountStatusView.Status,close:()->Unit){
        val bindingRv = viewBinding.rvGuessLike
        bindingRv.layoutManager = LinearLayoutManager(bindingRv.context,RecyclerView.HORIZONTAL,false)
        val guessAdapter = GuessYourLikeAdapter(data.toMutableList())
        bindingRv.adapter = guessAdapter
        // The lookup reads the adapter's live data, so positions stay in step after cards are
        // removed; the cast below holds because the manager was set just above.
        TraceManager.addRecycleViewListener(bindingRv){
            guessAdapter.data.safeGet(it)
        }.dealScrollEventDelayed(bindingRv.layoutManager as LinearLayoutManager)
        viewBinding.imgClose.setOnClickListener {
            close.invoke()
        }
        // Renting, OffShelves and UnderMaintenance each have their own title; any other status
        // falls back to the off-shelves text.
        when(status){
            AccountStatusView.Status.Renting -> viewBinding.tvTitle.text = "当前账号租用中，为您推荐相似账号"
            AccountStatusView.Status.OffShelves -> viewBinding.tvTitle.text = "当前账号已下架，为您推荐相似账号"
            AccountStatusView.Status.UnderMaintenance -> viewBinding.tvTitle.text = "当前账号维护中，为您推荐相似账号"
            else -> viewBinding.tvTitle.text = "当前账号已下架，为您推荐相似账号"
        }
    }


    class GuessYourLikeAdapter(data :MutableList<GameAccountBean>  ) : BaseQuickAdapter<GameAccountBean,BaseViewHolder>(R.layout.itemview_guess_you_like_account,data){
        override fun convert(holder: BaseViewHolder, item: GameAccountBean) {
            val flDislikeContent = holder.getView<FrameLayout>(R.id.fl_dislike_content)
            val rlRoot = holder.getView<RelativeLayout>(R.id.rl_root)
            // The tag marks the recycled root so the scroll listener is added only once per item
            // view; without it every rebind would stack another listener. Any scroll in the view
            // tree hides an open overlay.
            if (rlRoot.getTag(R.id.rl_root) == null) {
                rlRoot.setTag(R.id.rl_root, true)
                rlRoot.viewTreeObserver.addOnScrollChangedListener {
                    if(flDislikeContent.visibility == View.VISIBLE){
                        flDislikeContent.visibility = View.GONE

                    }
                }
            }
            // Returning true consumes the long press, so the click listener on the same view does
            // not also fire.
            holder.getView<ConstraintLayout>(R.id.ll_price).setOnLongClickListener {
                flDislikeContent.visibility = View.VISIBLE
                return@setOnLongClickListener true
            }
            flDislikeContent.setOnClickListener {
                flDislikeContent.visibility = View.GONE
            }

            holder.getView<RoundLinearLayout>(R.id.rl_account_dislike).setOnClickListener {
                TraceManager.addTrace(TraceBean(accountId = item.id, bhvType = TraceManager.TraceType.不喜欢.bhvType, bhvValue = "",trace = item.trace))
                flDislikeContent.visibility = View.GONE
                ToastUtils.showShort("已收到您的反馈")
                // Read at click time rather than bind time because earlier removals shift
                // positions; NO_POSITION means the holder is already leaving the list.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Converts the adapter position to a data index, e.g. with one header,
                    // position 3 removes data item 2.
                    remove(position - headerLayoutCount)
                }
            }
            holder.getView<ImageView>(R.id.img_close_dislike).setOnClickListener {
                holder.setGone(R.id.fl_dislike_content,true)
            }
            if(item.priceHour == null){
                holder.setGone(R.id.ll_hour_price,true)
            }else{
                holder.setGone(R.id.ll_hour_price,false)
                holder.setText(R.id.tv_hour_price, item.priceHour.removeLastZero())
            }
            if(item.price24 == null){
                holder.setGone(R.id.ll_day_price,true)
            }else{
                holder.setGone(R.id.ll_day_price,false)
                holder.setText(R.id.tv_day_price, item.price24.removeLastZero())
            }
            // Only when the hourly price is missing but the daily one exists does the card show an
            // estimate built from longPriceHour, with a faded "/小时" suffix.
            if(item.priceHour == null && item.price24 != null){
                holder.setGone(R.id.tv_pre_hour_price,false)
                holder.setText(R.id.tv_pre_hour_price, SpanText.of("约¥${item.longPriceHour}").also {
                    it.setText("/小时")
                    it.setTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F_45))
                }.build())
            }else{
                holder.setGone(R.id.tv_pre_hour_price,true)
            }

            val baseInfoView = holder.getView<AccountBaseInfoView>(R.id.account_base)
            baseInfoView.setWidth(283f)
            // A null id becomes an empty string and null labels an empty list; the long-press
            // callback opens the same overlay as the price area.
            baseInfoView.setBaseInfo(
                accountId = item.id ?: "",
                title = item.title,
                serverName = item.serverName,
                gameImg = item.collectPicUrl,
                labels = item.labels ?: listOf(),
                wholeRealFee = null,
                cloud = item.cloud,
                clickable = true,
                longClickCallback = {
                    flDislikeContent.visibility = View.VISIBLE
                    return@setBaseInfo true
                }
            )
            holder.getView<ConstraintLayout>(R.id.ll_price).setOnClickListener {
                TraceManager.addTrace(TraceBean(accountId = item.id, bhvType = TraceManager.TraceType.点击.bhvType, bhvValue = "1",trace = item.trace))
                AccountDetailActivity.show(context,item.id ?: "",item.trace)
            }
        }
    }







}
