/*
 * Carries a product and its shop as a Parcelable so it can be passed between Android components.
 * Every field is a nullable string, written and read back in the same fixed order.
 */
package com.ixsazo.ggzj.data.im

import android.os.Parcel
import android.os.Parcelable

data class IMGoodInfo(
    var goodId: String?,
    var goodName: String?,
    var goodImageUrl: String?,
    var goodNewPrice: String?,
    var goodOldPrice: String?,
    var shopId: String?,
    var shopName: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the readString calls in createFromParcel, since a Parcel stores values
     * by position and not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodId)
        parcel.writeString(goodName)
        parcel.writeString(goodImageUrl)
        parcel.writeString(goodNewPrice)
        parcel.writeString(goodOldPrice)
        parcel.writeString(shopId)
        parcel.writeString(shopName)
    }

    companion object CREATOR : Parcelable.Creator<IMGoodInfo> {
        override fun createFromParcel(parcel: Parcel): IMGoodInfo {
            return IMGoodInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework an all-null array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<IMGoodInfo?> {
            return arrayOfNulls(size)
        }
    }

}
