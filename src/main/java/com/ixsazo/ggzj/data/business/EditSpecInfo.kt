/*
 * Describes one edited SKU, mixing string fields with nullable numbers and a nested SpecRule, and
 * flattens it into an Android Parcel. writeToParcel and CREATOR walk the fields in identical
 * order. Each nullable non-string value is preceded by an int flag, which is 1 when the value is
 * present and 0 when it is absent, and the reader checks that flag before reading the value.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable
import com.ixsazo.ggzj.data.common.SpecRule

// 修改之后的sku
data class EditSpecInfo(
    var id: String?,
    var skuId: String?,
    var parentId: String?,
    var name: String?,
    var parentName: String?,
    var price: String?,
    var costPrice: String?,
    var vipPrice: String?,
    var promotionLimit: String?,
    var productId: String?,
    var promotionPrice: Double?,
    var stock: Int?,
    var unit: String?,
    var grade: Int?,
    var imageUrl: String?,
    var rule: SpecRule?,
    var subPrice: Double?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EditSpecInfo> {
        override fun createFromParcel(parcel: Parcel): EditSpecInfo {
            // Each flag read must pair with the matching write, so adding a field means editing
            // both methods at the same position.
            return EditSpecInfo(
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
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if(parcel.readInt() != 0) {
                    // SpecRule's data is read inline from this parcel with no length prefix, so it
                    // must consume exactly what SpecRule.writeToParcel wrote, or every later field
                    // is misread.
                    SpecRule.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if(parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<EditSpecInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(skuId)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(parentName)
        parcel.writeString(price)
        parcel.writeString(costPrice)
        parcel.writeString(vipPrice)
        parcel.writeString(promotionLimit)
        parcel.writeString(productId)
        // Example: a promotionPrice of 9.5 writes int 1 and then double 9.5. A null promotionPrice
        // writes only int 0, and the reader then skips the double.
        promotionPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        stock?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(unit)
        grade?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(imageUrl)
        rule?.let {
            parcel.writeInt(1)
            // Writes the rule's fields directly into this parcel with flags 0, matching the inline
            // read in CREATOR.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        subPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }
}
