/*
 * Carries one review record in nullable, mutable fields: three star ratings, status, spec, text,
 * pictures, reviewer nickname and avatar.
 */
package com.ixsazo.ggzj.data.good

data class CommentItemInfo(
    var id: String?,
    var productId: String?,
    var productName: String?,
    var productStar: Int?,
    var expressStar: Int?,
    var serviceStar: Int?,
    var status: String?,
    var specName: String?,
    var content: String?,
    var pics: String?,
    var nickname: String?,
    var avatar: String?,
    var createTime: String?
)
