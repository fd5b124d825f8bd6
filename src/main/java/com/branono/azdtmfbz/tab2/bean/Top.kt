/*
 * Parcelable named entry with an id that holds a list of Packages; TopTypeBean lists these.
 */
package com.branono.azdtmfbz.tab2.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Top(
    val id: Int,
    val name: String,
    val packages: List<Packages>
):Parcelable
