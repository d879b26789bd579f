/*
 * Runs a two-step account cancellation flow in one container. The agreement fragment is shown
 * first. The shared confirm button swaps in the cancel fragment and retitles the bar. While that
 * fragment is current, presses go to its cancelClick.
 */
package com.calmevel.zubajie.page.user.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ActivityAccountCancelBinding
import com.calmevel.zubajie.page.user.fragment.ACAgreementFragment
import com.calmevel.zubajie.page.user.fragment.AccountCancelFragment
import com.vallario.base.activity.BaseActivity
import com.vallario.base.viewmodel.BaseViewModel

class AccountCancelActivity: BaseActivity<BaseViewModel, ActivityAccountCancelBinding>() {

    private val agreementF by lazy { ACAgreementFragment() }
    private val cancelF by lazy { AccountCancelFragment() }
    var currentFragment: Fragment? = null

    /**
     * Hides the current fragment, then shows the target if it was already added or adds it to
     * fl_content. Each fragment is attached once and keeps its views when switched back.
     */
    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            currentFragment?.let { hide(it) }
            if (fragment.isAdded) show(fragment)
            else add(R.id.fl_content, fragment)
            // Commits even after state is saved, so a switch made late is not rejected but may be
            // lost on restore.
            commitAllowingStateLoss()
        }
        // Updated after the commit so the next call hides this fragment and the click handler can
        // tell which page is showing.
        currentFragment = fragment
    }

    override fun initData() {
        // First click moves from the agreement to the cancel page, the next one confirms
        viewBinding.flConfirm.setOnClickListener{
            if (currentFragment == cancelF) {
                cancelF.cancelClick()
            } else {
                viewBinding.navTitle.setTitle("注销账号")
                show(cancelF)
            }
        }
        show(agreementF)
    }

    override fun createdObserve() {
    }
}
