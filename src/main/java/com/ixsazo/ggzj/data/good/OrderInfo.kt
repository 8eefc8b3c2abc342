/*
 * Holds one order's details, including shop, amounts, receiver address, timestamps and its list of
 * OrderGood items, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. Nullable amounts and the item list each carry a leading int so the reader knows how much
 * follows. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.ixsazo.ggzj.data.good

import android.os.Parcel
import android.os.Parcelable

data class OrderInfo(
    var id: String?,
    var userId: String?,
    var shopId: String?,
    var logoUrl: String?,
    var shopName:String?,
    var orderSn: String?,
    var totalAmount: Double?,
    var payAmount: Double?,
    var balanceAmount: Double?,
    var refundType:String?,
    var freightAmount: Double?,
    var orderType: String?,
    var status: String?,
    var receiverName: String?,
    var receiverPhone: String?,
    var receiverProvince: String?,
    var receiverCity: String?,
    var receiverRegion: String?,
    var receiverDetailAddress: String?,
    var note: String?,
    var createTime: String?,
    var paymentTime: String?,
    var deliveryTime: String?,
    var receiveTime: String?,
    var orderItemList:List<OrderGood>,
    var userAccount: String?
) : Parcelable{

    /**
     * Each read here must line up with the matching write in writeToParcel; reordering or adding a
     * field on only one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run { if(this != 0) parcel.readDouble() else null },
        parcel.readInt().run { if(this != 0) parcel.readDouble() else null },
        parcel.readInt().run { if(this != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readInt().run { if(this != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        arrayListOf<OrderGood>().apply {
            // The count written by writeToParcel comes first; the post-decrement loop runs exactly
            // that many times, so 2 reads two items and 0 leaves the list empty.
            var len = parcel.readInt()
            while (0 != len--) add(OrderGood.CREATOR.createFromParcel(parcel))
        },
        parcel.readString()
    )

    /**
     * Emits fields in the same sequence the Parcel constructor consumes, with every nullable
     * Double and the item list prefixed by an int header.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(shopId)
        parcel.writeString(logoUrl)
        parcel.writeString(shopName)
        parcel.writeString(orderSn)
        // A present value writes flag 1 and then the double, for example 1 then 12.5; null writes
        // only 0, and the reader skips readDouble when it sees 0.
        totalAmount.apply {
            if(this != null){
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }else {
                parcel.writeInt(0)
            }
        }
        payAmount.apply {
            if(this != null){
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }else {
                parcel.writeInt(0)
            }
        }
        balanceAmount.apply {
            if(this != null){
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(refundType)
        freightAmount.apply {
            if(this != null){
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(orderType)
        parcel.writeString(status)
        parcel.writeString(receiverName)
        parcel.writeString(receiverPhone)
        parcel.writeString(receiverProvince)
        parcel.writeString(receiverCity)
        parcel.writeString(receiverRegion)
        parcel.writeString(receiverDetailAddress)
        parcel.writeString(note)
        parcel.writeString(createTime)
        parcel.writeString(paymentTime)
        parcel.writeString(deliveryTime)
        parcel.writeString(receiveTime)
        // Writes the size before the items so the constructor's loop knows how many OrderGood
        // records to read with OrderGood.CREATOR.
        parcel.apply {
            writeInt(orderItemList.size)
            orderItemList.forEach{
                it.writeToParcel(this,0)
            }
        }
        parcel.writeString(userAccount)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object to build OrderInfo instances and typed arrays from
     * parcels.
     */
    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }


}
