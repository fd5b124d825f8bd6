/*
 * Parcelable group of Contents under an id, name and typeId; EmoBean and Top both hold lists of
 * it.
 */
package com.branono.azdtmfbz.tab2.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Packages(
    val contents: List<Contents>,
    val id: Int,
    val name: String,
    val typeId: Int
) : Parcelable
