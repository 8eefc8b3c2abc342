/*
 * Holds one product specification with its prices, stock and selection flags, and makes it
 * Parcelable so it can be passed through Android Parcels. writeToParcel and the Parcel constructor
 * must keep the same field order: each nullable number is preceded by an int flag (1 present, 0
 * absent), and booleans are stored as ints. The derived price depends on the promotion and
 * self-product flags and on UserManager.memberType at read time, so it can change when the member
 * type changes.
 */
package com.ixsazo.ggzj.data.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ixsazo.ggzj.manager.UserManager

data class SpecInfo(var id: String?,
                    var skuId: String?,
                    var parentId: String?,
                    var name: String?,
                    var parentName: String?,
                    var promotionPrice: Double?,
                    var originalPrice: Double?,
                    var stock: Int?,
                    var unit: String?,
                    var grade: Int?,
                    @SerializedName("imageUrl")
                    var imgUrl: String?,
                    var rule: SpecRule?,
                    var isChecked: Boolean,
                    var isPromotion: Boolean,
                    var isSelfProduct: Boolean,
                    var vipPrice: Double?,
                    var subPrice: Double?) : Parcelable {
    // 促销时取促销价；自营商品且会员类型为 "1" 或 "2" 时取会员价；否则取设置的价格
    var price: Double? = null
        get() = if (isPromotion) {
            // A promotion wins over every other rule, even when promotionPrice is null.
            promotionPrice
        } else {
            // Example: not promoted, self product, vipPrice 8.0 and memberType "2" gives 8.0; with
            // memberType "0" the stored price is returned instead.
            if (vipPrice != null && isSelfProduct && (UserManager.memberType == "1" || UserManager.memberType == "2")) {
                vipPrice
            } else {
                field
            }
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the stored price is not part of
     * the parcel, so a rebuilt copy has it null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) SpecRule.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(skuId)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(parentName)

        // Writing flag 1 then the value, or flag 0 alone, lets the reader tell null from a real
        // number.
        if (promotionPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(promotionPrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (originalPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(originalPrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (stock != null) {
            parcel.writeInt(1)
            parcel.writeInt(stock!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(unit)
        if (grade != null) {
            parcel.writeInt(1)
            parcel.writeInt(grade!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imgUrl)
        // SpecRule writes its own fields inline here, and the constructor reads them back through
        // SpecRule.CREATOR.
        if (rule != null) {
            parcel.writeInt(1)
            rule!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Non-null booleans need no presence flag; true is 1, false 0.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isPromotion) 1 else 0)
        parcel.writeInt(if (isSelfProduct) 1 else 0)

        if (vipPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(vipPrice!!)
        } else {
            parcel.writeInt(0)
        }

        if (subPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(subPrice!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecInfo> {
        override fun createFromParcel(parcel: Parcel): SpecInfo {
            return SpecInfo(parcel)
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<SpecInfo?> {
            return arrayOfNulls(size)
        }
    }
}
