/*
 * Plain record of a gift entry, with every field nullable and data-class equality and copy.
 */
package com.ixsazo.ggzj.data.live

data class AnchorGiftInfo(
    var nickname: String?,
    var avatar: String?,
    var coin: Int?,
    var imageUrl: String?,
    var createTime: String?
)
