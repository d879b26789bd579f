/*
 * Filter entry that adds a selector and an optional detail name.
 */
package com.calmevel.zubajie.page.home

import androidx.annotation.Keep

@Keep
class PlanFilterSealed( name: String,id: Int,var selector:String,var detailName:String="") :
    FilterTypeSealed(name, id)
