/*
 * Holds one product image record as five nullable strings and flattens it into an Android Parcel.
 * writeToParcel and CREATOR handle the fields in the same constructor order.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

data class EditGoodImage(
    var id: String?,
    var productId: String?,
    var url: String?,
    var type: String?,
    var sort: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EditGoodImage> {
        /**
         * Reads are positional, so reordering either side silently assigns values to the wrong
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): EditGoodImage {
            return EditGoodImage(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EditGoodImage?> {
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
