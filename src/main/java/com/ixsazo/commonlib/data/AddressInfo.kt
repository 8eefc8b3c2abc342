/*
 * Address record that can be sent through a Parcel. writeToParcel writes the ten nullable strings
 * in constructor order, and Creator reads them back in that same order, so any field change must
 * update both together. CREATOR is the static field Android looks up to rebuild instances.
 */
package com.ixsazo.commonlib.data

import android.os.Parcel
import android.os.Parcelable

data class AddressInfo(
    var id: String?,
    var userId: String?,
    var name: String?,
    var phone: String?,
    var province: String?,
    var city: String?,
    var region: String?,
    var detailAddress: String?,
    var postCode: String?,
    var isDefault: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is the contract with createFromParcel; a null field is written and read back
        // as null.
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(detailAddress)
        parcel.writeString(postCode)
        parcel.writeString(isDefault)
    }

    class Creator : Parcelable.Creator<AddressInfo> {
        override fun createFromParcel(source: Parcel): AddressInfo {
            return AddressInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressInfo?> {
            // Returns a null-filled array of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = Creator()
    }
}
