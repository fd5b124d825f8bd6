/*
 * Immutable id and url pair, held in AvaterBean's children list.
 */
package com.branono.azdtmfbz.tab2.bean

import androidx.annotation.Keep

@Keep
data class Children(
    val id: Int,
    val url: String
)
