package com.calmevel.zubajie.page.home

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import ui.widget.tablayout.listener.TabEntity

@Keep
@Parcelize
enum class ContentType(val t: String, val index: Int) : Parcelable {
    /**
     * index equals the ordinal, so it matches each tab's position in titles.
     */
    Collect("收藏", 0),
    Footprint("足迹", 1);

    companion object {
        /** One tab entry per content type, titled with its display text. */
        val titles: ArrayList<TabEntity>
            get() {
                // A new list with new TabEntity objects is built on every read; both icon getters
                // return 0.
                val list = java.util.ArrayList<TabEntity>()
                list.addAll(values().map { item ->
                    object : TabEntity {
                        override fun getTabTitle(): String {
                            return item.t
                        }

                        override fun getTabSelectedIcon(): Int {
                            return 0
                        }

                        override fun getTabUnselectedIcon(): Int {
                            return 0
                        }
                    }
                })
                return list
            }
    }
}
