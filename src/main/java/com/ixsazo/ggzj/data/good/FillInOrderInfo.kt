/*
 * Order-entry data (goods, shop, deposit flag, optional subtotal, OrderSpec) made Parcelable so
 * Android components can pass it along. writeToParcel and createFromParcel must keep exactly the
 * same field order, or later fields read garbage.
 */
package com.ixsazo.ggzj.data.good

import android.os.Parcel
import android.os.Parcelable

data class FillInOrderInfo(
    var goodId: String?,
    var shopName: String?,
    var shopImageUrl: String?,
    var goodName: String?,
    var goodImageUrl: String?,
    var isDeposit: Boolean,
    var subPrice: Double?,
    var spec: OrderSpec

) : Parcelable {

    /**
     * Android finds the creator through a static field named CREATOR, so the companion object
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<FillInOrderInfo> {
        override fun createFromParcel(parcel: Parcel): FillInOrderInfo {
            return FillInOrderInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                OrderSpec.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FillInOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.goodId)
        parcel.writeString(this.shopName)
        parcel.writeString(this.shopImageUrl)
        parcel.writeString(this.goodName)
        parcel.writeString(this.goodImageUrl)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        parcel.writeInt(if (this.isDeposit) 1 else 0)
        this.subPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Spec is written last, so the reader hands the remaining parcel to
        // OrderSpec.createFromParcel.
        this.spec.writeToParcel(parcel, 0)
    }
}
