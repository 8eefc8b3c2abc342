/*
 * Holds an editable product record of twenty nullable properties and flattens it into an Android
 * Parcel and back. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them in exactly that order; a Parcel carries no field names, so
 * the two must be changed together. Strings go straight through writeString, which keeps null.
 * Every other nullable value is preceded by an int flag, and lists also by their size. Nested
 * objects use their own writeToParcel and CREATOR, so any change to their layout shifts every
 * field read after them.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode, copy and toString cover all twenty constructor properties,
 * and every property is a mutable var.
 */
data class EditGoodDetail(
    var name: String?,


    var description: String?,

    var typeName: String?,

    var typeId: String?,

    var productType: String?,

    var customType: String?,

    var sellType: String?,

    var extraType: String?,

    var extra: EditGoodExtra?,

    var service: String?,

    var shipAddr: String?,

    var freightPrice: Double?,

    var latitude: String?,

    var longitude: String?,

    var publishStatus: String?,

    var imageUrl: String?,

    var video: EditGoodVideo?,

    var albumList: List<EditGoodImage>?,

    var detailList: List<EditGoodImage>?,

    var specList: List<EditSpecInfo>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(typeName)
        parcel.writeString(typeId)
        parcel.writeString(productType)
        parcel.writeString(customType)
        parcel.writeString(sellType)
        parcel.writeString(extraType)
        // A flag of 1 means an EditGoodExtra payload follows, and 0 means null with nothing after
        // it. createFromParcel treats any non-zero flag as present.
        if (extra != null) {
            parcel.writeInt(1)
            extra!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(service)
        parcel.writeString(shipAddr)
        // writeDouble has no null form, so the flag records absence. For example, 12.5 writes 1
        // and then 12.5, while null writes only 0.
        if (freightPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(freightPrice!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(publishStatus)
        parcel.writeString(imageUrl)
        if (video != null) {
            parcel.writeInt(1)
            video!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Each list is written as a flag, then its size, then each element in order. Two images
        // write 1, 2, image, image. An empty list writes 1, 0 and is read back as an empty
        // ArrayList, not as null.
        if (albumList != null) {
            parcel.writeInt(1)
            parcel.writeInt(albumList!!.size)
            albumList!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (detailList != null) {
            parcel.writeInt(1)
            parcel.writeInt(detailList!!.size)
            detailList!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (specList != null) {
            parcel.writeInt(1)
            parcel.writeInt(specList!!.size)
            specList!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditGoodDetail> {
        override fun createFromParcel(parcel: Parcel): EditGoodDetail {
            val name = parcel.readString()
            val description = parcel.readString()
            val typeName = parcel.readString()
            val typeId = parcel.readString()
            val productType = parcel.readString()
            val customType = parcel.readString()
            val sellType = parcel.readString()
            val extraType = parcel.readString()
            // The nested payload is read right here, matching the position where writeToParcel
            // placed it between extraType and service.
            val extra = if (parcel.readInt() != 0) {
                EditGoodExtra.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val service = parcel.readString()
            val shipAddr = parcel.readString()
            // The double is read only when the flag is set, so a null price consumes only the int.
            val freightPrice = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }
            val latitude = parcel.readString()
            val longitude = parcel.readString()
            val publishStatus = parcel.readString()
            val imageUrl = parcel.readString()
            val video = if (parcel.readInt() != 0) {
                EditGoodVideo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // The ArrayList is sized from the stored count, and the loop consumes exactly that
            // many EditGoodImage payloads before detailList's flag is read.
            val albumList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<EditGoodImage>(size).apply {
                    repeat(size) {
                        add(EditGoodImage.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val detailList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<EditGoodImage>(size).apply {
                    repeat(size) {
                        add(EditGoodImage.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val specList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<EditSpecInfo>(size).apply {
                    repeat(size) {
                        add(EditSpecInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            // The arguments follow the constructor's parameter order, which is also the order in
            // which the fields were read.
            return EditGoodDetail(
                name,
                description,
                typeName,
                typeId,
                productType,
                customType,
                sellType,
                extraType,
                extra,
                service,
                shipAddr,
                freightPrice,
                latitude,
                longitude,
                publishStatus,
                imageUrl,
                video,
                albumList,
                detailList,
                specList
            )
        }

        /**
         * Parcel uses this to build typed arrays of this class, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<EditGoodDetail?> {
            return arrayOfNulls(size)
        }
    }


}
