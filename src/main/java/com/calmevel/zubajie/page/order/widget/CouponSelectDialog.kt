/*
 * Shows a bottom sheet that lists coupons and reports the user's choice. onCreate binds the views,
 * fills the adapter with the given list and installs a tap handler that toggles each CouponBean's
 * isCheck flag in place. OK passes the last checked coupon, or null, to callBack and closes the
 * sheet. Close dismisses without calling it. Because the flags are written on the caller's own
 * beans, they keep the selection after the sheet is gone.
 */
package com.calmevel.zubajie.page.order.widget

import com.lxj.xpopup.XPopup

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.order.adapter.CouponSelectDialogAdapter
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.widget.button.AppButton

class CouponSelectDialog(context: Context,val data:List<CouponBean>,val callBack:(couponBean:CouponBean?)->Unit) : BottomPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_select_list
    }
    private lateinit var adapter: CouponSelectDialogAdapter
    private lateinit var closeBtn: ImageView
    private lateinit var recyclerView:RecyclerView
    private lateinit var okBtn: AppButton

    /**
     * Returns the last checked coupon in list order, so if the incoming data arrived with several
     * flagged, the later one wins. Returns null when none is checked, which lets OK clear a
     * selection.
     */
    private fun getSelectData(): CouponBean? {
        val selectDataList = adapter.data.filter { (it as CouponBean).isCheck }
        return selectDataList.lastOrNull() as? CouponBean
    }

    override fun onClick(v: View?) {
       when(v?.id){
          R.id.closeBtn->{
             dismiss()
          }
           R.id.okBtn->{
               callBack(getSelectData())
               dismiss()
           }
       }
    }

    override fun onCreate() {
        super.onCreate()
        adapter = CouponSelectDialogAdapter()
        adapter.setEmptyView(EmptyCommonView(context).setUI(EmptyCommonView.Type.Coupon))
        closeBtn = findViewById(R.id.closeBtn)
        recyclerView = findViewById(R.id.recyclerView)
        okBtn = findViewById(R.id.okBtn)
        closeBtn.setOnClickListener(this)
        okBtn.setOnClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.addData(data)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CouponBean
           // Tapping a checked coupon unchecks it and redraws just that row. Tapping an unchecked
           // one first clears every flag, so it ends up the only checked item, and then redraws
           // the whole list.
           if(item.isCheck){
               item.isCheck = item.isCheck.not()
               adapter.notifyItemChanged(position)
           }else {
               for (data in adapter.data) {
                   (data as CouponBean).isCheck = false
               }
               item.isCheck = item.isCheck.not()
               adapter.notifyDataSetChanged()
           }
        }
    }
    fun showDialog() {
        val builder = XPopup.Builder(context)
        builder.dismissOnTouchOutside(false)
        builder.hasShadowBg(false)
        builder.asCustom(this@CouponSelectDialog)
        show()
    }
}
