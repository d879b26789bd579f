/*
 * Shows two child pages in a ViewPager2 driven by a segment tab bar, and toggles a shared
 * edit-mode flag from a header button. Selecting a tab moves the pager and turns edit mode off.
 * Page changes in the pager move the tab back into line. The view model's isEditModel LiveData
 * sets the button text. Views are wired only in lazyInit, so tabs and pager stay empty until it
 * runs.
 */
package com.calmevel.zubajie.page.home

import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.FragmentHomeCollectBinding
import com.calmevel.zubajie.extension.addOnPageChangeCallback
import com.calmevel.zubajie.page.common.TabEntity
import com.calmevel.zubajie.page.common.widget.ScreenSlidePagerAdapter
import com.vallario.base.fragment.BaseFragment

class HomeCollectFragment : BaseFragment<HomeCollectFragmentViewModel, FragmentHomeCollectBinding>(), OnTabSelectListener {

    /**
     * Tab position i shows fragments[i], so this order must match the tab order: index 0 is
     * UserCollectFragment, index 1 is UserFootPointFragment.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(
        UserCollectFragment.newInstance(),
        UserFootPointFragment.newInstance()
    )

    private val tabs: ArrayList<CustomTabEntity> by lazy {
        val tabArray = ArrayList<CustomTabEntity>()
        tabArray.add(TabEntity("收藏"))
        tabArray.add(TabEntity("足迹"))
        tabArray
    }

    companion object {

        fun newInstance(): HomeCollectFragment {
            return HomeCollectFragment()
        }

    }

    override fun createdObserve() {
        // The LiveData starts with no value, so this observer first fires on the first toggle or
        // tab select. Until then the button keeps its layout text.
        viewModel.isEditModel.observe(this){
            viewBinding.editBtn.text = if(it) "完成" else "管理"
        }
    }

    override fun initData() {
        addViewClicks(R.id.editBtn)
    }


    override fun lazyInit() {
        initView()
    }

    private fun initView() {
        viewBinding.segmentTab.setTabData(tabs)
        viewBinding.segmentTab.currentTab = 0
        viewBinding.segmentTab.setOnTabSelectListener(this)
        // Swiping is off, so pages change only through tab selection. A limit of 2 keeps both
        // pages alive.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.adapter = ScreenSlidePagerAdapter(requireActivity(), fragments)
        viewBinding.viewPager.addOnPageChangeCallback {

            // The tab is written only when it differs from the page, which avoids redundant
            // updates.
            if (viewBinding.segmentTab.currentTab != it) {
                viewBinding.segmentTab.currentTab = it
            }

        }
        viewBinding.viewPager.currentItem = 0
    }

    override fun onTabSelect(position: Int) {
        viewBinding.viewPager.setCurrentItem(position)
        // Every tab switch leaves edit mode, whichever page was being edited.
        viewModel.isEditModel.value = false
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.editBtn -> {
                // A null flag counts as false, so the first tap turns edit mode on.
                viewModel.isEditModel.value = ((viewModel.isEditModel.value ?:  false).not())
            }

        }

    }

}
