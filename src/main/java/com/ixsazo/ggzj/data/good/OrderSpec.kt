/*
 * Describes one line of an order: product, spec, shop, quantities, prices, an optional note and
 * spec name, and an optional discount amount. It is flattened into a Parcel to pass between
 * Android components. writeToParcel writes each field in declaration order with a typed call. The
 * Parcel constructor reads them back in the same order and with the same types, so a change to
 * either shifts every later field.
 */
package com.ixsazo.ggzj.data.good

import android.os.Parcel
import android.os.Parcelable

data class OrderSpec(
    var diyParam: String,
    var diyResult: Double,
    var extraParam: String,
    var extraQuantity: Int,
    var extraResult: Double,
    var productId: String,
    var quantity: Int,
    var shopId: String,
    var specId: String,
    var unitPrice: Double,
    var freightPrice: Double,
    var note: String = "",
    var specName: String = "",
    var extraTotalPrice: Double,//额外项总金额
    var subPrice: Double? = null//代金券优惠金额
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderSpec> {
        override fun createFromParcel(parcel: Parcel): OrderSpec {
            return OrderSpec(parcel)
        }

        override fun newArray(size: Int): Array<OrderSpec?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Strings are read with !!, so a null string in the parcel throws. The last argument reads an
     * int flag first and reads a double only when that flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diyParam)
        parcel.writeDouble(diyResult)
        parcel.writeString(extraParam)
        parcel.writeInt(extraQuantity)
        parcel.writeDouble(extraResult)
        parcel.writeString(productId)
        parcel.writeInt(quantity)
        parcel.writeString(shopId)
        parcel.writeString(specId)
        parcel.writeDouble(unitPrice)
        parcel.writeDouble(freightPrice)
        parcel.writeString(note)
        parcel.writeString(specName)
        parcel.writeDouble(extraTotalPrice)
        // A presence flag comes before the value. For example, subPrice 5.0 writes int 1 and then
        // double 5.0, while null writes only int 0, which the constructor turns back into null.
        if (subPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(subPrice!!)
        } else {
            parcel.writeInt(0)
        }

    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }
}
