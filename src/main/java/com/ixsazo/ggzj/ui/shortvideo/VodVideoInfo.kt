/*
 * Parcelable carrier for one short video, so lists of them can be passed in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must keep the same field order and the same presence
 * flags. Adding a field means placing it at the same position on both sides, or every later field
 * is read from the wrong bytes.
 */
package com.ixsazo.ggzj.ui.shortvideo

import android.os.Parcel
import android.os.Parcelable

/**
 * 短视频信息，播放页之间通过Bundle/Intent传递列表
 */
data class VodVideoInfo(
    //播放地址
    var playURL: String?,
    //封面
    var coverUrl: String?,
    var avatarUrl: String?,
    var nickname: String?,
    var id: String?,
    var userId: String?,
    var description: String?,
    var address: String?,
    //关联商品id
    var productId: String?,
    var createTime: String?,
    var likeNum: Int?,
    var commentNum: Int?,
    var shareNum: Int?,
    var islike: Boolean?,
    var isfocus: Boolean?,
    var typeId: String?,
    var typeName: String?,
    var goodName: String?,
    var goodImage: String?,
    var goodPrice: Double?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; each nullable number or flag is
     * preceded by a 1/0 presence flag.
     */
    constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    /**
     * The ten strings come first, in constructor order; writeString handles null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playURL)
        parcel.writeString(coverUrl)
        parcel.writeString(avatarUrl)
        parcel.writeString(nickname)
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(productId)
        parcel.writeString(createTime)
        // likeNum = 5 writes 1 then 5, while null writes only 0.
        writeNullableInt(parcel, likeNum)
        writeNullableInt(parcel, commentNum)
        writeNullableInt(parcel, shareNum)
        // Booleans travel as nullable ints: true writes 1,1, false writes 1,0 and null writes 0.
        writeNullableInt(parcel, islike?.let { if (it) 1 else 0 })
        writeNullableInt(parcel, isfocus?.let { if (it) 1 else 0 })
        parcel.writeString(typeId)
        parcel.writeString(typeName)
        parcel.writeString(goodName)
        parcel.writeString(goodImage)
        // The price uses the same 1/0 flag, followed by a double instead of an int.
        if (goodPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(goodPrice!!)
        } else {
            parcel.writeInt(0)
        }
    }

    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * There are no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unpacking looks up.
     */
    companion object CREATOR : Parcelable.Creator<VodVideoInfo> {
        override fun createFromParcel(parcel: Parcel): VodVideoInfo {
            return VodVideoInfo(parcel)
        }

        override fun newArray(size: Int): Array<VodVideoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
