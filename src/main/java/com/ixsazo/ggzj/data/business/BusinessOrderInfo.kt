/*
 * Holds one shop order with its amounts, receiver details, delivery info and line items, and
 * flattens it into an Android Parcel and back. writeToParcel writes the fields in a fixed order
 * and createFromParcel reads them in exactly that order, so adding, removing or reordering a field
 * means changing both together. Each nullable amount is preceded by an int presence flag, and the
 * item list by its count, with every item handed to BusinessOrderItem's own parcel methods.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are mutable, and only receiverDetailAddress and orderItemList are non-null.
 */
data class BusinessOrderInfo(

    // 订单id
    var id: String?,

    // 订单编号
    var orderSn: String?,

    // 用户id
    var userId: String?,

    // 用户昵称
    var nickname: String?,

    // 用户账号
    var userAccount: String?,

    // 店铺id
    var shopId: String?,

    // 店铺名称
    var shopName: String?,

    // logo url
    var logoUrl: String?,

    // 支付金额
    var totalAmount: Double?,

    // 实际支付
    var payAmount: Double?,

    // 订单支付
    var balanceAmount: Double?,

    // 运费
    var freightAmount: Double?,

    // 详细地址
    var receiverDetailAddress: String,

    // 买家姓名
    var receiverName: String?,

    // 买家电话
    var receiverPhone: String?,

    // 邮政编码
    var receiverPostCode: String?,

    // 选择省份编号
    var receiverProvince: String?,

    // 买家地区编号
    var receiverRegion: String?,

    // 备注
    var note: String?,

    // 快递公司
    var deliveryCompany: String?,

    // 快递物流编号
    var deliverySn: String?,

    // 下单时间
    var createTime: String?,

    // 店铺商品
    var orderItemList: MutableList<BusinessOrderItem>,

    // 订单状态
    var status: String?,

    ): Parcelable {

    /**
     * Returning 0 reports that the flattened data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessOrderInfo> {
        /**
         * Consumes values from the parcel's current position, so it must run on data written by
         * writeToParcel, starting at that data's first field.
         */
        override fun createFromParcel(parcel: Parcel): BusinessOrderInfo {
            val id = parcel.readString()
            val orderSn = parcel.readString()
            val userId = parcel.readString()
            val nickname = parcel.readString()
            val userAccount = parcel.readString()
            val shopId = parcel.readString()
            val shopName = parcel.readString()
            val logoUrl = parcel.readString()

            // A flag of 0 means null and no double follows, so readDouble is skipped; any other
            // flag is followed by the value. For example, 12.5 was written as int 1 then 12.5.
            val totalAmount = if (parcel.readInt() != 0) parcel.readDouble() else null
            val payAmount = if (parcel.readInt() != 0) parcel.readDouble() else null
            val balanceAmount = if (parcel.readInt() != 0) parcel.readDouble() else null
            val freightAmount = if (parcel.readInt() != 0) parcel.readDouble() else null

            // The constructor needs a non-null address, so the !! below throws if this reads a
            // null string.
            val receiverDetailAddress = parcel.readString()
            val receiverName = parcel.readString()
            val receiverPhone = parcel.readString()
            val receiverPostCode = parcel.readString()
            val receiverProvince = parcel.readString()
            val receiverRegion = parcel.readString()
            val note = parcel.readString()
            val deliveryCompany = parcel.readString()
            val deliverySn = parcel.readString()
            val createTime = parcel.readString()

            // The count written before the items sizes the list. For example, with count 2 the
            // initializer calls BusinessOrderItem.CREATOR twice, and each call reads one item's
            // fields in turn.
            val orderItemList = MutableList(parcel.readInt()) {
                BusinessOrderItem.CREATOR.createFromParcel(parcel)
            }

            // Status comes after the items, so it is read only once every item has been consumed.
            val status = parcel.readString()

            return BusinessOrderInfo(
                id = id,
                orderSn = orderSn,
                userId = userId,
                nickname = nickname,
                userAccount = userAccount,
                shopId = shopId,
                shopName = shopName,
                logoUrl = logoUrl,
                totalAmount = totalAmount,
                payAmount = payAmount,
                balanceAmount = balanceAmount,
                freightAmount = freightAmount,
                receiverDetailAddress = receiverDetailAddress!!,
                receiverName = receiverName,
                receiverPhone = receiverPhone,
                receiverPostCode = receiverPostCode,
                receiverProvince = receiverProvince,
                receiverRegion = receiverRegion,
                note = note,
                deliveryCompany = deliveryCompany,
                deliverySn = deliverySn,
                createTime = createTime,
                orderItemList = orderItemList,
                status = status
            )
        }

        /**
         * Gives Parcel a typed array of nulls of the given length.
         */
        override fun newArray(size: Int): Array<BusinessOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(userAccount)
        parcel.writeString(shopId)
        parcel.writeString(shopName)
        parcel.writeString(logoUrl)

        // Double? types
        parcel.writeInt(if (totalAmount != null) 1 else 0)
        // The value is written only when the flag above is 1, which matches the reader skipping
        // readDouble on 0.
        totalAmount?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (payAmount != null) 1 else 0)
        payAmount?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (balanceAmount != null) 1 else 0)
        balanceAmount?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (freightAmount != null) 1 else 0)
        freightAmount?.let { parcel.writeDouble(it) }

        parcel.writeString(receiverDetailAddress)
        parcel.writeString(receiverName)
        parcel.writeString(receiverPhone)
        parcel.writeString(receiverPostCode)
        parcel.writeString(receiverProvince)
        parcel.writeString(receiverRegion)
        parcel.writeString(note)
        parcel.writeString(deliveryCompany)
        parcel.writeString(deliverySn)
        parcel.writeString(createTime)

        // MutableList<BusinessOrderItem>
        parcel.writeInt(orderItemList.size)
        // Each item is written with flags 0 rather than this method's flags.
        orderItemList.forEach { it.writeToParcel(parcel, 0) }

        // Written last, after the items, so it lines up with the read that follows the item list.
        parcel.writeString(status)
    }
}
