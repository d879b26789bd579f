/*
 * Carries game details read from JSON and passed between Android components as a Parcelable, with
 * two getters that derive values from the raw URL and packageName.
 */
package com.calmevel.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.calmevel.common.expand.formatDownloadUrl
import com.calmevel.common.expand.isLauncher
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class LauncherGameInfo(
    val appSign: String?,
    val gameIcon: String?,
    val gameId: String?,
    val longSize: Long?,
    val name: String?,
    var version: String?,
    val packageName: String?,
    val size: String?,
    @SerializedName("downloadUrl")
    val originalDownloadUrl: String?,
    val route: String?,
    val desc: String?,
    val agreement: String?,
    val developer: String?,
    ) : Parcelable {

    /**
     * The JSON key downloadUrl fills originalDownloadUrl, and a null value is treated as empty
     * here; this getter has no backing field, so Gson, parcelling and equals all skip it.
     */
    val downloadUrl: String
        get() = (originalDownloadUrl ?: "").formatDownloadUrl(
            version,
            packageName.isLauncher()
        )

    val isLauncher: Boolean
        get() = packageName.isLauncher()
}
