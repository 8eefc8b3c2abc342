/*
 * Groups three mutable HomeDirectItem lists, any of which may be null.
 */
package com.ixsazo.ggzj.data.home

data class HomeDirectInfo(
        var leftList: MutableList<HomeDirectItem>?,
        var rightTopList: MutableList<HomeDirectItem>?,
        var rightBotList: MutableList<HomeDirectItem>?
)
