/*
 * Binds home feed entries typed as MultiItemEntityBean<GameAccountBean> into three card layouts
 * chosen by itemViewType. An account card hands its bean to AccountInfoView and removes itself
 * through that view's callback. A collection card shows a count and up to four non-empty
 * thumbnails, with a route on tap. A store-review card loads gameImg into a cover that routes on
 * tap. Partial updates whose payload prints as "collectPic" rebind only the collection count and
 * thumbnails.
 */
package com.calmevel.zubajie.page.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.widget.AccountInfoView
import com.calmevel.zubajie.page.home.widget.HomeCollectItemView

/**
 * Registers layouts under the HomeCardType ordinals, and convert matches itemViewType against the
 * same ordinals, so a card only binds when its id equals one of them.
 */
class GameAccountsAdapter1(data: MutableList<MultiItemEntityBean<GameAccountBean>>) :
    BaseMultiItemQuickAdapter<MultiItemEntityBean<GameAccountBean>, BaseViewHolder>(data), LoadMoreModule {


    init {

        addItemType(
            HomeCardType.游戏卡片.ordinal,
            R.layout.itemview_game_account,
        )
        addItemType(
            HomeCardType.收藏卡片.ordinal,
            R.layout.itemview_collect_entrance,
        )
        addItemType(
            HomeCardType.商店评价卡片.ordinal,
            R.layout.itemview_store_reviews,
        )
    }

    /**
     * Starts from a zero count and a loadImage call on every slot, then applies item. With a null
     * item, the card keeps that reset state and gains no new click listener.
     */
    private fun updateCollectItemData(helper: BaseViewHolder, item: GameAccountBean?) {
        helper.setText(R.id.count, "当前收藏 0")
        // 收藏入口的布局动态设置
        val leftTopImage =
            helper.getView<HomeCollectItemView>(R.id.leftTopImage)
        val rightTopImage =
            helper.getView<HomeCollectItemView>(R.id.rightTopImage)
        val leftBottomImage =
            helper.getView<HomeCollectItemView>(R.id.leftBottomImage)
        val rightBottomImage =
            helper.getView<HomeCollectItemView>(R.id.rightBottomImage)
        leftTopImage.loadImage("")
        rightTopImage.loadImage("")
        leftBottomImage.loadImage("")
        rightBottomImage.loadImage("")
        item?.let { data ->
            helper.setText(R.id.count, "当前收藏 ${data.collectNumber}")
            data.collectPicUrls?.run {
                // Only non-empty URLs are kept, and they pack into the slots in order, so ["a",
                // "", "b"] fills top-left with a and top-right with b.
                val urlList = mutableListOf<String>()
                forEach {
                    if (!TextUtils.isEmpty(it)) {
                        urlList.add(it)
                    }
                }
                // Indexes past 3 match no branch, so at most four pictures show.
                urlList.forEachIndexed { index, s ->
                    when (index) {
                        0 -> {
                            leftTopImage.loadImage(s)
                        }

                        1 -> {
                            rightTopImage.loadImage(s)
                        }

                        2 -> {
                            leftBottomImage.loadImage(s)
                        }

                        3 -> {
                            rightBottomImage.loadImage(s)
                        }
                    }

                }
            }

            helper.getView<ConstraintLayout>(
                R.id.contentView
            ).setOnClickListener {
                // Each bind replaces this listener, so a tap routes with the bean bound last.
                RouterManage.executeRouter(context, data.route)
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<GameAccountBean>) {
        when (holder.itemViewType) {
            //游戏卡片
            HomeCardType.游戏卡片.ordinal -> {
                // as? gives null when t is not a GameAccountBean or is null, and the card is then
                // left as it was last bound.
                val account =  item.t as? GameAccountBean
                account?.let {data->
                    holder.getView<AccountInfoView>(R.id.accountInfo)
                        .run {
                            // The callback looks up the holder's position when it runs rather than
                            // at bind time, and does nothing once the holder is detached
                            // (NO_POSITION).
                            setData(data) {
                                val position = holder.bindingAdapterPosition
                                if (position != RecyclerView.NO_POSITION) {
                                    // Subtracting headerLayoutCount turns the adapter position
                                    // into a data index: with two headers, position 5 removes
                                    // data[3].
                                    remove(position - headerLayoutCount)
                                }
                            }
                        }
                }
            }

            // 收藏卡片
            HomeCardType.收藏卡片.ordinal -> {
                val item =  item.t as? GameAccountBean
                item?.run {
                    updateCollectItemData(holder, this)
                }
            }
            //商店评价卡片
            HomeCardType.商店评价卡片.ordinal -> {
                (item.t as? GameAccountBean)?.run {
                   val imgView =  holder.getView<ImageView>(R.id.img_cover)
                    // placeholder_account_detail is the placeholder drawable handed to
                    // GlideManager for the cover.
                    GlideManager.loadImage(
                        this.gameImg?:"",
                        imgView, R.drawable.placeholder_account_detail)
                    imgView.setOnClickListener {
                        RouterManage.executeRouter(context, route)
                    }
                }
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder, item: MultiItemEntityBean<GameAccountBean>,
        payloads: List<Any>
    ) {
        // Each payload is compared through toString(). Only "collectPic" does work here, and it
        // refreshes the collection count and thumbnails without a full bind.
        super.convert(holder, item, payloads)
        payloads.forEach {
            when (it.toString()) {
                "collectPic" -> {
                    (item.t as? GameAccountBean)?.run {
                        updateCollectItemData(holder, this)
                    }
                }
            }
        }
    }
}
