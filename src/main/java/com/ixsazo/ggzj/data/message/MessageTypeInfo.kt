package com.ixsazo.ggzj.data.message

/**
 * 信息分类，isSelect为本地选中状态
 */
data class MessageTypeInfo(
    var id: String?,
    var name: String?,
    var isSelect: Boolean
)
