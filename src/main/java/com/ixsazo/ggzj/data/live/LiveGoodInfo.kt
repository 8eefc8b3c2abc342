/*
 * Holds one live-stream product and makes it a Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order. Each nullable number is written as a 1/0 presence int,
 * followed by the value only when it is present. Both methods must change together, since any
 * added or reordered field shifts every later read.
 */
package com.ixsazo.ggzj.data.live

import android.os.Parcel
import android.os.Parcelable

// 直播商品
data class LiveGoodInfo(
    var id: String?,
    var typeId: String?,
    var name: String?, // 商品名称
    var imageUrl: String?, // 商品大图
    var surfacePrice: Double?, // 商品现价
    var isExplain: Int?, // 是否讲解中
    var sort: Int?, // 排序
    var isSelected: Boolean // 是否选择
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // For surfacePrice 9.9 this writes 1 then 9.9; for null only 0 is written, so the reader
        // must not read a double after it.
        if (surfacePrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(surfacePrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (isExplain != null) {
            parcel.writeInt(1)
            parcel.writeInt(isExplain!!)
        } else {
            parcel.writeInt(0)
        }
        if (sort != null) {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<LiveGoodInfo> {
        override fun createFromParcel(parcel: Parcel): LiveGoodInfo {
            return LiveGoodInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LiveGoodInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveGoodInfo> = Creator()
    }
}
