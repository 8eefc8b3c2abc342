/*
 * Holds received and sent red packet totals and writes them into a Parcel by hand. The static
 * CREATOR rebuilds the object by reading the fields back in exactly the order writeToParcel wrote
 * them, so the two sides must be changed together.
 */
package com.ixsazo.ggzj.data.common

import android.os.Parcel
import android.os.Parcelable

/**
 * 红包统计实体
 *
 */
data class RedPacketStatistics(
    //SSHBZS:收到红包总数
    var receivedCount: Int?,
    //SSHBLJ:收到红包累计
    var receivedAmount: String?,
    //FSHBZS:发送红包总数
    var sendCount: Int?,
    //FSHBLJ:发送红包累计
    var sendAmount: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable count is written as a presence flag, 1 or 0, and the value follows only
        // when the flag is 1, so a null count is still null after reading.
        if (receivedCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(receivedCount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(receivedAmount)
        if (sendCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(sendCount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sendAmount)
    }

    class Creator : Parcelable.Creator<RedPacketStatistics> {
        override fun createFromParcel(parcel: Parcel): RedPacketStatistics {
            // Kotlin evaluates the arguments left to right, which matches the write order: flag,
            // count, amount, then flag, count, amount.
            return RedPacketStatistics(
                if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RedPacketStatistics?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedPacketStatistics> = Creator()
    }
}
