/*
 * Keeps one process-wide list of floating-window tags and applies hide, show or dismiss to each
 * listed window through EasyFloat on the UI thread. Callers register a tag with addTag after
 * creating a window. The copy-on-write list lets tags be added or removed while a bulk loop is
 * iterating.
 */
package com.calmevel.zhwmodule.multi

import com.blankj.utilcode.util.ThreadUtils
import com.lzf.easyfloat.EasyFloat
import java.util.concurrent.CopyOnWriteArrayList

object MultiAppFloatWindowManage {
    private val existFloatTags = CopyOnWriteArrayList<String>()

    fun addTag(tag: String?) {
        // A non-null tag that is already present is not added again, and a null tag is stored as
        // an empty string.
        if (existFloatTags.contains(tag).not()) {
            existFloatTags.add(tag ?: "")
        }
    }

    fun removeTag(tag: String?) {
        existFloatTags.remove(tag)
    }


    fun hideAll() {
        ThreadUtils.runOnUiThread {
            for (item in existFloatTags) {
                EasyFloat.hide(item)
            }
        }
    }

    fun showAll() {
        ThreadUtils.runOnUiThread {
            for (item in existFloatTags) {
                EasyFloat.show(item)
            }
        }
    }

    // 删除所有的浮标
    fun dismissAll() {
        ThreadUtils.runOnUiThread {
            for (item in existFloatTags) {
                EasyFloat.dismiss(item, true)
            }
        }
    }
}
