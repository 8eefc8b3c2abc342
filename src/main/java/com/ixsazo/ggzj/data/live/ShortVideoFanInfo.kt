/*
 * Holds one short-video fan entry; every field, isfocus included, is nullable and mutable.
 */
package com.ixsazo.ggzj.data.live

data class ShortVideoFanInfo(
    var id:String?, var shopId:String?, var userName:String?, var nickname:String?, var avatar:String?, var isfocus:Boolean?
)
