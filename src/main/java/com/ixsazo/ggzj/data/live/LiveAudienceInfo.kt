/*
 * Plain record of an audience entry, with every field nullable and data-class equality and copy.
 */
package com.ixsazo.ggzj.data.live

data class LiveAudienceInfo(
    var id: String?,
    var nickname: String?,
    var avatar: String?,
    var coin: Int?,
    var isfocus: Boolean?
)
