/*
 * Holds one nullable deposit value, stored as a string.
 */
package com.ixsazo.ggzj.data.business

data class QualityShopInfo(
    var deposit: String?
)
