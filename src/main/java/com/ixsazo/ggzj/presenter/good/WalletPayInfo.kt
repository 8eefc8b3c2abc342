/*
 * Carries a nullable amount and sign as strings and implements Parcelable, so the pair can be
 * passed between Android components.
 */
package com.ixsazo.ggzj.presenter.good

import android.os.Parcel
import android.os.Parcelable

data class WalletPayInfo(var amount: String?,
                         var sign: String?) : Parcelable {
    /**
     * The read order, amount then sign, must match writeToParcel, or the two values arrive
     * swapped.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPayInfo> {
        override fun createFromParcel(parcel: Parcel): WalletPayInfo {
            return WalletPayInfo(parcel)
        }

        override fun newArray(size: Int): Array<WalletPayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
