package com.calmevel.zubajie.page.share

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calmevel.zubajie.base.BaseDialogFragment
import com.calmevel.zubajie.databinding.FragemntDialogSharePicBinding
import com.calmevel.zubajie.page.common.widget.utils.FileUtils

/**
 * The share posters (app and invite poster, or the account poster) shown at [ShareTypeSealed.scale]
 * of their height; a target shares the poster on screen as a picture, or saves it to the gallery.
 */
class SharePicDialogFragment : BaseDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager, beanType: ShareTypeSealed) {
            SharePicDialogFragment().apply { arguments = beanType.toArguments() }
                .show(fragmentManager, SharePicDialogFragment::class.java.name)
        }
    }

    private val beanType by lazy { ShareTypeSealed.fromArguments(requireArguments()) }

    private var viewBinding: FragemntDialogSharePicBinding? = null

    private val pages: List<Fragment> by lazy {
        when (val beanType = beanType) {
            is ShareTypeSealed.AppShare -> listOf(
                ShareAppFragment.newInstance(beanType.shareInfo),
                ShareInviteFragment.newInstance(beanType.shareInfo)
            )
            is ShareTypeSealed.AccountShare -> listOf(ShareAccountFragment.newInstance(beanType.shareInfo))
        }
    }

    private val shareData = arrayListOf(
        ShareItemInfo.WECHAT, ShareItemInfo.MOMENTS, ShareItemInfo.QQ, ShareItemInfo.QZONE, ShareItemInfo.DOWNLOAD
    )

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        viewBinding = FragemntDialogSharePicBinding.inflate(inflater, container, false)
        return viewBinding
    }

    private fun shareItemClick(item: ShareItemInfo) {
        val poster = pages[viewBinding?.viewPager?.currentItem ?: 0].view ?: return
        val bitmap = FileUtils.view2bitmap(poster)
        if (item == ShareItemInfo.DOWNLOAD) {
            FileUtils.saveBitmapToGallery(bitmap)
        } else {
            ShareUtils.shareImg(item, FileUtils.saveBitmap(bitmap))
        }
        dismissAllowingStateLoss()
    }

    override fun initialize() {
        val binding = viewBinding ?: return
        binding.viewPager.layoutParams.height = (beanType.height() * beanType.scale()).toInt()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        binding.indicator.initIndicatorCount(pages.size)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }
        })
        binding.rvShare.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvShare.adapter = ShareIconAdapter(shareData, ShareIconAdapter.ViewType.NORMAL).apply {
            setOnItemClickListener { _, _, position -> shareItemClick(shareData[position]) }
        }
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun widowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
