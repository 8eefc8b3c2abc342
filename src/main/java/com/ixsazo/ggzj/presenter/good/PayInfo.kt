/*
 * Carries the payment details for an order between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package com.ixsazo.ggzj.presenter.good

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付信息
 */
data class PayInfo(
        var payType: String?,
        var orderInfo: String?,
        var wxInfo: WXInfo?,
        var ggzj: WalletPayInfo?,
        var id: String?)
    : Parcelable {
    /**
     * Each nested object is preceded by an int flag. A nonzero flag means a WXInfo or
     * WalletPayInfo follows, and zero means null with nothing after it.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) WXInfo.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) WalletPayInfo.CREATOR.createFromParcel(source) else null,
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(payType)
        writeString(orderInfo)
        // For example, with wxInfo null and ggzj set, this writes payType, orderInfo, 0, 1, the
        // ggzj fields, and then id.
        if (wxInfo != null) {
            writeInt(1)
            wxInfo!!.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (ggzj != null) {
            writeInt(1)
            ggzj!!.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInfo> = object : Parcelable.Creator<PayInfo> {
            override fun createFromParcel(source: Parcel): PayInfo = PayInfo(source)
            override fun newArray(size: Int): Array<PayInfo?> = arrayOfNulls(size)
        }
    }
}
