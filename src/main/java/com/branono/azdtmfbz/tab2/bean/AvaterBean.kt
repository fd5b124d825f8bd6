/*
 * Immutable record grouping a list of Children entries under one id and name.
 */
package com.branono.azdtmfbz.tab2.bean

import androidx.annotation.Keep

@Keep
data class AvaterBean(
    val children: List<Children>,
    val id: Int,
    val name: String
)
