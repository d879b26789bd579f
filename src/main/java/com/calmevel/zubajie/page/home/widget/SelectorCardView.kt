/*
 * Shows a filter card whose selector options appear in a two-column grid and can be toggled by
 * tapping. On confirm, the selected options are turned into a JSON string for the callback.
 * Selection state lives only in each item bean's isSelected flag: the click handler changes the
 * flag in place and convertSelectorToJson reads it when confirm is pressed. setData must be called
 * to fill the card and wire both clicks, and each click also logs a user-behaviour event.
 */
package com.calmevel.zubajie.page.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.popup.helper.DisplayUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewSelectorCardBinding
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.home.bean.CardSelectorBean
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vallario.expand.dp
import com.vallario.widget.widget.RoundTextView
import android.view.LayoutInflater

class SelectorCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Used here only to log behaviour events for option taps and confirm taps.
     */
    private val mCommonRepo by lazy { CommonRepo() }

    private val viewBinding by lazy {
        ViewSelectorCardBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(viewBinding.root)
    }

    /**
     * Selected items get white text on the primary colour, others a muted text on a light
     * background. Both states use the same 4dp radius.
     */
    class CardItemsAdapter(data: MutableList<FilterSelectorItemBean>) :
        BaseQuickAdapter<FilterSelectorItemBean, BaseViewHolder>(R.layout.itemview_card_selector_item, data) {
        public override fun convert(holder: BaseViewHolder, item: FilterSelectorItemBean) {
            val view = holder.getView<RoundTextView>(R.id.rt_item)
            view.text = item.name
            if (item.isSelected) {
                view.setTextColor(DisplayUtils.getColor(context, R.color.white))
                view.setRadius(4f.dp)
                view.setViewBackgroundColor(DisplayUtils.getColor(context, R.color.primaryColor))
            } else {
                view.setTextColor(DisplayUtils.getColor(context, R.color.c_back_171B1F_70))
                view.setRadius(4f.dp)
                view.setViewBackgroundColor(DisplayUtils.getColor(context, R.color.c_F8F8F8))
            }
        }
    }

    /**
     * Builds one JSON entry keyed by the selector's propName. Two selected options in a multiple
     * selector give {propName:[id1,id2]}. A single selector gives {propName:id}. A range selector
     * gives {propName:{"min":…,"max":…}}. Any other type, or no selection, gives "{}".
     */
    private fun convertSelectorToJson(cardPage: CardSelectorBean): String {
        val jsonObject = JsonObject()

        // A null selector yields an empty object. It is only reached from the confirm click.
        val selector = cardPage.selector ?: return jsonObject.toString()
        // 单选或多选类型 (type=0或2)
        if (selector.type == 0 || selector.type == 2) {
            // Only multiple == 1 produces an array. Any other value is handled as a single choice.
            if (selector.multiple == 1) {
                // 多选处理
                val selectedValues = JsonArray()
                selector.items?.filter { it.isSelected }?.forEach {
                    selectedValues.add(it.propId)
                }
                // An empty array is left out, so choosing nothing keeps the object empty and the
                // confirm check sees "{}".
                if (selectedValues.size() > 0) {
                    jsonObject.add(selector.propName, selectedValues)
                }
            } else {
                // 单选处理
                selector.items?.find { it.isSelected }?.let {
                    // Only the first selected item is used, even if more than one is flagged.
                    jsonObject.addProperty(selector.propName, it.propId)
                }
            }

            // 范围选择类型 (type=1)
        } else if (selector.type == 1) {
            selector.items?.find { it.isSelected }?.let {
                // Skips the range when both bounds are null or empty. If just one is missing, Gson
                // writes that bound as JSON null.
                if (it.min.isNullOrEmpty().and(it.max.isNullOrEmpty())) return@let
                val rangeObj = JsonObject().apply {
                    addProperty("min", it.min)
                    addProperty("max", it.max)
                }
                jsonObject.add(selector.propName, rangeObj)
            }
        }

        return jsonObject.toString()
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    fun setData(cardPage: CardSelectorBean, confirmCallBack: (String) -> Unit) {

        // Reads selections when the click happens, so taps made after setData are included.
        viewBinding.rtConfirm.setOnClickListener {
            mCommonRepo.userBehaviorV2(UserBehaviorEnum.信息流筛选确认用户uv)
            val filterParams = convertSelectorToJson(cardPage)

            // An empty object means nothing usable was chosen, so the user sees a prompt instead
            // of the callback.
            if (filterParams.isNotEmpty() && filterParams != "{}") {
                confirmCallBack.invoke(filterParams)

            } else {
                ToastUtils.showShort("请至少选择一个条件筛选")
            }

        }

        viewBinding.tvTitle.text = cardPage.title
        val selector = cardPage.selector
        // A null selector is labelled as single choice.
        if (selector?.multiple == 1) {
            viewBinding.tvSelectType.text = "已选（0）"
        } else {
            viewBinding.tvSelectType.text = "（单选）"
        }

        val items = cardPage.selector?.items ?: emptyList()
        // toMutableList copies only the list, not the beans. So the flags changed through items
        // are the same objects the adapter draws and the confirm click serialises.
        val mAdapter = CardItemsAdapter(items.toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            mCommonRepo.userBehaviorV2(UserBehaviorEnum.信息流筛选点击用户uv)
            if (cardPage.selector?.multiple == 1) {
                // Multiple mode toggles the tapped item and recounts every selected item for the
                // header label.
                items[position].isSelected = !items[position].isSelected
                mAdapter.notifyDataSetChanged()
                val selectedCount = items.count { it.isSelected }
                viewBinding.tvSelectType.text = "已选（%d）".format(selectedCount)
            } else {
                // Single mode clears the previous choice before selecting the new one. For
                // example, with A selected, tapping B leaves only B, and tapping B again leaves
                // nothing selected.
                if (!items[position].isSelected) {
                    items.find { it.isSelected }?.apply {
                        isSelected = false
                    }
                    items[position].isSelected = true
                } else {
                    items[position].isSelected = false
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        // A grid of two columns.
        viewBinding.rvItems.layoutManager = GridLayoutManager(viewBinding.rvItems.context, 2)
        viewBinding.rvItems.adapter = mAdapter
    }


}
