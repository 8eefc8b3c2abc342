/*
 * Holds one person's profile record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes every field in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order. Strings are written directly, while the nullable distance and readNum
 * are each preceded by an int presence flag. Both methods must change together: adding, removing
 * or reordering a field on one side shifts every later read.
 */
package com.ixsazo.ggzj.data.home

import android.os.Parcel
import android.os.Parcelable

data class FindPersonInfo(var id: String?, var address: String?, var sex: String?,
                          var typeName: String?, var typeId: String?, var workAge: String?,
                          var avatar: String?, var idNumber: String?, var idFrontUrl: String?,
                          var idBackUrl: String?, var idUserUrl: String?, var createTime: String?,
                          var phone: String?, var name: String?, var nickname: String?,
                          var location: String?, var brief: String?, var experience: String?,
                          var distance: Double?, var workPics: String?, var readNum: Int?) : Parcelable {

    /**
     * Android finds this companion through the CREATOR name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FindPersonInfo> {
        override fun createFromParcel(parcel: Parcel): FindPersonInfo {
            // Arguments are read positionally, so their order must match writeToParcel exactly,
            // including workPics sitting between the two flagged numbers.
            return FindPersonInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // A non-zero flag means a double follows. For example, a flag of 1
                        // followed by 2.5 gives distance 2.5.
                        parcel.readDouble()
                    } else {
                        // A zero flag means no value was written, so the next read is already
                        // workPics.
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The same flag scheme applies to readNum, which is read last.
                        parcel.readInt()
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<FindPersonInfo?> {
            // Slots start null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero because the fields are only strings and numbers, with no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(sex)
        parcel.writeString(typeName)
        parcel.writeString(typeId)
        parcel.writeString(workAge)
        parcel.writeString(avatar)
        parcel.writeString(idNumber)
        parcel.writeString(idFrontUrl)
        parcel.writeString(idBackUrl)
        parcel.writeString(idUserUrl)
        parcel.writeString(createTime)
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(nickname)
        parcel.writeString(location)
        parcel.writeString(brief)
        parcel.writeString(experience)
        // writeDouble cannot encode null, so 1 or 0 marks presence first. A null distance writes
        // only 0.
        if (distance != null) {
            parcel.writeInt(1)
            // The !! is needed because smart casts do not apply to a mutable var property.
            parcel.writeDouble(distance!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(workPics)
        // readNum goes after workPics, matching the read order.
        if (readNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(readNum!!)
        } else {
            parcel.writeInt(0)
        }
    }
}
