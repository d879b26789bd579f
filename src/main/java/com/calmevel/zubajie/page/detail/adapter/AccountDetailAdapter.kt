/*
 * Binds a multi-type RecyclerView list where every row wraps the same AccountDetailBean and the
 * row's item type decides which part of it is shown: prices and banner, rental options and
 * coupons, prop statistics with game-specific grids, a free-text template with images, or a fixed
 * tip line. The init block maps each type ordinal to a layout, and the two-argument convert
 * switches on that ordinal and fills the inflated views, often by installing small nested
 * adapters. Template images are loaded in a coroutine after placeholders are added, and that pass
 * then posts an "updateImage" payload back through the payload overload of convert. The only state
 * kept between binds is redPacketClickCallback, which the host sets to react to coupon taps.
 */
package com.calmevel.zubajie.page.detail.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.common.game.GameEnum
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.utils.BitmapUtils
import com.calmevel.zubajie.extension.isVisibility
import com.calmevel.zubajie.page.common.ItemType
import com.calmevel.zubajie.page.common.activity.ViewBigPictureActivity
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.removeLastZero
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.bean.LongPrice
import com.calmevel.zubajie.page.detail.bean.PropCount
import com.calmevel.zubajie.page.detail.view.AccountDetailPropView
import com.calmevel.zubajie.page.home.widget.HomeTagView
import com.calmevel.zubajie.page.order.widget.PriceUnitView
import com.calmevel.zubajie.utils.decoration.GridItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.ImageViewerPopupView
import com.vallario.base.activity.BaseActivity
import com.vallario.expand.dp
import com.calmevel.qugame.extension.removeAllItemDecoration
import com.vallario.widget.image.RoundImageView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.AppUtils
import app.ui.popup.helper.DisplayUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * All rows share one bean type, so each convert branch reads only the fields its layout needs; the
 * same bean can back several rows with different item types.
 */
class AccountDetailAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntityBean<AccountDetailBean>, BaseViewHolder>() {

    /**
     * Each item type ordinal must be registered here before rows of that type are bound. Three of
     * the seven types have no code in convert, either because no branch matches them or because
     * the branch is empty. Their layouts therefore show exactly as inflated.
     */
    init {
        addItemType(ItemType.账号详情基础信息.ordinal, R.layout.itemview_account_detail_header)
        addItemType(
            ItemType.账号详情本机上号标签.ordinal,
            R.layout.itemview_account_detail_localphone_tips
        )
        addItemType(
            ItemType.账号详情云游戏上号标签.ordinal,
            R.layout.itemview_account_detail_cloudgame_tips
        )
        addItemType(
            ItemType.账号详情虚机上号标签.ordinal,
            R.layout.itemview_account_detail_multi_app_tips
        )
        addItemType(ItemType.账号详情账号道具信息.ordinal, R.layout.itemview_account_detail_info)
        addItemType(
            ItemType.账号详情通用模版信息.ordinal,
            R.layout.itemview_account_detail_universal_prop
        )
        addItemType(ItemType.占位10.ordinal, R.layout.item_placeholder_10)
    }

    /**
     * Called with no arguments whenever any coupon in the horizontal coupon list is tapped. When
     * it is null, taps are ignored.
     */
    var redPacketClickCallback: (() -> Unit)? = null

    /**
     * With a non-empty payload, the base adapter routes the bind here instead of to the full
     * convert. An "updateImage" notification therefore only relayouts the row and does not start
     * another image load.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MultiItemEntityBean<AccountDetailBean>,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // The payload is matched by its string form, so only the exact text posted in
            // loadUniversalTemplateImage triggers the relayout.
            if (payload.toString() == "updateImage") {
                holder.itemView.requestLayout()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<AccountDetailBean>) {
        // Replaces all decorations with horizontal and vertical flexbox spacing
        fun addFlexSpacing(view: RecyclerView) {
            // The count is read once and index 0 is removed that many times. This clears every
            // decoration left by an earlier bind, so spacing does not pile up when a recycled
            // holder is bound again.
            val itemDecorationCount = view.itemDecorationCount
            for (i in 0 until itemDecorationCount) {
                view.removeItemDecorationAt(0)
            }
            // A vertical 8-spacing divider and a horizontal 12-spacing divider are added. Together
            // they space the wrapped chips both between rows and within a row.
            view.addItemDecoration(FlexboxItemDecoration(view.context).apply {
                setOrientation(FlexboxItemDecoration.VERTICAL)
                setDrawable(DisplayUtils.getDrawable(R.drawable.flex_box_h_8_spacing))
            })
            view.addItemDecoration(FlexboxItemDecoration(view.context).apply {
                setOrientation(FlexboxItemDecoration.HORIZONTAL)
                setDrawable(DisplayUtils.getDrawable(R.drawable.flex_box_h_12_spacing))
            })
        }

        val detailBean = item.t
        when (item.itemType) {
            ItemType.账号详情基础信息.ordinal -> {
                val tvHourPrice: PriceUnitView =
                    holder.getView(R.id.tv_hour_price)
                // Each price view is shown only when its price exists. The unit and amount are
                // still set either way.
                tvHourPrice.isVisibility(detailBean.priceHour != null)
                tvHourPrice.setUnit("/小时")
                tvHourPrice.setMoney(detailBean.priceHour.removeLastZero())
                val tvDayPrice: PriceUnitView =
                    holder.getView(R.id.tv_day_price)
                tvDayPrice.isVisibility(detailBean.price24 != null)
                tvDayPrice.setUnit("/天")
                tvDayPrice.setMoney(detailBean.price24.removeLastZero())
                // The minimum-hours label is shown only for values strictly between 1 and 24. For
                // example, 3 shows it, while 1, 24 and null (treated as 0) hide it. The text is
                // set even when the label is hidden.
                val show = (detailBean.minHour ?: 0) > 1 && (detailBean.minHour ?: 0) < 24
                holder.setVisible(R.id.tvLimitHour, show)
                holder.setText(R.id.tvLimitHour, "${detailBean.minHour ?: 0}小时起租")
                // When there is no hourly price but there is a daily one, an approximate hourly
                // figure from longPriceHour is shown instead. In every other case that line is
                // hidden.
                if (detailBean.priceHour == null && detailBean.price24 != null) {
                    holder.setGone(R.id.tv_pre_hour_price, false)
                        .setText(
                            R.id.tv_pre_hour_price,
                            "约¥" + detailBean.longPriceHour + "/时"
                        )
                } else {
                    holder.setGone(R.id.tv_pre_hour_price, true)
                }

                // A null worth counts as 0, so the recharge row appears only for positive amounts.
                if ((detailBean.worth ?: 0F) > 0.0F) {
                    holder.setText(
                        R.id.tv_recharge,
                        "充值金额￥${detailBean.worth?.removeLastZero()}"
                    )
                    holder.setGone(R.id.ll_recharge, false)
                } else {
                    holder.setGone(R.id.ll_recharge, true)
                }
                // The `!!` cannot fail here because the null check comes first. Zero and negative
                // counts hide the rent count.
                if (detailBean.orderNum != null && detailBean.orderNum!! > 0) {
                    holder.setGone(R.id.tv_rent_count, false)
                    holder.setText(R.id.tv_rent_count, "已租${detailBean.orderNum}单")
                } else {
                    holder.setGone(R.id.tv_rent_count, true)
                }
                holder.setText(R.id.tv_account_title, detailBean.title)
                holder.setText(R.id.tv_account_type, detailBean.serverName.toString())
                val bannerView: Banner<String, BannerImageAdapter<String>> =
                    holder.getView(R.id.banner)

                // The banner pages through detailBean.images. A null list becomes an empty banner,
                // and each page loads its URL with a placeholder drawable.
                val bannerAdapter = object :
                    BannerImageAdapter<String>(detailBean.images ?: emptyList()) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: String,
                        position: Int,
                        size: Int,
                    ) {
                        GlideManager.loadImage(data, holder.imageView, R.drawable.placeholder_account_detail)
                    }

                }
                // Tapping a page opens the full-screen picture viewer on the same image list,
                // starting at the tapped position.
                bannerAdapter.setOnBannerListener(OnBannerListener { data, position ->
                    ViewBigPictureActivity.startActivity(
                        bannerView.context,
                        detailBean.images as ArrayList<String>, position
                    )
                })
                bannerView.setAdapter(bannerAdapter)
                // The banner lifecycle is tied to the view's context, which is cast to
                // LifecycleOwner.
                bannerView.addBannerLifecycleObserver(bannerView.context as LifecycleOwner)
                bannerView.setIndicator(CircleIndicator(bannerView.context), true)

                val homeTag = holder.getView<HomeTagView>(R.id.homeTag)

                // A null label list is treated like an empty one, and both hide the tag view.
                if (detailBean.labels.orEmpty().isEmpty()) {
                    homeTag.visibility = View.GONE
                } else {
                    homeTag.visibility = View.VISIBLE
                    homeTag.setData(detailBean.labels)
                }
                // Both rental sections are bound every time, even when hidden. Empty lists still
                // receive an adapter and spacing.
                holder.setGone(R.id.ll_rent_hour, detailBean.hourDiscount.orEmpty().isEmpty())
                val rvRentHour = holder.getView<RecyclerView>(R.id.rv_rent_hour)
                rvRentHour.adapter = RentHourAdapter(detailBean.hourDiscount.orEmpty().toMutableList())
                rvRentHour.layoutManager =
                    FlexboxLayoutManager(rvRentHour.context, FlexDirection.ROW, FlexWrap.WRAP)
                addFlexSpacing(rvRentHour)

                holder.setGone(R.id.ll_rent_long, detailBean.longPrice.orEmpty().isEmpty())
                val rvRentLong = holder.getView<RecyclerView>(R.id.rv_rent_long)
                rvRentLong.adapter = RentLongAdapter(detailBean.longPrice.orEmpty().toMutableList())
                rvRentLong.layoutManager =
                    FlexboxLayoutManager(rvRentLong.context, FlexDirection.ROW, FlexWrap.WRAP)
                addFlexSpacing(rvRentLong)
                // The divider and the whole rental block are hidden only when both the hourly
                // discounts and the long-term prices are empty. If either one has entries, they
                // stay visible.
                holder.setGone(
                    R.id.view_divide, detailBean.hourDiscount.orEmpty()
                        .isEmpty() && detailBean.longPrice.orEmpty().isEmpty())
                holder.setGone(
                    R.id.ll_rent_content, detailBean.hourDiscount.orEmpty()
                        .isEmpty() && detailBean.longPrice.orEmpty().isEmpty())
                // The coupon list is built only when coupons exist. A new adapter is created on
                // each bind, so the click listener always points at the current callback field.
                if (detailBean.coupons.orEmpty().isEmpty()) {
                    holder.setGone(R.id.ll_red_packet, true)
                } else {
                    holder.setGone(R.id.ll_red_packet, false)
                    val rvRedPacket = holder.getView<RecyclerView>(R.id.rv_red_packet)
                    rvRedPacket.layoutManager =
                        LinearLayoutManager(rvRedPacket.context, LinearLayoutManager.HORIZONTAL, false)
                    val redPacketAdapter=RedPacketHorizontalAdapter(detailBean.coupons.orEmpty().toMutableList())
                    redPacketAdapter.setOnItemClickListener { _, _, _ ->
                        redPacketClickCallback?.invoke()
                    }
                    rvRedPacket.adapter = redPacketAdapter
                }

            }


            ItemType.账号详情云游戏上号标签.ordinal -> {

            }

            // Prop counts are shown as a 4-column grid with 10dp inner spacing and no outer
            // spacing. Existing decorations are removed first so that rebinding does not add
            // spacing twice.
            ItemType.账号详情账号道具信息.ordinal -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
                if (detailBean.propCounts == null || detailBean.propCounts!!.isEmpty()) {
                    recyclerView.visibility = View.GONE
                } else {
                    recyclerView.adapter = DetailAdapter(detailBean.propCounts!!.toMutableList())
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)

                    recyclerView.removeAllItemDecoration()
                    val spacing = 10.dp
                    recyclerView.addItemDecoration(GridItemDecoration(0, spacing).apply {
                        drawInner = true
                        drawOuter = false
                    })

                    recyclerView.visibility = View.VISIBLE
                }


                // The prop description is gone when it is null or empty. Otherwise its text is set
                // before the view is shown.
                if (detailBean.propDesc.isNullOrEmpty()) {
                    holder.setGone(R.id.prop_desc, true)
                } else {
                    holder.setText(R.id.prop_desc, detailBean.propDesc)
                    holder.setGone(R.id.prop_desc, false)
                }

                val llPropContainer = holder.getView<LinearLayout>(R.id.ll_prop_container)
                // The container is reused across binds, so old prop views are cleared before new
                // ones are added.
                llPropContainer.removeAllViews()
                val propList = detailBean.propList
                if (!propList.isNullOrEmpty()) {
                    for (propsDTO in propList) {
                        // Groups whose items are null or empty get no view. Because of this, a
                        // non-empty propList can still leave the container empty.
                        if (!propsDTO.items.isNullOrEmpty()) {
                            val propView =
                                AccountDetailPropView(llPropContainer.context).apply {
                                    prop = Pair(propsDTO, detailBean.id)
                                    h5Route = propsDTO.h5Route
                                }
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Each group view spans
                            // the container width and is placed 10dp below the previous one.
                            val lp = LinearLayout.LayoutParams(-1, -2).apply {
                                setMargins(0, 10.dp, 0, 0)
                            }
                            llPropContainer.addView(propView, lp)
                        }
                    }
                }
                // Visibility follows the views actually added, not the size of propList.
                if (llPropContainer.childCount > 0) {
                    llPropContainer.visibility = View.VISIBLE
                } else {
                    llPropContainer.visibility = View.GONE
                }

                val rvPeaceInfo = holder.getView<RecyclerView>(R.id.rv_peace_info)
                val rvGloryInfo = holder.getView<RecyclerView>(R.id.rv_glory_info)
                // The grid shown depends on the game id: a 3-column grid of peaceHonour for one
                // game, and a 2-column grid of skinTypeCounts with 10dp spacing for the other. Any
                // other game hides both grids. Showing one grid hides the other.
                when (detailBean.gameId) {
                    GameEnum.和平精英.id -> {
                        if (detailBean.peaceHonour.isNullOrEmpty()) {
                            rvPeaceInfo.visibility = View.GONE
                        } else {
                            rvGloryInfo.visibility = View.GONE
                            rvPeaceInfo.visibility = View.VISIBLE
                            rvPeaceInfo.layoutManager = GridLayoutManager(context, 3)
                            rvPeaceInfo.adapter =
                                AccountDetailPropsInfoDanAdapter().apply {
                                    setNewInstance(detailBean.peaceHonour?.toMutableList())
                                }
                        }
                    }

                    GameEnum.王者荣耀.id -> {
                        if (detailBean.skinTypeCounts.isNullOrEmpty()) {
                            rvGloryInfo.visibility = View.GONE
                        } else {
                            rvGloryInfo.visibility = View.VISIBLE
                            rvPeaceInfo.visibility = View.GONE
                            rvGloryInfo.layoutManager = GridLayoutManager(context, 2)
                            rvGloryInfo.removeAllItemDecoration()
                            rvGloryInfo.addItemDecoration(GridItemDecoration(10.dp, 10.dp))
                            rvGloryInfo.adapter = AccountDetailPropsInfoSkinCountAdapter().apply {
                                    setNewInstance(detailBean.skinTypeCounts?.toMutableList())
                                }
                        }

                    }

                    else -> {
                        rvGloryInfo.visibility = View.GONE
                        rvPeaceInfo.visibility = View.GONE
                    }
                }
                // The hero list is a horizontal row with 10dp spaces, including before the first
                // item and after the last. Old decorations are removed first so spaces do not
                // accumulate.
                val wzNationalHeroes = detailBean.wzNationalHeroes
                if (wzNationalHeroes.isNullOrEmpty()) {
                    holder.setGone(R.id.ll_gb_content, true)
                } else {
                    holder.setGone(R.id.ll_gb_content, false)
                    val rvGbContent = holder.getView<RecyclerView>(R.id.content)
                    rvGbContent.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rvGbContent.adapter = AccountDetailPropsInfoGbHeroAdapter().apply {
                            setNewInstance(item.t.wzNationalHeroes?.toMutableList())
                        }
                    rvGbContent.removeAllItemDecoration()
                    val marginDp = 10.dp
                    context.dividerBuilder().asSpace()
                        .size(marginDp)
                        .showSideDividers()
                        .build()
                        .addTo(rvGbContent)
                }
            }

            // The description is hidden when null or empty. Images fall back to an empty list when
            // detailImages is null, which just clears the container.
            ItemType.账号详情通用模版信息.ordinal -> {
                if (detailBean.describe.isNullOrEmpty()) {
                    holder.setGone(R.id.desc, true)
                } else {
                    holder.setText(R.id.desc, detailBean.describe)
                    holder.setGone(R.id.desc, false)
                }

                // 图片容器
                val imageLayout = holder.getView<LinearLayout>(R.id.images)

                // The row's layout position is passed along so the loader can notify this exact
                // row once the images have loaded.
                loadUniversalTemplateImage(
                    detailBean.detailImages ?: arrayListOf(),
                    imageLayout,
                    holder.layoutPosition
                )
            }

            ItemType.账号详情虚机上号标签.ordinal -> {
                // The tip text embeds the installed app's name, read at bind time.
                holder.setText(R.id.desc, "使用${AppUtils.getAppName()}上号器自动上号")
            }
        }
    }


    /**
     * 通用模板图片展示
     *
     * @param data
     * @param imageLayout
     */
    private fun loadUniversalTemplateImage(
        data: List<String>,
        imageLayout: ViewGroup, position: Int
    ) {
        (context as? BaseActivity<*, *>)?.launch (Dispatchers.Main){
            // The container is cleared first because a recycled row may still hold the image views
            // of another bind.
            imageLayout.removeAllViews()
            // Placeholders first, replaced by the loaded bitmaps scaled to the container width
            data.forEachIndexed { index, url ->
                val imageView = RoundImageView(context)
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Every image after the first gets a 2dp top gap.
                params.setMargins(0, if (index == 0) 0 else 2.dp, 0, 0)
                imageView.layoutParams = params
                // Corner rounding: a single image gets all four corners rounded by 8dp. With
                // several images, the first rounds only its top corners and the last only its
                // bottom corners, and any images in between stay square.
                if (data.size <= 1) {
                    imageView.setRadius(8f.dp, 8f.dp, 8f.dp, 8f.dp)
                } else {
                    if (index == 0) {
                        imageView.setRadius(8f.dp, 8f.dp, 0f, 0f)
                    }
                    if (index == data.size - 1) {
                        imageView.setRadius(0f, 0f, 8f.dp, 8f.dp)
                    }
                }
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setImageResource(R.drawable.ic_placeholder)
                imageLayout.addView(imageView)
            }
            // Bitmaps are fetched for every URL in order, so each index lines up with the
            // placeholder child added at the same index above.
            data.map {
                BitmapUtils.urlToBitmap(context, it)
            }.forEachIndexed { index, bitmap ->
                if (bitmap == null) return@forEachIndexed
                try {
                    val width = bitmap.width
                    val height = bitmap.height
                    val viewWidth = imageLayout.width
                    // The height keeps the bitmap's aspect ratio at the container's width. For
                    // example, a 1080px-wide container and an 800×600 bitmap give 1080 / 800 × 600
                    // = 810px.
                    val viewHeight = (viewWidth.toFloat() / width * height).toInt()
                    val imageView = imageLayout.getChildAt(index) as? RoundImageView
                    if (imageView != null) {
                        val layoutParams = imageView.layoutParams
                        layoutParams.width = viewWidth
                        layoutParams.height = viewHeight
                        imageView.layoutParams = layoutParams
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        // The tag records the image's index for the click handler below.
                        imageView.tag = index
                        Glide.with(imageView).load(bitmap).into(imageView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The "updateImage" payload reaches the payload overload of convert, which only
            // requests a new layout so the resized children are measured again.
            notifyItemChanged(position, "updateImage")

            imageLayout.children.forEach {
                it.setOnClickListener {
                    // Taps open the image viewer on all URLs, starting at the tapped index. Views
                    // with no tag start at 0. While paging, the callback switches the viewer's
                    // source view to the child at the new position.
                    val index = it.tag as? Int ?: 0
                    XPopup.Builder(context)
                        .asImageViewer(
                            it as ImageView,
                            index,
                            data, { popupView: ImageViewerPopupView, pos: Int ->
                                popupView.updateSrcView(imageLayout.getChildAt(pos) as? ImageView)
                            }, SmartGlideImageLoader(
                                true,
                                R.drawable.ic_placeholder
                            )
                        )
                        .show()
                }
            }
        }

    }

    /**
     * 账号道具信息适配器
     */
    class DetailAdapter(data: MutableList<PropCount>) :
        BaseQuickAdapter<PropCount, BaseViewHolder>(
            R.layout.itemview_account_detail_info_item, data
        ) {
        /**
         * Each grid cell shows an upper and a lower text.
         */
        override fun convert(holder: BaseViewHolder, item: PropCount) {
            holder.setText(R.id.tv_title, item.upContent)
            // The custom color is applied only when upColor is non-empty. A string that parseColor
            // rejects throws, and that is caught, so the title keeps the layout's color.
            if ((item.upColor ?: "").isNotEmpty()) {
                try {
                    holder.setTextColor(R.id.tv_title, Color.parseColor(item.upColor))
                } catch (e: Exception) {
                    // invalid color string, keep the default color
                }
            }
            holder.setText(R.id.tv_sub_title, item.downContent)
        }
    }

    /**
     * 长租价格适配器
     */
    class RentLongAdapter(data: MutableList<LongPrice>) : BaseQuickAdapter<LongPrice, BaseViewHolder>(
        R.layout.itemview_account_detail_price_rentlong_item, data) {


        override fun convert(holder: BaseViewHolder, item: LongPrice) {
            // Each option is shown as its description followed by the price with trailing zeros
            // removed and the 元 suffix.
            holder.setText(R.id.content, "${item.priceDesc}${item.price?.removeLastZero()}元")
        }
    }

}
