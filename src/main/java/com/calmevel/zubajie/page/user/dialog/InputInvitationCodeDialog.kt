/*
 * Popup for entering a friend's invitation code. Commit rejects empty text with a toast; otherwise
 * it shows a loading popup and submits the code through the repo. On success the popup closes
 * first, then toasts and calls successHandler. On a failed response or error it stays open so the
 * user can retry, showing desc or the error message.
 */
package com.calmevel.zubajie.page.user.dialog

import com.lxj.xpopup.XPopup

import android.annotation.SuppressLint
import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogInputInvitationCodeBinding
import com.calmevel.zubajie.page.common.widget.LoadingPopDialog
import com.calmevel.zubajie.page.user.repo.UserCenterRepo
import com.lxj.xpopup.core.CenterPopupView

/**
 * 输入邀请码
 */
class InputInvitationCodeDialog(
    context: Context, private val successHandler: () -> Unit
) : CenterPopupView(context) {
    private val userCenterRepo by lazy {
        UserCenterRepo()
    }
    /**
     * Created once on first submit and reused for later attempts.
     */
    private val mLoadingDialog by lazy { LoadingPopDialog(context) }
    private val viewBinding: DialogInputInvitationCodeBinding by lazy {
        DialogInputInvitationCodeBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvCommit.setOnClickListener { submitInviteCode() }

        viewBinding.tvCancel.setOnClickListener { dismiss() }
    }

    @SuppressLint("CheckResult")
    private fun submitInviteCode() {
        // The text is not trimmed, so whitespace-only input passes the empty check and is
        // submitted.
        val etRemark = viewBinding.etRemark.text.toString()
        if (etRemark.isEmpty()) {
            ToastUtils.showShort("请输入/粘贴好友邀请码")
        } else {
            mLoadingDialog.showDialog()
            userCenterRepo.submitInviteCode(etRemark).subscribe({
                // The loading popup is dismissed at the start of both result branches, so it never
                // stays on screen after a reply.
                mLoadingDialog.dismiss()
                if (it.isSuccess) {
                    dismissWith {
                        ToastUtils.showShort("好友关系建立成功")
                        successHandler()
                    }
                } else if (it.desc != null) {
                    ToastUtils.showShort(it.desc)
                }
            }, {
                mLoadingDialog.dismiss()
                ToastUtils.showShort(it.message)
            })
        }
    }


    fun showDialog() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isViewMode(false)
            .asCustom(this)
        show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_invitation_code
    }

}
