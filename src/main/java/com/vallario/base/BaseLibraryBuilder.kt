package com.vallario.base

import com.vallario.base.anim.BaseActivitySwitchAnim
import com.vallario.base.imp.BaseLoadingModel
import com.vallario.base.imp.BasePageStatusModel

/**
 * Settings of the base library; init() hands them to BaseLibrary.
 */
class BaseLibraryBuilder {

    internal var pageStatusModelImp: BasePageStatusModel? = null

    internal var activitySwitchAnim: BaseActivitySwitchAnim? = null

    internal var loadingModelImp: BaseLoadingModel? = null

    fun setPageStatusModel(model: BasePageStatusModel) = apply { pageStatusModelImp = model }

    fun setActivitySwitchAnim(anim: BaseActivitySwitchAnim) = apply { activitySwitchAnim = anim }

    fun setLoadingModel(model: BaseLoadingModel) = apply { loadingModelImp = model }

    fun init() {
        BaseLibrary.init(this)
    }
}
