/*
 * Holds four nullable strings and implements Parcelable by hand, so instances can be placed in an
 * Intent or Bundle.
 */
package com.ixsazo.ggzj.presenter.good

import android.os.Parcel
import android.os.Parcelable

data class WXInfo(var sign: String?,
                  var prepayId: String?,
                  var nonceStr: String?,
                  var timeStamp: String?) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them: sign, prepayId, nonceStr, timeStamp.
     * Changing one order without the other silently swaps values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sign)
        parcel.writeString(prepayId)
        parcel.writeString(nonceStr)
        parcel.writeString(timeStamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Android's
     * Parcelable contract uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<WXInfo> {
        override fun createFromParcel(parcel: Parcel): WXInfo {
            return WXInfo(parcel)
        }

        override fun newArray(size: Int): Array<WXInfo?> {
            return arrayOfNulls(size)
        }
    }
}
