/*
 * Collects optional callbacks for face-related order states through a builder-style API. Public
 * functions store one lambda per state, and internal getters let code in the same module read and
 * invoke them. Each handler starts as null, and a later registration replaces the earlier one, so
 * readers must null-check before calling.
 */
package com.calmevel.zubajie.page.order.dsl

import com.calmevel.zhwmodule.bean.GameOrderFaceVo

class FaceStatusDsl {
    private var onNoFace:(()->Unit)? = null
    private var onFaceTimeOut:((GameOrderFaceVo)->Unit)? = null
    private var onFaceDismiss:(()->Unit)? = null
    private var onFacing:((GameOrderFaceVo)->Unit)? = null
    private var onRoute:((String)->Unit)? = null
    fun onFaceDismiss(block: ()->Unit){
        onFaceDismiss = block
    }
    fun onFaceTimeOut(block: (GameOrderFaceVo)->Unit){
        onFaceTimeOut = block
    }
    fun onFacing(block: (GameOrderFaceVo)->Unit){
        onFacing = block
    }
    fun onNoFace(block: ()->Unit){
        onNoFace = block
    }
    fun onRoute(block: (url:String)->Unit){
        onRoute = block
    }

    internal fun getOnFacing(): ((GameOrderFaceVo) -> Unit)? {
        return onFacing
    }
    internal fun getOnNoFace(): (() -> Unit)? {
        return onNoFace
    }
    internal fun getOnFaceTimeOut(): ((GameOrderFaceVo) -> Unit)? {
        return onFaceTimeOut
    }
    internal fun getOnFaceDismiss(): (() -> Unit)? {
        return onFaceDismiss
    }
    internal fun getOnRoute(): ((String) -> Unit)? {
        return onRoute
    }
    /**
     * Unlike the public registration functions, these two internal setters accept null, so module
     * code can clear or swap the timeout and route handlers.
     */
    internal fun setOnFaceTimeOut(onFaceTimeOut: ((GameOrderFaceVo) -> Unit)?) {
        this.onFaceTimeOut = onFaceTimeOut
    }
    internal fun setOnRoute(onRoute: ((String) -> Unit)?) {
        this.onRoute = onRoute
    }


}
