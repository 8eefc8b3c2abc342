package com.ixsazo.ggzj.data.common

/**
 * 分页数据：当前页的列表和总条数
 */
data class PageInfo<T>(
    var list: MutableList<T> = mutableListOf(),
    var total: Int = 0
)
