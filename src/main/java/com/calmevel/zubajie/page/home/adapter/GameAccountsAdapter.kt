/*
 * Binds a multi-type home feed in which each entry wraps its payload in MultiItemEntityBean<Any>,
 * and three HomeCardType ordinals select one of three layouts. convert branches on itemViewType,
 * casts the payload to GameAccountBean and skips the bind if the cast fails. Account cards bind
 * through AccountInfoView, whose callback deletes the card from the list. Collection cards show a
 * count and up to four thumbnails, and store-review cards load a cover that opens a route on tap.
 * A partial update carrying "collectPic" refreshes only the collection part.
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
import com.calmevel.zubajie.page.home.bean.CardSelectorBean
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.widget.AccountInfoView
import com.calmevel.zubajie.page.home.widget.HomeCollectItemView

class GameAccountsAdapter(
    data: MutableList<MultiItemEntityBean<Any>>,
    var selectCardCallBack:(bean: CardSelectorBean)->Unit,
) : BaseMultiItemQuickAdapter<MultiItemEntityBean<Any>, BaseViewHolder>(data), LoadMoreModule {


    /**
     * Item types are the enum ordinals, so reordering HomeCardType changes the ids these layouts
     * are registered under.
     */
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
     * Sets a zero count and calls loadImage on all four slots before reading item, so a null item
     * still leaves the recycled card rebound. The click listener is attached only when item is
     * present.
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
                // Empty URLs are dropped so the rest fill the slots in order: ["", "a", "b"] puts
                // a top-left and b top-right.
                val urlList = mutableListOf<String>()
                forEach {
                    if (!TextUtils.isEmpty(it)) {
                        urlList.add(it)
                    }
                }
                // Only indices 0 to 3 have a slot, so the fifth URL onward is ignored.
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
                RouterManage.executeRouter(context, data.route)
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<Any>) {
        when (holder.itemViewType) {
            //游戏卡片
            HomeCardType.游戏卡片.ordinal -> {
                val account =  item.t as? GameAccountBean
                account?.let {data->
                    holder.getView<AccountInfoView>(R.id.accountInfo)
                        .run {
                            // The removal callback reads bindingAdapterPosition when it fires, not
                            // at bind time, so earlier inserts or removals cannot point it at
                            // another item. NO_POSITION means the holder is no longer bound, and
                            // nothing is removed.
                            setData(data) {
                                val position = holder.bindingAdapterPosition
                                if (position != RecyclerView.NO_POSITION) {
                                    // remove takes an index into data, while the position counts
                                    // header rows; with one header, position 3 removes data[2].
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
        holder: BaseViewHolder, item: MultiItemEntityBean<Any>,
        payloads: List<Any>
    ) {
        // Runs for partial updates. After super, each payload is matched by toString(), so
        // "collectPic" re-runs only updateCollectItemData, refreshing the count and thumbnails
        // without binding the rest of the card.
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
