/*
 * Edits a collected account's remark in a centered popup. Commit calls updateRemark, which sends
 * the field's text and, only on success, closes the popup before passing that text to editHandler;
 * a failure keeps it open with a toast.
 */
package com.calmevel.zubajie.page.home.widget

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogCollectRemarkEditBinding
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.common.widget.LoadingPopDialog
import com.calmevel.zubajie.page.user.repo.UserCenterRepo
import com.lxj.xpopup.core.CenterPopupView

class CollectEditRemarkDialog(
    context: Context, val accountId: String,
    val content: String?,
    private val editHandler: (String) -> Unit,
) : CenterPopupView(context) {
    private val viewBinding by lazy { DialogCollectRemarkEditBinding.bind(popupImplView) }
    private val userCenterRepo by lazy { UserCenterRepo() }
    private val mCommonRepo by lazy {
        CommonRepo()
    }
    private val mLoadingDialog by lazy {
        LoadingPopDialog(context)
    }

    @SuppressLint("CheckResult")
    private fun updateRemark() {
        // Read once, so the text sent and the text later given to editHandler are the same.
        val remark  = viewBinding.etRemark.text.toString()
        mLoadingDialog.showDialog()
        userCenterRepo.accountCollectRemark(accountId, remark)
            .subscribe({ _ ->
                mCommonRepo.userBehaviorV2(UserBehaviorEnum.成功修改备注的用户数)
                mLoadingDialog.dismiss()
                // editHandler runs only after the dismiss finishes, with the remark as it was
                // submitted.
                dismissWith {
                    editHandler(remark)
                }
            }, {
                mLoadingDialog.dismiss()
                ToastUtils.showShort(it.message)
            })
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_collect_remark_edit

    override fun onCreate() {
        super.onCreate()
        // A null content leaves the field empty; otherwise it starts with the existing remark.
        content?.let {
            viewBinding.etRemark.text = Editable.Factory.getInstance().newEditable(content)
        }
        viewBinding.tvCommit.setOnClickListener {
            updateRemark()
        }
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mCommonRepo.userBehaviorV2(UserBehaviorEnum.点击编辑图标的用户数)
    }

    fun showDialog() {
        val builder = XPopup.Builder(context).apply {
            // Back presses and outside touches are ignored, so the popup closes only through
            // cancel or a successful commit.
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
            autoDismiss(false)
        }
        // asCustom applies the builder's settings to this view, so it must come before show().
        builder.asCustom(this)
        show()
    }
}
