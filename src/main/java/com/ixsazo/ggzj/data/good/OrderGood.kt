/*
 * Holds one product line of an order, with price, quantity, amounts and an optional refund, and
 * makes it Parcelable so it can travel in Android Intents or Bundles. writeToParcel writes the
 * fields in a fixed order, and the private constructor reads them back in exactly that order when
 * CREATOR.createFromParcel is called. Any field added, removed or moved must change both sides the
 * same way, or every later value is read wrongly.
 */
package com.ixsazo.ggzj.data.good

import android.os.Parcel
import android.os.Parcelable

/**
 * orderId is the only non-nullable field, and the reading constructor asserts it with !!, so a
 * parcel holding a null there throws on read.
 */
data class OrderGood(
    var id: String?,
    var orderId: String,
    var productId: String?,
    var productSpecImage: String?,
    // 商品主图
    var orderSn: String?,
    var productName: String?,
    var productBrand: String?,
    var productPrice: Double?,
    // productPrice 商品原始价格
    var productExtraPrice: Double?,
    var productQuantity: Int?,
    var productSpecName: String?,
    var productDiyParam: String?,
    var productSkuId: String?,
    var payAmount: Double?,
    var balanceAmount: Double?,
    var totalAmount: Double?,
    var productType: String?,
    var note: String?,
    var orderRefund: OrderRefund?
) : Parcelable {
    // Each nullable value is preceded by an int flag: 1 = present, 0 = null
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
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
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() != 0) OrderRefund.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Must mirror the private constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(productId)
        parcel.writeString(productSpecImage)
        parcel.writeString(orderSn)
        parcel.writeString(productName)
        parcel.writeString(productBrand)
        // For example, productPrice 12.5 writes int 1 then 12.5, while null writes only int 0, so
        // the reader skips the double.
        productPrice?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        productExtraPrice?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        productQuantity?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)

        parcel.writeString(productSpecName)
        parcel.writeString(productDiyParam)
        parcel.writeString(productSkuId)

        payAmount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        balanceAmount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)

        totalAmount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(productType)
        parcel.writeString(note)

        // The refund is written inline and read back by OrderRefund.CREATOR, so both must consume
        // the same bytes.
        orderRefund?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<OrderGood> {
        override fun createFromParcel(parcel: Parcel): OrderGood {
            return OrderGood(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<OrderGood?> {
            return arrayOfNulls(size)
        }
    }
}
