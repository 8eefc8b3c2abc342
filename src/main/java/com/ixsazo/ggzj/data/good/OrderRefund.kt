/*
 * Holds one refund record's fields, mostly as nullable strings, and passes it between Android
 * components by flattening them into a Parcel. writeToParcel writes the fourteen fields in
 * declaration order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must always be changed together.
 */
package com.ixsazo.ggzj.data.good

import android.os.Parcel
import android.os.Parcelable

data class OrderRefund(
    var id: String?,
    var orderSn: String?,
    var refundSn: String?,
    var returnAmount: String,
    var returnName: String?,
    var returnPhone: String?,
    var returnCount: String?,
    var returnType: String?,
    var handleTime: String?,
    var handleNote: String?,
    var createTime: String,
    var reason: String?,
    var productRealPrice: String?,
    var status: String?

) : Parcelable {
    /**
     * Android looks up this object by the name CREATOR when unmarshalling. newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<OrderRefund> {
        override fun createFromParcel(parcel: Parcel): OrderRefund {
            return OrderRefund(parcel)
        }

        override fun newArray(size: Int): Array<OrderRefund?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString takes the next string in the parcel, so position, not name, decides which
     * field gets which value. The !! on returnAmount and createTime throws a NullPointerException
     * if the parcel holds null in those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order of these writes is the layout the Parcel constructor expects when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeString(refundSn)
        parcel.writeString(returnAmount)
        parcel.writeString(returnName)
        parcel.writeString(returnPhone)
        parcel.writeString(returnCount)
        parcel.writeString(returnType)
        parcel.writeString(handleTime)
        parcel.writeString(handleNote)
        parcel.writeString(createTime)
        parcel.writeString(reason)
        parcel.writeString(productRealPrice)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
