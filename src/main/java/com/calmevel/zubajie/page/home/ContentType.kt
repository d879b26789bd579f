/*
 * Content types shown as tabs on the home collection screen, Collect at index 0 and Footprint at
 * index 1, each with its display text. Being Parcelable lets a value travel in a Bundle or Intent.
 * The titles property maps every entry, in declaration order, to a CustomTabEntity for a tab
 * layout.
 */
package com.calmevel.zubajie.page.home

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import com.flyco.tablayout.listener.CustomTabEntity

@Keep
@Parcelize
enum class ContentType(val t: String, val index: Int) : Parcelable {
    Collect("收藏", 0),
    Footprint("足迹", 1);

    companion object {
        /** One tab entry per content type, titled with its display text. */
        val titles: ArrayList<CustomTabEntity>
            get() {
                // A new list and new entries are built on every read of titles, so callers may
                // change the result freely.
                val list = java.util.ArrayList<CustomTabEntity>()
                list.addAll(values().map { item ->
                    object : CustomTabEntity {
                        override fun getTabTitle(): String {
                            return item.t
                        }

                        // Both icon getters return 0, so the entries carry titles only.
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
