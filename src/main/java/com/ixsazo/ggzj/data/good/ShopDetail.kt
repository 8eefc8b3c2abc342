/*
 * Carries one shop's detail record between Android components as a Parcelable. writeToParcel
 * flattens the sixteen properties in declaration order, and Creator.createFromParcel reads that
 * same sequence back, so the two must change together: a field moved on only one side shifts every
 * later read. Strings carry their own null, while each nullable Int is preceded by a presence
 * flag.
 */
package com.ixsazo.ggzj.data.good

import android.os.Parcel
import android.os.Parcelable

/**
 *    desc   : 本文件用于：店铺详情
 */
data class ShopDetail(
    val id: String?,
    var name: String?,
    var logoUrl: String?,
    var description: String?,
    var focusNum: Int?,
    var advertUrl: String?,
    var address: String?,
    var registryTime: String?,
    var label: String?,
    var location: String?,
    var rate: String?,
    var productScore: Int?,
    var expressScore: Int?,
    var serviceScore: Int?,
    var shopType: String?,
    var deposit: String?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(logoUrl)
        dest.writeString(description)
        // Each nullable Int goes out as flag 1 followed by its value, or as a lone 0 when null;
        // for example, focusNum 12 writes 1 then 12.
        if (focusNum != null) {
            dest.writeInt(1)
            dest.writeInt(focusNum!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(advertUrl)
        dest.writeString(address)
        dest.writeString(registryTime)
        dest.writeString(label)
        dest.writeString(location)
        dest.writeString(rate)
        if (productScore != null) {
            dest.writeInt(1)
            dest.writeInt(productScore!!)
        } else {
            dest.writeInt(0)
        }
        if (expressScore != null) {
            dest.writeInt(1)
            dest.writeInt(expressScore!!)
        } else {
            dest.writeInt(0)
        }
        if (serviceScore != null) {
            dest.writeInt(1)
            dest.writeInt(serviceScore!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(shopType)
        dest.writeString(deposit)
    }

    class Creator : Parcelable.Creator<ShopDetail> {
        override fun createFromParcel(parcel: Parcel): ShopDetail {
            // Kotlin evaluates these arguments left to right, matching the write order. Each Int
            // read takes the flag first and reads the value only when the flag is nonzero, so a
            // null consumes just one int and the next read stays aligned.
            return ShopDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopDetail> = Creator()
    }
}
