package com.ixsazo.ggzj.data.live

/**
 * Every property is nullable, so callers must null-check each field before use.
 */
data class ReplyCommentInfo(
    var id: String?,
    var videoId: String?, //帖子ID
    var commentId: String?, //评论ID
    var userId: String?, //发布人id
    var nickname: String?, //昵称
    var avatar: String?, //头像
    var content: String?, //内容
    var createTime: String?,
    var videoUserId: String? //帖子发布人id
)
