package com.ixsazo.ggzj.data.message

/**
 * 消息页面tab数据
 */
data class MessageTabInfo(
    var id: String?,

    /**
     * 类型名称
     */
    var name: String?
)
