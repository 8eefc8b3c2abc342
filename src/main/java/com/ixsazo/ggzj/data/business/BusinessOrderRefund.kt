/*
 * Carries one refund record as ten nullable strings and implements Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order. Adding, removing or reordering a property therefore needs the same change in
 * both places. Otherwise values land in the wrong fields.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

/**
 * 商家订单的退款记录
 */
data class BusinessOrderRefund(
    var id: String?,
    var refundSn: String?,
    //状态 0待处理 1同意待确认 2退款成功 3已拒绝
    var status: String?,
    var reason: String?,
    var returnAmount: String?,
    var returnName: String?,
    var returnPhone: String?,
    //0退货退款 其他为仅退款
    var returnType: String?,
    //凭证图片，多张以逗号分隔
    var proofPics: String?,
    var createTime: String?
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android reads to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BusinessOrderRefund> {
        override fun createFromParcel(parcel: Parcel): BusinessOrderRefund {
            return BusinessOrderRefund(parcel)
        }

        override fun newArray(size: Int): Array<BusinessOrderRefund?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(refundSn)
        parcel.writeString(status)
        parcel.writeString(reason)
        parcel.writeString(returnAmount)
        parcel.writeString(returnName)
        parcel.writeString(returnPhone)
        parcel.writeString(returnType)
        parcel.writeString(proofPics)
        parcel.writeString(createTime)
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
