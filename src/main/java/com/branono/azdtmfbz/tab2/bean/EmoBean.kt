/*
 * Parcelable root pairing a prefix string with a list of Packages.
 */
package com.branono.azdtmfbz.tab2.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmoBean(
    val packages: List<Packages>,
    val prefix: String
) : Parcelable
