/*
 * Parcelable root pairing a prefix string with a list of Top entries.
 */
package com.branono.azdtmfbz.tab2.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TopTypeBean(
    val prefix: String,
    val top: List<Top>
):Parcelable
