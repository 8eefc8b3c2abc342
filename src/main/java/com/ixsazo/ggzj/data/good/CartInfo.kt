/*
 * Holds one shopping-cart line: shop, product, spec, unit price, quantity, DIY and
 * finished-product processing values, and freight. Gson maps the JSON key shopLogo onto
 * shopLogoUrl. Implementing Parcelable lets the object travel inside Android Parcels.
 * writeToParcel writes strings directly and writes each nullable number as an Int presence flag,
 * followed by the value only when it is present. Creator.createFromParcel reads the values back in
 * the same order, so adding, removing or reordering a field means changing both sides together.
 */
package com.ixsazo.ggzj.data.good

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartInfo(
    var shopId: String?,//店铺id
    var shopName: String?,//店铺名称
    @SerializedName("shopLogo")
    var shopLogoUrl: String?,//店铺logo
    var productId: String?,//产品id

    var productName: String?,//产品的名称
    var specId: String?,//产品规格id
    var specImage: String?,//规格图片
    var specName: String?,//规格名称
    var price: Double?,//单价
    var quantity: Int?,//数量
    var diyResult: Double?,//DIY加工价格
    var diyParam: String?,//DIY参数
    var extraQuantity: Int?,//DIY成品数量
    var extraParam: String?,//成品参数

    var extraResult: Double?,//成品加工价格
    var extraPrice: Double?,//成品加工价格
    var freightPrice : Double?//运费

    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the constructor's parameter order, and createFromParcel depends on
     * that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopId)
        parcel.writeString(shopName)

        parcel.writeString(shopLogoUrl)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(specId)
        parcel.writeString(specImage)
        parcel.writeString(specName)
        // For example, a price of 12.5 writes Int 1 and then Double 12.5, while a null price
        // writes only Int 0, so no Double follows it.
        if (price!=null){
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }else{
            parcel.writeInt(0)
        }
        if (quantity!=null){
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }else{
            parcel.writeInt(0)
        }
        if (diyResult!=null){
            parcel.writeInt(1)
            parcel.writeDouble(diyResult!!)
        }else{
            parcel.writeInt(0)
        }
        // diyParam sits between diyResult's flag and value pair and extraQuantity, matching its
        // position in the constructor.
        parcel.writeString(diyParam)
        if (extraQuantity!=null){
            parcel.writeInt(1)
            parcel.writeInt(extraQuantity!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(extraParam)
        if (extraResult!=null){
            parcel.writeInt(1)
            parcel.writeDouble(extraResult!!)
        }else{
            parcel.writeInt(0)
        }

        if (extraPrice!=null){
            parcel.writeInt(1)
            parcel.writeDouble(extraPrice!!)
        }else{
            parcel.writeInt(0)
        }

        // freightPrice is written last, so it must match the reader's final flagged Double.
        if (freightPrice!=null){
            parcel.writeInt(1)
            parcel.writeDouble(freightPrice!!)
        }else{
            parcel.writeInt(0)
        }


    }

    class Creator : Parcelable.Creator<CartInfo> {
        override fun createFromParcel(parcel: Parcel): CartInfo {
            // Kotlin evaluates arguments from left to right, so each readInt flag is consumed
            // before its value and the reads line up with writeToParcel. A 0 flag yields null, and
            // no value is read for it.
            return CartInfo(parcel.readString(),
            parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            parcel.readString(), if (parcel.readInt()!=0) parcel.readDouble() else null,
                if (parcel.readInt()!=0) parcel.readInt() else null,
            if (parcel.readInt()!=0) parcel.readDouble() else null,parcel.readString(),
            if (parcel.readInt()!=0) parcel.readInt() else null,
            parcel.readString(),

                if (parcel.readInt()!=0) parcel.readDouble() else null,
                if (parcel.readInt()!=0) parcel.readDouble() else null,
                if (parcel.readInt()!=0) parcel.readDouble() else null)


        }

        override fun newArray(size: Int): Array<CartInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartInfo> = CartInfo.Creator()
    }


}
