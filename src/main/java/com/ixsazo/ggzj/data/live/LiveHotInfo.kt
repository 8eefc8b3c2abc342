/*
 * Holds one hour-coin option for a live stream as a Parcelable. writeToParcel writes id and label,
 * then hour and coin each as a 1/0 presence int plus the value when present, then isSelect as an
 * int and totalCoin directly. createFromParcel reads them back in that same order.
 */
package com.ixsazo.ggzj.data.live

import android.os.Parcel
import android.os.Parcelable

// 直播小时币
data class LiveHotInfo(
    var id: String?, // 小时币ID
    var label: String?, // 小时币描述
    var hour: Int?, // 小时币时长
    var coin: Int?, // 小时币价格
    var isSelect: Boolean, // 是否选择
    var totalCoin: Int // 总小时币数量
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        if (hour != null) {
            parcel.writeInt(1)
            parcel.writeInt(hour!!)
        } else {
            parcel.writeInt(0)
        }
        if (coin != null) {
            parcel.writeInt(1)
            parcel.writeInt(coin!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isSelect) 1 else 0)
        // totalCoin is a non-null Int, so it needs no presence flag and is read back as the final
        // int.
        parcel.writeInt(totalCoin)
    }

    class Creator : Parcelable.Creator<LiveHotInfo> {
        override fun createFromParcel(parcel: Parcel): LiveHotInfo {
            // Each flag is read before its value; with hour null the stream holds only 0 there, so
            // the next int read is coin's flag.
            return LiveHotInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveHotInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveHotInfo> = Creator()
    }
}
