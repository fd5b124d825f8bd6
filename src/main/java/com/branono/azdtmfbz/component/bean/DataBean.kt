/*
 * Holds the day text for one row of CalendarAdapter.
 */
package com.branono.azdtmfbz.component.bean

import androidx.annotation.Keep

@Keep
data class DataBean(
    var day: String
)
