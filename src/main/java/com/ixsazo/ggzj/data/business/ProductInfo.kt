/*
 * Carries one product's details, including several price fields, status strings and a promotion
 * time window, as a mutable data class in which every property is nullable.
 */
package com.ixsazo.ggzj.data.business

/**
 * Equality, hashing and copy cover all twenty properties.
 */
data class ProductInfo(

    var id: String?,
    var typeName: String?,
    var name: String?,
    var imageUrl: String?,
    var surfacePrice: Double?,

    var promotionPrice: Double?,
    var originalPrice: Double?,
    var vipPrice: Double?,
    var brand: String?,
    var description: String?,

    var customType: String?,
    var extraType: String?,
    var label: String?,
    var shipAddr: String?,
    var productType: String?,

    var publishStatus: String?,
    var auditStatus: String?,
    //倒记时时间
    var countdown: Long?,

    var promotionStartTime:String?,
    var promotionEndTime:String?



)
