package com.ixsazo.ggzj.data.live

/**
 * Every property is nullable, so callers must null-check each one, including the counts num and
 * likeNum.
 */
data class LiveRoomInfo(
    var groupId: String?, //群聊ID
    var ownerNickname: String?, //昵称
    var ownerAccount: String?, //账号
    var ownerAvatar: String?, //头像
    var name: String?, //名称
    var num: Int?, //人数
    var imageUrl: String?, //封面url
    var playUrl: String?, //播放url
    var pushUrl: String?, //推送URL
    var likeNum: Int?, //喜欢的人
    var address: String?,
    var isfocus: Boolean?,
    var liveTime: String?,
    var status: String?, //是否直播

)
