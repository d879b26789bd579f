/*
 * Abstract base for BaseFragment subclasses that must implement switchEdit to toggle edit mode on
 * or off.
 */
package com.calmevel.zubajie.page.common.fragment

import androidx.viewbinding.ViewBinding
import com.vallario.base.fragment.BaseFragment
import com.vallario.base.viewmodel.BaseViewModel

abstract class BaseEditManageFragment<VM : BaseViewModel, VB : ViewBinding?> : BaseFragment<VM, VB>() {
    abstract fun switchEdit(isEdit: Boolean)
}
