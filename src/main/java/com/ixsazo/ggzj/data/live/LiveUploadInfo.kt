/*
 * Carries a live room's name, cover image, room ID and push address, mapped to JSON by Gson.
 */
package com.ixsazo.ggzj.data.live

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes url and roomId under the keys imageUrl and groupId.
 */
data class LiveUploadInfo(
     var name:String? ,//名称
     @SerializedName("imageUrl") var url:String? ,//图片地址
     @SerializedName("groupId") var roomId:String?,//直播间ID
     var pushUrl:String?,//推送的地址
)
