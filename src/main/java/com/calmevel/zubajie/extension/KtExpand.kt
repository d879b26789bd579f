/*
 * Kotlin extension helpers for decimal string arithmetic, null defaults, bounds-checked list
 * access, view visibility, and ending a SmartRefreshLayout refresh or load-more after a response.
 * The two success handlers choose the list update from the layout's state. Load-more appends,
 * while refresh, any other state or a null layout replaces the list. An empty load-more page marks
 * that there is no more data.
 */
package com.calmevel.zubajie.extension

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallario.expand.safetyExecute
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.math.BigDecimal
import java.util.ArrayList

fun String?.divRatio(ratio: String, newScale: Int): String {
    var ret = ""

    safetyExecute {
        val curRent = BigDecimal(this)
        val tempRatio = BigDecimal(ratio)
        // ROUND_DOWN truncates toward zero, so '10'.divRatio('3', 2) gives '3.33'; ret stays empty
        // unless the block finishes.
        ret = curRent.divide(tempRatio, newScale, BigDecimal.ROUND_DOWN).toPlainString()
    }
    return ret
}

/**
 * 功能描述 : 刷新控件加载失败后统一处理
 */
fun SmartRefreshLayout?.handleRefreshLayoutWhenResponseError() {
    // Only a refresh or load-more in progress is finished as failed; any other state is left
    // alone.
    if (this?.state == RefreshState.Refreshing) {
        this.finishRefresh(false)
    } else if (this?.state == RefreshState.Loading) {
        this.finishLoadMore(false)
    }
}

/**
 * 功能描述 : 刷新控件加载成功后统一处理
 */
@SuppressLint("NotifyDataSetChanged")
fun <T, V : BaseViewHolder> SmartRefreshLayout?.handleRefreshLayoutWhenResponseSuccess(baseQuickAdapter: BaseQuickAdapter<T, V>, netData: List<T>?) {
    if (this != null) {
        when (this.state) {
            //加载更多
            RefreshState.Loading -> {
                //是否还有数据
                if (netData.isNullOrEmpty()) {
                    //判断是否还有更多
                    this.finishLoadMoreWithNoMoreData()
                } else {
                    this.finishLoadMore(true)
                    baseQuickAdapter.addData(netData)
                }
            }
            //刷新数据
            RefreshState.Refreshing -> {
                this.finishRefresh(true)
                baseQuickAdapter.setNewInstance(netData?.toMutableList())
            }
            else -> baseQuickAdapter.setNewInstance(netData?.toMutableList())
        }
    } else {
        baseQuickAdapter.setNewInstance(netData?.toMutableList())
    }
}

/**
 * Writes visibility only when it changes. False gives GONE, and an INVISIBLE view stays INVISIBLE
 * on false because isVisible is already false.
 */
fun View.isVisibility(visibility: Boolean) {
    if (visibility) {
        if (this.isVisible.not()) {
            this.visibility = View.VISIBLE
        }
    } else {
        if (this.isVisible) {
            this.visibility = View.GONE
        }
    }
}

fun Boolean?.nullAsFalse() = this ?: false
fun Int?.nullOr(default: Int) = this ?: default

fun <T> List<T>?.safeGet(index: Int): T? {
    // For size 3, index 3 fails the size - 1 < index check and yields null, as does any negative
    // index.
    return if (this == null) null else if (index < 0 || size - 1 < index) null else this[index]
}

/**
 * 两个数字字符串相减 并返回float值
 */
fun String?.subtract(target: String): Float {
    val a = BigDecimal(this)
    val b = BigDecimal(target)
    // '5.678'.subtract('1.2') is 4.478, which ROUND_DOWN cuts to 4.47 before it becomes a Float.
    return a.subtract(b).setScale(2, BigDecimal.ROUND_DOWN).toFloat()
}

@SuppressLint("NotifyDataSetChanged")
fun <T, V : BaseViewHolder> SmartRefreshLayout?.handleRefreshLayoutWhenResponseSuccess(
    baseQuickAdapter: BaseQuickAdapter<T, V>,
    data: ArrayList<T>,
    netData: List<T>?,
    beforeHandler: (() -> Unit)? = null
) {
    // Updates the caller-owned data list that backs the adapter, then redraws everything;
    // beforeHandler sees the updated list just before notifyDataSetChanged.
    if (this != null) {
        when (this.state) {
            //加载更多
            RefreshState.Loading -> {
                //是否还有数据
                if (netData.isNullOrEmpty()) {
                    //判断是否还有更多
                    this.finishLoadMoreWithNoMoreData()
                } else {
                    this.finishLoadMore(true)
                    data.addAll(netData)
                    beforeHandler?.invoke()
                    baseQuickAdapter.notifyDataSetChanged()
                }
            }
            //刷新数据
            RefreshState.Refreshing -> {
                this.finishRefresh(true)
                data.clear()
                data.addAll(netData ?: ArrayList<T>())
                beforeHandler?.invoke()
                baseQuickAdapter.notifyDataSetChanged()
            }
            else -> {
                data.clear()
                data.addAll(netData ?: ArrayList<T>())
                beforeHandler?.invoke()
                baseQuickAdapter.notifyDataSetChanged()
            }
        }
    } else {
        data.clear()
        data.addAll(netData ?: ArrayList<T>())
        beforeHandler?.invoke()
        baseQuickAdapter.notifyDataSetChanged()
    }
}
