/*
 * Carries six nullable string fields describing a spec rule. As a Parcelable, it can be passed
 * between Android components, and its fields are written and read back in one fixed order.
 */
package com.ixsazo.ggzj.data.common

import android.os.Parcel
import android.os.Parcelable

data class SpecRule(
    var id: String?,
    var flag: String?,
    var name: String?,
    var rule: String?,
    var description: String?,
    var unit: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecRule> {
            // Reads the strings in exactly the order writeToParcel writes them. Reordering either
            // side would silently swap field values rather than fail.
            override fun createFromParcel(parcel: Parcel): SpecRule {
                return SpecRule(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // The returned array starts with every slot null, which is why its element type is
            // nullable.
            override fun newArray(size: Int): Array<SpecRule?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(flag)
        parcel.writeString(name)
        parcel.writeString(rule)
        parcel.writeString(description)
        parcel.writeString(unit)
    }
}
