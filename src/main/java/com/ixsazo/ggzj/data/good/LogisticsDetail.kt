/*
 * Logistics reply holder whose fields, even the item list, are nullable.
 */
package com.ixsazo.ggzj.data.good

data class LogisticsDetail(
    var message: String?, var state: Int?,
    var status: Int?, var ischeck: Int?,
    var nu: String?, var data: MutableList<LogisticsItem>?
)
