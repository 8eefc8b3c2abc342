/*
 * Holds one message list entry and flattens it into a Parcel. writeToParcel and the Parcel
 * constructor walk the twenty fields in the same sequence, and the CREATOR companion rebuilds
 * single instances and arrays from that stream.
 */
package com.ixsazo.ggzj.data.message

import android.os.Parcel
import android.os.Parcelable

/**
 * 信息列表项，编辑时通过Intent传给CreateRichTextActivity
 */
data class GgzjMessageInfo(
    var id: String?,
    var userId: String?,
    var nickname: String?,
    var avatar: String?,
    var title: String?,
    var content: String?,
    //富文本
    var richText: String?,
    //媒体类型 1为视频
    var mediaType: String?,
    //图片，多张以逗号分隔
    var imageUrls: String?,
    var typeId: String?,
    var typeName: String?,
    var address: String?,
    //审核状态
    var auditStatus: String?,
    var payType: String?,
    var pushId: Int?,
    //关联商品id
    var productId: String?,
    var readNum: Int?,
    var likeNum: Int?,
    var commentNum: Int?,
    var createTime: String?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a nullable number is preceded by a
     * 1/0 presence flag.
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    /**
     * The write order is the contract with the Parcel constructor: adding, removing or reordering
     * a field in one without the other shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(richText)
        parcel.writeString(mediaType)
        parcel.writeString(imageUrls)
        parcel.writeString(typeId)
        parcel.writeString(typeName)
        parcel.writeString(address)
        parcel.writeString(auditStatus)
        parcel.writeString(payType)
        // Unlike the strings, the nullable Ints go through writeNullableInt, because a plain
        // writeInt cannot carry null.
        writeNullableInt(parcel, pushId)
        parcel.writeString(productId)
        writeNullableInt(parcel, readNum)
        writeNullableInt(parcel, likeNum)
        writeNullableInt(parcel, commentNum)
        parcel.writeString(createTime)
    }

    /**
     * A null value writes a single 0, while a value writes 1 and then the value: readNum = 5
     * becomes the ints 1, 5, and a null likeNum becomes just 0.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeInt(value)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 signals that no file descriptors are among the written fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as a static CREATOR field on the class, which is
     * where Parcelable lookup expects the creator.
     */
    companion object CREATOR : Parcelable.Creator<GgzjMessageInfo> {
        override fun createFromParcel(parcel: Parcel): GgzjMessageInfo {
            return GgzjMessageInfo(parcel)
        }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GgzjMessageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
