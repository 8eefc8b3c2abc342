/*
 * Comment record for a message; every field is nullable, so parsed input may omit any of them.
 */
package com.ixsazo.ggzj.data.message

data class GgzjMessageCommentInfo(
    var id: String?,
    var infoId: String?,
    var userId: String?,
    var nickname: String?,
    var avatar: String?,
    var content: String?,
    var replyNum: Int?,
    var createTime: String?
)
