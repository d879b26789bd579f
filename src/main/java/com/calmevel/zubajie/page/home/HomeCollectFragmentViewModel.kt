/*
 * Holds the edit-mode flag shared by HomeCollectFragment's button and tab handlers.
 */
package com.calmevel.zubajie.page.home

import androidx.lifecycle.MutableLiveData
import com.vallario.base.viewmodel.BaseViewModel

class HomeCollectFragmentViewModel : BaseViewModel() {

    /**
     * Starts unset (null) until the fragment first writes it.
     */
    val isEditModel = MutableLiveData<Boolean>()

}
