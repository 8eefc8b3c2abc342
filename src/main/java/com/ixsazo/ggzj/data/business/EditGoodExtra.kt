/*
 * Carries an extra option with id, name, price, unit, an optional SpecRule and ruleId, and
 * flattens it to and from a Parcel in a fixed field order. Strings use writeString directly. The
 * rule is preceded by a 1/0 flag and written by its own writeToParcel, so the reader must take the
 * flag and the rule before ruleId.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

import com.ixsazo.ggzj.data.common.SpecRule

data class EditGoodExtra(
    var id: String?,
    var name: String?,
    var price: String?,
    var unit: String?,
    var rule: SpecRule?,
    var ruleId: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(unit)
        // A flag of 1 means the SpecRule payload follows, and 0 means null with nothing written
        // for it.
        if (rule != null) {
            parcel.writeInt(1)
            rule!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(ruleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditGoodExtra> {
        override fun createFromParcel(parcel: Parcel): EditGoodExtra {
            val id = parcel.readString()
            val name = parcel.readString()
            val price = parcel.readString()
            val unit = parcel.readString()
            // Any non-zero flag hands the parcel to SpecRule's CREATOR, which consumes the rule's
            // bytes before ruleId is read.
            val rule =  if (parcel.readInt() != 0) {
                SpecRule.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val ruleId = parcel.readString()
            return EditGoodExtra(
                id, name, price, unit, rule, ruleId
            )
        }

        override fun newArray(size: Int): Array<EditGoodExtra?> {
            return arrayOfNulls(size)
        }
    }

}
