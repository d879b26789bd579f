package com.calmevel.zubajie.page.common.widget.utils

import com.zhihu.matisse.filter.Filter

/** The picker's filter for GIF images: at least [minWidth] x [minHeight] px and at most [maxSize] bytes. */
class GifSizeFilter(val minWidth: Int, val minHeight: Int, val maxSize: Int) : Filter()
