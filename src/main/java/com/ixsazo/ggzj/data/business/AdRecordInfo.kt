/*
 * Holds one ad order record with payment, audit and timing details, all kept as text except
 * quantity.
 */
package com.ixsazo.ggzj.data.business

data class AdRecordInfo(
    var id:String?,
    var name:String?,
    var imageUrl:String?,
    var payAmount:String?,
    var payStatus:String?,
    var payType:String?,
    var position:String?,
    var publishTime:String?,
    var expirationTime:String?,
    var createTime:String?,
    var auditStatus:String,
    var quantity:Int?,   //广告数量
    var type:String?
)
