package com.ixsazo.ggzj.data.home

/**
 * 工种类型信息
 */
data class JobTypeInfo(
    //id
    var id: String?,
    //名称
    var name: String?,
    //描述
    var description: String?
)
