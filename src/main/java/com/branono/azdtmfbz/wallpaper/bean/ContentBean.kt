/*
 * ContentBean is a Parcelable wallpaper item with an id, an image url and a selection flag,
 * written to a parcel as two strings and an int.
 */
package com.branono.azdtmfbz.wallpaper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

@Keep
data class ContentBean (val id: String, val url: String, var itemSelect: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        // The flag is stored as 1 for true and 0 for false.
        dest.writeInt(if (itemSelect) 1 else 0)
    }

    companion object {
        // The shared creator reads kind 5 as a ContentBean.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ContentBean> = ParcelCreator(5) as Parcelable.Creator<ContentBean>
    }
}
