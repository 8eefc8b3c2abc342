/*
 * Holds one order line item, with its product details, prices, quantity, pay amount and optional
 * refund, and lets it travel between Android components inside a Parcel. The private Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * always change together. Each nullable number and the refund are preceded by an int flag: 1 means
 * a value follows, 0 means null and nothing follows.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

data class BusinessOrderItem(
    var id:String?,
    var orderId: String?,
    var orderSn: String?,
    var productId: String?,
    var productSpecImage: String?,
    var productName: String?,
    var productBrand: String?,
    var productSn: String?,
    var productPrice: Double?,
    var productExtraPrice: Double?,
    var productQuantity: Int?,
    var productSpecName: String?,
    var productDiyParam: String?,
    var note: String?,
    var payAmount: Double?,
    var orderRefund: BusinessOrderRefund?
): Parcelable {
    /**
     * Reads the eight strings first, then each flagged value. For example, a 0 flag for
     * productPrice yields null, and the next read is productExtraPrice's own flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) BusinessOrderRefund.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orderId)
        dest.writeString(orderSn)
        dest.writeString(productId)
        dest.writeString(productSpecImage)
        dest.writeString(productName)
        dest.writeString(productBrand)
        dest.writeString(productSn)

        // A mutable property cannot be smart-cast after a null check, hence the !! here and below.
        if (productPrice != null){
            dest.writeInt(1)
            dest.writeDouble(productPrice!!)
        }else{
            dest.writeInt(0)
        }

        if (productExtraPrice != null){
            dest.writeInt(1)
            dest.writeDouble(productExtraPrice!!)
        }else{
            dest.writeInt(0)
        }

        if (productQuantity != null){
            dest.writeInt(1)
            dest.writeInt(productQuantity!!)
        }else{
            dest.writeInt(0)
        }

        dest.writeString(productSpecName)
        dest.writeString(productDiyParam)
        dest.writeString(note)

        if (payAmount != null){
            dest.writeInt(1)
            dest.writeDouble(payAmount!!)
        }else{
            dest.writeInt(0)
        }

        // The refund's fields are written inline into this same parcel, so the constructor must
        // decode them at this exact point.
        if (orderRefund != null){
            dest.writeInt(1)
            orderRefund!!.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BusinessOrderItem> {
        override fun createFromParcel(parcel: Parcel): BusinessOrderItem {
            return BusinessOrderItem(parcel)
        }

        override fun newArray(size: Int): Array<BusinessOrderItem?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BusinessOrderItem> = Creator()
    }
}
