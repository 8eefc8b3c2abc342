/*
 * One logistics entry of three nullable strings, held in LogisticsDetail's data list.
 */
package com.ixsazo.ggzj.data.good

data class LogisticsItem(
    var context: String?,
    var time: String?,
    var ftime: String?
)
