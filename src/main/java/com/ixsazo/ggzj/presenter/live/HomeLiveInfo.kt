/*
 * Holds one live-stream entry as a mutable data class, carrying owner details, location, stream
 * URLs, type and social counters. Only createTime and userId are non-null; every other field may
 * be null.
 */
package com.ixsazo.ggzj.presenter.live

/**
 * Being a data class, equals, hashCode and copy cover all 29 constructor properties.
 */
data class HomeLiveInfo(
        var ownerAccount: String?,
        var ownerAvatar: String?,
        var ownerNickname: String?,
        var liveTime: String?,
        var longitude: String?,
        var latitude: String?,
        var name: String?,
        var groupId: String?,
        var num: String?,
        var address: String?,
        var imageUrl: String?,
        var playUrl: String?,
        var pushUrl: String?,
        var flag: String?,
        var createTime: String,
        var userId: String,
        var id: String?,
        var videoUrl: String?,
        var productId: String?,
        var description: String?,
        var avatar: String?,
        var nickname: String?,
        var shareNum: Int?,
        var isfocus: Boolean?,
        var islike: Boolean?,
        var likeNum: Int?,
        var commentNum: Int?,
        var typeId: String?,
        var typeName: String?)
