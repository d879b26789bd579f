package com.calmevel.cloud.game.bean

import com.haima.hmcp.beans.ResolutionInfo

/** One row of the resolution list: the SDK's resolution and whether it is the chosen one. */
class ResolutionInfoBean(val data: ResolutionInfo?, var isSelect: Boolean = false)
