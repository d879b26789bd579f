/*
 * Fragment bound to FragmentFlashBinding with a plain BaseViewModel. Its data, lazy-init and
 * observer hooks are all empty, so it adds nothing beyond what BaseFragment does.
 */
package com.calmevel.zubajie.page.home

import com.calmevel.zubajie.databinding.FragmentFlashBinding
import com.vallario.base.fragment.BaseFragment
import com.vallario.base.viewmodel.BaseViewModel
import kotlin.jvm.JvmStatic

//闪电模式
class FlashFragment :
    BaseFragment<BaseViewModel, FragmentFlashBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): FlashFragment {
            return FlashFragment()
        }

    }

    override fun initData() {

    }

    override fun lazyInit() {
    }

    override fun createdObserve() {

    }


}
