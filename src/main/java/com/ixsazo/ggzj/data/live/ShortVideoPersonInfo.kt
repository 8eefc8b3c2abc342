package com.ixsazo.ggzj.data.live

/**
 * 短视频个人主页信息
 */
data class ShortVideoPersonInfo(
    var id: String?,
    var nickname: String?,
    var avatar: String?,
    var shopId: String?,
    //作品数
    var videoCount: Int?,
    //获赞数
    var likeCount: Int?,
    //关注数
    var focusCount: Int?,
    //粉丝数
    var fansCount: Int?
)
