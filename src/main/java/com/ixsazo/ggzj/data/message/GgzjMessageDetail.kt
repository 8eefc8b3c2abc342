package com.ixsazo.ggzj.data.message

/**
 * 信息详情
 */
data class GgzjMessageDetail(
    var id: String?,
    var userId: String?,
    var nickname: String?,
    var avatar: String?,
    var title: String?,
    var content: String?,
    //富文本
    var richText: String?,
    //媒体类型 1为视频
    var mediaType: String?,
    //图片，多张以逗号分隔
    var imageUrls: String?,
    var videoUrls: String?,
    //关联商品id
    var productId: String?,
    var readNum: Int?,
    var likeNum: Int?,
    var commentNum: Int?,
    //是否关注作者
    var isFocus: Boolean?,
    //是否收藏
    var isCollet: Boolean?,
    var createTime: String?
)
