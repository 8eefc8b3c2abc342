/*
 * Holds the details of an application to open a shop (owner identity, shop data, coordinates and
 * image URLs) and implements Parcelable by hand. writeToParcel writes all 18 fields as strings in
 * constructor order, and Creator.createFromParcel reads 18 strings back in that same order.
 * Adding, removing or reordering a field means changing the constructor, writeToParcel and
 * createFromParcel together; otherwise values land in the wrong properties.
 */
package com.ixsazo.ggzj.data.business

import android.os.Parcel
import android.os.Parcelable

/**
 * typeId，         商家类型id
 * userId			用户Id
 * legalName		法定代表人
 * legalPhone		联系电话
 * legalIdCard		身份证号码
 * name				商家名称
 * address			地址详细信息
 * location			所属地区（例：广东-深圳-福田）
 * description		营业时间描述
 * logoUrl			店铺logo
 * advertUrl		宣传png
 * licenseUrl		营业执照
 * idFrontUrl		法定代表人身份证正面
 * idBackUrl		法定代表人身份证反面
 */
data class OpenShopDetail(var id:String?,
                          var shopType:String,
                          var typeId:String?,
                          var userId:String?,
                          var legalName:String?,
                          var legalPhone:String?,
                          var legalIdCard:String?,
                          var name:String?,
                          var address:String?,
                          var latitude:String?,
                          var longitude:String?,
                          var description:String?,
                          var logoUrl:String?,
                          var advertUrl:String?,
                          var licenseUrl:String?,
                          var location:String?,
                          var idFrontUrl:String?,
                          var idBackUrl:String?):Parcelable {
    override fun describeContents() = 0


    /**
     * Latitude and longitude are written as strings, not numbers, and every value, including null,
     * takes one slot in the fixed sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(shopType)
        dest.writeString(typeId)
        dest.writeString(userId)
        dest.writeString(legalName)
        dest.writeString(legalPhone)
        dest.writeString(legalIdCard)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(description)
        dest.writeString(logoUrl)
        dest.writeString(advertUrl)
        dest.writeString(licenseUrl)
        dest.writeString(location)
        dest.writeString(idFrontUrl)
        dest.writeString(idBackUrl)
    }


    class Creator : Parcelable.Creator<OpenShopDetail> {
        override fun createFromParcel(parcel: Parcel): OpenShopDetail {
            // The second read uses !! because shopType is non-null, so a parcel holding null in
            // that slot throws NullPointerException here.
            return OpenShopDetail(parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OpenShopDetail?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
