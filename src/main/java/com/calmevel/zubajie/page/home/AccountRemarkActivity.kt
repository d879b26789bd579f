/*
 * Lets the user edit the remark on one account. jump starts this screen with the account id and
 * the current remark as intent extras. initData puts that remark into the input and ties the clear
 * button's visibility to whether the input has text. On confirm, a non-empty remark and the id go
 * to AccountRemarkActivityViewModel.accountRemark, which sends them and closes the screen.
 */
package com.calmevel.zubajie.page.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ActivityAccountRemarkBinding
import com.vallario.base.activity.BaseActivity
import com.vallario.expand.addTextChangeCallback

class AccountRemarkActivity : BaseActivity<AccountRemarkActivityViewModel, ActivityAccountRemarkBinding>() {

    /**
     * Stays null when the "id" extra is missing; the confirm handler then sends an empty string as
     * the id.
     */
    private var dataId: String? = ""

    override fun initData() {
        val remark = intent.getStringExtra("remark") ?: ""
        dataId = intent.getStringExtra("id")

        addViewClicks(R.id.clearBtn, R.id.confirmBtn)

        // Show the clear button only while the input has text
        viewBinding.remarkInput.addTextChangeCallback {
            viewBinding.clearBtn.visibility = if ((it?.length ?: 0) > 0) View.VISIBLE else View.GONE
        }
        viewBinding.remarkInput.setText(remark)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.clearBtn -> viewBinding.remarkInput.setText("")
            R.id.confirmBtn -> {
                // TextUtils.isEmpty checks only for null or zero length, so whitespace-only text
                // passes. Confirm can never be used to clear a remark.
                if (TextUtils.isEmpty(viewBinding.remarkInput.text)) {
                    showToast("请输入内容")
                    return
                }
                viewModel.accountRemark(dataId ?: "", viewBinding.remarkInput.text.toString())
            }
        }
    }

    override fun createdObserve() {

    }


    companion object {

        /**
         * A null remark is allowed here because initData replaces a missing "remark" extra with an
         * empty string.
         */
        fun jump(context: Context, id: String, remark: String?) {
            val intent  = Intent(context, AccountRemarkActivity::class.java)
            intent.putExtra("remark",remark)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }
}
