/*
 * Maps each numeric order state to an action label with white text on a background colour chosen
 * per state; init finds the constant for a state, and @Parcelize makes the enum Parcelable.
 */
package com.calmevel.zubajie.page.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import app.ui.popup.helper.DisplayUtils
import com.calmevel.lszh.R
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
enum class OrderStatus(@ColorInt val state: Int, @ColorInt val title: String, val textColor: Int, val backColor: Int) :
    Parcelable {
    /**
     * The colours are looked up through DisplayUtils.getColor once, when the enum class is first
     * initialized.
     */
    InProgress(1, "续租", DisplayUtils.getColor(R.color.c_fore_FFFFFF), DisplayUtils.getColor(R.color.c_ff9446)),
    End(2, "再来一单", DisplayUtils.getColor(R.color.c_fore_FFFFFF), DisplayUtils.getColor(R.color.c_F8C737)),
    Cancel(3, "重新下单", DisplayUtils.getColor(R.color.c_fore_FFFFFF), DisplayUtils.getColor(R.color.c_298CFF));

    companion object {
        fun init(value: Int?): OrderStatus? {
            values().forEach {
                // A null value never matches, so init(null) returns null; init(2) returns End.
                if (value != null && it.state == value) {
                    return it
                }
            }
            // Any state other than 1, 2 or 3 also gives null.
            return null
        }
    }
}
