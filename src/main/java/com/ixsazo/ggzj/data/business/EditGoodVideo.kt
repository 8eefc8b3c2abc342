/*
 * Holds one product video record and flattens it into an Android Parcel, writing and reading its
 * five strings in constructor order. Unlike the image record, sort is non-null.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

data class EditGoodVideo(
    var id: String?,
    var productId: String?,
    var url: String?,
    var type: String?,
    var sort: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EditGoodVideo> {
        override fun createFromParcel(parcel: Parcel): EditGoodVideo {
            // The last read is forced non-null by !!, so a parcel whose fifth string is null
            // throws NullPointerException here.
            return EditGoodVideo(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EditGoodVideo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(sort)
    }

}
