/*
 * Shows an account's props as a ViewPager2 of fragments, with a horizontal tab strip above it and
 * a collapsing header image. initialize reads the account id and a PropCountBean from the intent,
 * wires the UI, subscribes to two view-model LiveData streams, then picks one of three requests by
 * the bean's route. A successful response appends fragments to fragmentList and titles to
 * propList, which the pager and tab adapters read. It then refreshes both adapters, fills the
 * count and worth header, and jumps to the tab whose name matches the bean's propTypeName.
 * currentIndex is the shared selection: pager callbacks and tab clicks write it, and
 * SegmentAdapter reads it when binding.
 */
package com.calmevel.zubajie.page.detail.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.base.BaseFragmentActivity
import com.calmevel.zubajie.databinding.ActivityPropDetailBinding
import com.calmevel.zubajie.page.common.widget.ScreenSlidePagerAdapter
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.detail.PropTitleIndex
import com.calmevel.zubajie.page.detail.bean.PropCountBean
import com.calmevel.zubajie.page.detail.fragment.CommonPropDetailPageFragment
import com.calmevel.zubajie.page.detail.fragment.MOBAHeroDetailPageFragment
import com.calmevel.zubajie.page.detail.fragment.MOBAPropDetailPageFragment
import com.calmevel.zubajie.page.detail.view.AccountPropCountDescView
import com.calmevel.zubajie.page.detail.viewModel.AccountDetailViewModel
import com.google.android.material.appbar.AppBarLayout
import com.lihang.ShadowLayout
import com.vallario.expand.dp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class PropDetailActivity: BaseFragmentActivity() {
    /**
     * Inflated on first access, whichever of getViewBinding or configUI touches it first.
     */
    private val binding:ActivityPropDetailBinding by lazy {
        ActivityPropDetailBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The extra keys "accountID" and "bean" must match the reads in initialize. A null bean
         * leaves the route null, so the common detail request is made.
         */
        fun startActivity(context: Context, accountId: String, bean: PropCountBean?){
            val intent = Intent(context, PropDetailActivity::class.java)
            intent.putExtra("accountID", accountId)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    private var propBean: PropCountBean? = null
    private var accountId: String = ""

    /**
     * The pager adapter is built around this list object, so new fragments are added into it
     * rather than replacing the list.
     */
    private var fragmentList = ArrayList<BaseFragment>()
    /**
     * The same list object is the tab adapter's data, so tab i and page i line up as long as both
     * lists are appended in the same order.
     */
    private var propList = ArrayList<PropTitleIndex>()

    /**
     * Starts at 0, so the first tab is highlighted before any page event arrives.
     */
    private var currentIndex = 0

    private lateinit var viewModel: AccountDetailViewModel

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    private fun configUI(){
        binding.apply {
            // The adapter gets fragmentList while it is still empty; pages appear only after a
            // response fills it and notifyDataSetChanged runs.
            viewPager.adapter = ScreenSlidePagerAdapter(this@PropDetailActivity, fragmentList)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // onPageScrolled fires repeatedly during a drag, so the tab strip is only
                    // updated once the page rests on a new position.
                    if (positionOffset == 0f && position != currentIndex) {
                        recycleViewTop.smoothScrollToPosition(position)
                        setCurrentIndex(position)
                    }
                }

                // Also fires for programmatic setCurrentItem calls, such as tab clicks and
                // jumpToPageIndex, so the tab strip follows those as well.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    recycleViewTop.smoothScrollToPosition(position)
                    setCurrentIndex(position)
                }
            })

            recycleViewTop.adapter = SegmentAdapter().apply {
                // The highlight moves first, then the page switches without animation; the
                // resulting onPageSelected repeats the same update harmlessly.
                setOnItemClickListener { _, _, position ->
                    setCurrentIndex(position)
                    binding.viewPager.setCurrentItem(position, false)
                }
            }
            recycleViewTop.layoutManager = LinearLayoutManager(this@PropDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            recycleViewTop.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Gap between neighbouring category tabs
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = 8.dp
                    }
                }
            })

            // Height kept visible under the bar, so the fade completes before the header fully
            // collapses.
            val navtitleHeight = 90.dp
            // Fade in the navigation bar as the header image collapses
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val totalHeight = imgPropHeader.height.toFloat() - navtitleHeight
                // AppBarLayout reports the offset as zero or negative. Example: header 900px and
                // navtitleHeight 270px give totalHeight 630; an offset of -315 gives alpha 0.5,
                // and anything past -630 is clamped to 1.
                val offset = max(0f, min(abs(verticalOffset).toFloat(), totalHeight))
                val progress = offset / totalHeight
                navComponent.alpha = progress
            })

        }

    }


    private fun initVM(){
        // Handles both hero routes and picks the fragment type by the same route check used in
        // initialize. Null or unsuccessful responses are ignored, which leaves the pager empty.
        viewModel.wzPropDetailLD.observe(this){
            it?.let {
                if (!it.isSuccess) return@let
                val data = it.data
                val sourceList = data?.props ?: listOf()
                if (propBean?.route == "/api/gameAccount/wzHeroSkinDetail"){
                    fragmentList += sourceList.map {bean ->
                        val gameId = data?.gameId?:""
                        MOBAPropDetailPageFragment.newInstance(
                                bean,
                                gameId
                        )
                    }
                } else if (propBean?.route == "/api/gameAccount/wzHeroDetail"){
                    fragmentList += sourceList.map {bean ->
                        MOBAHeroDetailPageFragment.newInstance(
                                bean
                        )
                    }
                }
                // Titles are added after the fragments, so both lists grow together.
                propList.addAll(sourceList)

                configPropCount(data?.propCount ?: listOf() ,data?.worth)
                binding.viewPager.adapter?.notifyDataSetChanged()
                binding.recycleViewTop.adapter?.notifyDataSetChanged()
                GlideManager.loadImage(
                        data?.bgImg ?: "",
                        binding.imgPropHeader
                )
                // Runs after the adapters are notified, so the target page already exists in the
                // pager.
                jumpToPageIndex()
            }
        }
        // Every prop here gets the common detail fragment, whatever the route.
        viewModel.commonPropDetailLD.observe(this){
            it?.let {
                if (!it.isSuccess) return@let
                val data = it.data
                // This local shadows the field, which is why the append below goes through
                // this.propList.
                val propList = data?.props ?: listOf()
                fragmentList += propList.map { bean ->
                    CommonPropDetailPageFragment.newInstance(
                            bean,
                            data?.gameId ?: ""
                    )
                }
                this.propList.addAll(propList)
                configPropCount(data?.propCount ?: listOf() ,data?.worth)
                binding.viewPager.adapter?.notifyDataSetChanged()
                binding.recycleViewTop.adapter?.notifyDataSetChanged()
                GlideManager.loadImage(
                        data?.bgImg ?: "",
                        binding.imgPropHeader
                )
                jumpToPageIndex()
            }
        }
    }

    /**
     * Example: titles [Skin, Hero, Item] with propTypeName "Hero" give index 1, and the pager
     * jumps there without animation. With no match, indexOfFirst gives -1 and the page stays put.
     */
    private fun jumpToPageIndex(){
        val index = propList.indexOfFirst{
            it.name == propBean?.propTypeName
        }
        if (index >= 0 && index < propList.size){
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * A full refresh rebinds both the previously highlighted tab and the new one.
     */
    private fun setCurrentIndex(value: Int){
        currentIndex = value
        binding.recycleViewTop.adapter?.notifyDataSetChanged()
    }

    override fun initialize() {
        // Must be set before initVM, which observes its LiveData.
        viewModel = ViewModelProvider(this)[AccountDetailViewModel::class.java]
        propBean = intent?.getParcelableExtra("bean")
        accountId = intent?.getStringExtra("accountID")?:""
        // The adapters are set up before the observers are registered, so they exist when data
        // arrives.
        configUI()
        initVM()
        // Each route string selects its own request; any other route, including a null bean, uses
        // the common request.
        if (propBean?.route == "/api/gameAccount/wzHeroSkinDetail"){
            viewModel.wzPropDetail(accountId)
        } else if (propBean?.route == "/api/gameAccount/wzHeroDetail"){
            viewModel.wzHeroDetail(accountId)
        } else {
            viewModel.commonPropDetail(accountId)
        }
    }
    /**
     * Declared inner so it can read currentIndex and share propList with the activity.
     */
    inner class SegmentAdapter: BaseQuickAdapter<PropTitleIndex, BaseViewHolder>(
        R.layout.itemview_prop_detail_category,
        propList
    ){
        override fun convert(holder: BaseViewHolder, item: PropTitleIndex) {
            val sl_content = holder.getView<ShadowLayout>(R.id.sl_content)
            // Compares the bound row's position with currentIndex to choose the selected or
            // unselected colours.
            if (holder.layoutPosition == currentIndex){
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.c_fore_FFFFFF))
                sl_content.setLayoutBackground(ContextCompat.getColor(context, R.color.c_ff9446))
            } else {
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.c_back_171B1F_50))
                sl_content.setLayoutBackground(ContextCompat.getColor(context, R.color.c_000C1F_3))
            }
            holder.setText(R.id.tv_title, item.name)
        }
    }
    private fun configPropCount(list: List<PropCountBean>, worth:String?){
        // A worth that is null or not above zero hides the worth label. A string that does not
        // parse as a number counts as zero.
        val worthValue = worth?.toFloatOrNull()?:0f
        // Example: "12.5" shows "¥12.5"; "0", "-3" or "abc" hide the label.
        if (worthValue > 0){
            binding.tvWorth.text = "¥$worth"
            binding.llWorth.visibility = View.VISIBLE
        } else {
            binding.llWorth.visibility = View.GONE
        }
        if (list.isNotEmpty()){
            // More than five counts are collapsed into one text line. Example: type Skin, own 3,
            // total 10 gives "Skin 3/10 "; a null totalNum drops the "/total" part.
            if (list.size > 5){
                binding.propDesc.visibility = View.VISIBLE
                val builder = StringBuilder()
                list.forEach {
                    builder.append("${it.propTypeName ?: ""} ${it.ownNum ?: ""}${it.totalNum?.let { total -> "/$total" } ?: ""} ")
                }
                binding.propDesc.text = builder
            } else {
                // If the container is not found, counts of five or fewer are not shown.
                val container = findViewById<ConstraintLayout>(R.id.ll_prop_count_container)
                container?.also {
                    // Chain the count views horizontally, ending at the worth label
                    var lastView: View = it
                    list.forEachIndexed { index, propCountBean ->
                        val descView = AccountPropCountDescView(it.context)
                        descView.config(propCountBean.propTypeName, propCountBean.ownNum, propCountBean.totalNum)
                        it.addView(descView)
                        val params = ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        descView.layoutParams = params
                        // Each view gets the id index + 100, so later constraints can refer to it;
                        // the ids are distinct per index.
                        descView.id = index + 100
                        params.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
                        params.topToTop = it.id
                        params.bottomToBottom = it.id
                        // The first view anchors to the container's start. Each later view starts
                        // at the previous view's end, and the previous view's params are copied
                        // with endToStart pointing back, giving the two-way links a chain needs.
                        if (lastView == it) {
                            params.startToStart = it.id
                        } else {
                            params.startToEnd = lastView.id
                            (lastView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                                val params = ConstraintLayout.LayoutParams(it)
                                params.endToStart = descView.id
                                lastView.layoutParams = params
                            }
                        }
                        // The last view and llWorth are linked to each other, so the worth label
                        // closes the chain.
                        if (index == list.size -1) {
                            params.endToStart = binding.llWorth.id
                            (binding.llWorth.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                                val params = ConstraintLayout.LayoutParams(it)
                                params.startToEnd = descView.id
                                binding.llWorth.layoutParams = params
                            }
                        }
                        // The next iteration links back to this view.
                        lastView = descView
                    }
                }
            }
        }
    }
}
