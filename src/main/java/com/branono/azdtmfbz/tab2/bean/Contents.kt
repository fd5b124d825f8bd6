/*
 * Parcelable record of an id, typeId and url; Packages holds a list of these.
 */
package com.branono.azdtmfbz.tab2.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Contents(
    val id: Int,
    val typeId: Int,
    val url: String
) : Parcelable
