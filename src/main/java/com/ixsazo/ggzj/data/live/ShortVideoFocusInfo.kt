/*
 * Holds one short-video focus entry with the same six nullable fields as ShortVideoFanInfo.
 */
package com.ixsazo.ggzj.data.live

data class ShortVideoFocusInfo
    (var id:String?, var shopId:String?, var userName:String?, var nickname:String?, var avatar:String?, var isfocus:Boolean?)
