/*
 * Carries a logistics company's id, name and code, and implements Parcelable by hand so it can
 * travel in a Bundle or Intent.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

data class LogisticsCompanyInfo(var id:String?,
                                var name:String?,
                                var code:String?):Parcelable {
    override fun describeContents() = 0


    /**
     * Writes id, name and code in that order, and createFromParcel reads them back in the same
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(code)
    }


    class Creator : Parcelable.Creator<LogisticsCompanyInfo> {
        override fun createFromParcel(parcel: Parcel): LogisticsCompanyInfo {
            return LogisticsCompanyInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LogisticsCompanyInfo?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
