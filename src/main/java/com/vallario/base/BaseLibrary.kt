/*
 * Holds the shared BaseLibraryBuilder; init stores it, then initializes page status.
 */
package com.vallario.base

object BaseLibrary {

    internal var config: BaseLibraryBuilder? = null

    fun getConfig(): BaseLibraryBuilder? = config

    internal fun init(builder: BaseLibraryBuilder){
        config = builder
        builder.pageStatusModelImp?.initPageStatus()
    }
}
