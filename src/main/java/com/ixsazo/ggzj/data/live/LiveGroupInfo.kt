/*
 * Defaults let a room start at zero views and likes with no users listed.
 */
package com.ixsazo.ggzj.data.live

/**
 * 直播间统计数据：观看人数、点赞数、观众列表
 */
data class LiveGroupInfo(
    var viewCount: Long = 0,
    var likeCount: Long = 0,
    var userList: List<User> = listOf()
) {
    data class User(
        var avatar: String?,
        var coin: Int?
    )
}
