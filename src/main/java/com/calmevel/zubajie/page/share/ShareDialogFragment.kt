/*
 * Bottom dialog that offers share targets in two horizontal rows and carries out the chosen one.
 * The share to act on is a ShareTypeSealed value that show writes to the arguments and that is
 * read back lazily. Each tap closes the dialog and reports a tracking event for the screen the
 * share came from. It then copies the link, opens the picture-share dialog with the same value, or
 * hands the share info to ShareUtils.
 */
package com.calmevel.zubajie.page.share

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseDialogFragment
import com.calmevel.zubajie.databinding.FragemntDialogShareBinding
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.utils.ClipboardHelper

class ShareDialogFragment : BaseDialogFragment() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            beanType: ShareTypeSealed
        ) {
            ShareDialogFragment().apply {
                // The share travels in the arguments, so the system can recreate the dialog.
                arguments = beanType.toArguments()
                show(fragmentManager, ShareDialogFragment::class.java.name)
            }
        }
    }

    /**
     * Decoded on first use, which comes after show has set the arguments. requireArguments throws
     * if the dialog was created some other way.
     */
    private val beanType by lazy { ShareTypeSealed.fromArguments(requireArguments()) }

    /**
     * Set in getViewBinding and read only through safe calls, so view work in initialize does
     * nothing if it is still null.
     */
    private var viewBinding: FragemntDialogShareBinding? = null

    private val commonRepo by lazy { CommonRepo() }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? {
        viewBinding = FragemntDialogShareBinding.inflate(inflater, container, false)
        return viewBinding
    }


    /**
     * Backing list for the top row. The adapter holds this same list, so setLinkData refills it in
     * place and then notifies.
     */
    private val firstLineData = arrayListOf<ShareItemInfo>()

    private val firstLineAdapter by lazy {
        ShareIconAdapter(firstLineData, ShareIconAdapter.ViewType.NORMAL).apply {
            // position indexes firstLineData, the list this adapter shows.
            this.setOnItemClickListener { _, _, position ->
                shareItemClick(position, firstLineData)
            }
        }
    }

    private val secondLineData = arrayListOf<ShareItemInfo>()

    private val secondLineAdapter by lazy {
        ShareIconAdapter(secondLineData, ShareIconAdapter.ViewType.NORMAL).apply {
            this.setOnItemClickListener { _, _, position ->
                shareItemClick(position, secondLineData)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setLinkData() {
        // Clearing first stops a repeated call from adding the entries twice.
        firstLineData.clear()
        secondLineData.clear()

        // Social targets go in the first row, and the picture and link actions go in the second.
        firstLineData.add(ShareItemInfo.WECHAT)
        firstLineData.add(ShareItemInfo.MOMENTS)
        firstLineData.add(ShareItemInfo.QQ)
        firstLineData.add(ShareItemInfo.QZONE)
        secondLineData.add(ShareItemInfo.IMAGE)
        secondLineData.add(ShareItemInfo.LINK)

        firstLineAdapter.notifyDataSetChanged()
        secondLineAdapter.notifyDataSetChanged()
    }

    private fun shareItemClick(position: Int, list: List<ShareItemInfo>) {
        val item = list[position]
        // The dialog closes before the action runs. Allowing state loss keeps the dismiss from
        // throwing if the state is already saved.
        dismissAllowingStateLoss()

        userTapBehavior(item)

        when (item) {
            ShareItemInfo.LINK -> {
                // With no share info an empty string is copied, and the toast still shows.
                ClipboardHelper().copyText(beanType.shareInfo()?.link ?: "")
                ToastUtils.showShort("链接复制成功")
            }
            ShareItemInfo.IMAGE -> {
                // Shown through the activity's fragment manager because this dialog is being
                // dismissed. Nothing opens once the fragment is detached and activity is null.
                activity?.let {
                    SharePicDialogFragment.show(it.supportFragmentManager, beanType)
                }
            }
            else -> {
                // WECHAT, MOMENTS, QQ and QZONE reach this branch, and nothing is shared when
                // there is no share info.
                beanType.shareInfo()?.let {
                    ShareUtils.shareLink(item, it)
                }
            }
        }
    }

    // Reports the share tap for the screen the share was opened from
    private fun userTapBehavior(
        item: ShareItemInfo
    ) {
        when (val beanType = this.beanType) {
            is ShareTypeSealed.AccountShare -> {
                commonRepo.userBehaviorV2(UserBehaviorEnum.账号详情分享埋点)
            }
            is ShareTypeSealed.AppShare -> {
                // A null type becomes an empty string, which matches no branch, so no event is
                // sent for it.
                val type = beanType.type.orEmpty()
                when (type) {
                    "invite" -> {
                        commonRepo.userBehaviorV2(UserBehaviorEnum.邀请页面分享埋点)
                        // Also logs the tapped target by its enum name against this type.
                        commonRepo.userBehaviorV3(type, item.name, CommonRepo.BehaviorType.分享)
                    }
                    "userCenter" -> {
                        commonRepo.userBehaviorV2(UserBehaviorEnum.个人中心分享埋点)
                    }
                    "orchard" -> {
                        commonRepo.userBehaviorV2(UserBehaviorEnum.果园入口分享埋点)
                        commonRepo.userBehaviorV3(type, item.name, CommonRepo.BehaviorType.分享)
                    }
                }
            }
            else -> {}
        }

        // Runs after every tap whatever the share type, including taps that sent no event.
        commonRepo.finishShare()
    }

    override fun initialize() {
        val dialog = dialog
        // Applies the bottom-sheet animation style to the dialog window.
        dialog?.window?.setWindowAnimations(R.style.share_bottom_sheet_dialog)

        // The lists are filled before the adapters are attached, so each row first draws with its
        // entries.
        setLinkData()

        viewBinding?.rvShare?.apply {
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = firstLineAdapter
        }
        viewBinding?.rvOther?.apply {
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = secondLineAdapter
        }

        // A row whose list is empty is hidden rather than left as blank space.
        if (firstLineData.isEmpty()) {
            viewBinding?.rvShare?.visibility = View.GONE
        }

        if (secondLineData.isEmpty()) {
            viewBinding?.rvOther?.visibility = View.GONE
        }

        // Both the close area and the cancel text only dismiss, with no tracking call.
        viewBinding?.viewClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        viewBinding?.tvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    /**
     * Asks the base dialog for a window as tall as its parent.
     */
    override fun widowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
