/*
 * Base activity that submits a tracking event when it is created and another when it is destroyed,
 * the second carrying the milliseconds spent since onCreate. Subclasses may override
 * getTrackBuilder to supply a prepared builder.
 */
package com.calmevel.zubajie.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.vallario.base.activity.BaseActivity
import com.vallario.base.viewmodel.BaseViewModel

abstract class BaseLocalActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseActivity<VM, VB>() {

    private var createTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createTime = System.currentTimeMillis()
        autoReport(true)
    }

    override fun onDestroy() {
        autoReport(false)
        super.onDestroy()
    }

    open fun getTrackBuilder(): TrackBuilder {
        return TrackBuilder()
    }

    /**
     * Opening sends type open with an empty bhvValue; closing sends type stay with the elapsed
     * time, both keyed by the class name.
     */
    private fun autoReport(isOpen: Boolean) {
        getTrackBuilder()
            .setTrackType(TrackType.业务埋点)
            .addParams("bhvValue", if (isOpen) "" else (System.currentTimeMillis() - createTime).toString())
            .addParams("bhvType", if (isOpen) "open" else "stay")
            .addParams("pageId", this::class.java.name)
            .submit()
    }
}
