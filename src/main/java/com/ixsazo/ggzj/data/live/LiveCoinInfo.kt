/*
 * Coin option record that travels through a Parcel. Each nullable number is written after a
 * presence flag so that null survives the round trip, and isSelect is stored as an int.
 */
package com.ixsazo.ggzj.data.live

import android.os.Parcel
import android.os.Parcelable

data class LiveCoinInfo(
    var id: String?,
    var coin: Int?,
    var money: Double?,
    var myCoin: Int?,
    var isSelect: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, coin = 50 writes 1 then 50, while coin = null writes only 0, so the reader
        // must check the flag before reading a value.
        if (coin != null) {
            parcel.writeInt(1)
            parcel.writeInt(coin!!)
        } else {
            parcel.writeInt(0)
        }
        if (money != null) {
            parcel.writeInt(1)
            parcel.writeDouble(money!!)
        } else {
            parcel.writeInt(0)
        }
        if (myCoin != null) {
            parcel.writeInt(1)
            parcel.writeInt(myCoin!!)
        } else {
            parcel.writeInt(0)
        }
        // This is written last, so createFromParcel reads it after the three flagged values, with
        // 1 for true and 0 for false.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveCoinInfo> {
        override fun createFromParcel(parcel: Parcel): LiveCoinInfo {
            // each nullable value is preceded by a presence flag
            return LiveCoinInfo(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the framework an all-null array of the given size to fill.
         */
        override fun newArray(size: Int): Array<LiveCoinInfo?> {
            return arrayOfNulls(size)
        }
    }
}
