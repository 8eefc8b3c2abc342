/*
 * Pairs one text entry with its ftime string; both nullable.
 */
package com.ixsazo.ggzj.data.good

data class DeliveryInfo(
    var context: String?,
    var ftime: String?
)
