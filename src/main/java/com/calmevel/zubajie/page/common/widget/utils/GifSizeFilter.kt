package com.calmevel.zubajie.page.common.widget.utils

import com.zhihu.matisse.filter.Filter

/** The picker's size limits for images: at least [minWidth] x [minHeight] px, at most [maxSize] bytes. */
class GifSizeFilter(val minWidth: Int, val minHeight: Int, val maxSize: Int) : Filter()
