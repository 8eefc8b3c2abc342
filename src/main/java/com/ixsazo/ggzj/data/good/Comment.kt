/*
 * Holds one product comment; every field is nullable except status and createTime, and pics is a
 * single string.
 */
package com.ixsazo.ggzj.data.good

data class Comment(
    var id: String?,
    var productId: String?,
    var productName: String?,
    var productStar: Int?,
    var serviceStar: Int?,
    var specName: String?,
    var status: String,
    var pics: String?,
    var nickname: String?,
    var content: String?,
    var avatar: String?,
    var createTime: String,
)
