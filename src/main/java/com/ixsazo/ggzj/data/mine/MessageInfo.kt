package com.ixsazo.ggzj.data.mine

/**
 * 系统消息
 */
data class MessageInfo(
    var id: String?,
    var title: String?,
    var content: String?,
    //状态 0未读 1已读
    var status: String?,
    var createTime: String?
)
