/*
 * Holds one advertised product and turns it into a Parcel and back, so it can be passed between
 * Android components.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告产品
 */
data class AdGoodInfo(
    var id:String?,
    var name:String?,
    var typeName:String?,
    var typeId:String?,
    var imageUrl:String,
    var surfacePrice:String,
    var brand:String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdGoodInfo> {
        override fun createFromParcel(parcel: Parcel): AdGoodInfo {
            // Reads the seven strings in the order writeToParcel wrote them; imageUrl and
            // surfacePrice are asserted non-null, so a null there throws.
            return AdGoodInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdGoodInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(typeName)
        parcel.writeString(typeId)
        parcel.writeString(imageUrl)
        parcel.writeString(surfacePrice)
        parcel.writeString(brand)
    }
}
