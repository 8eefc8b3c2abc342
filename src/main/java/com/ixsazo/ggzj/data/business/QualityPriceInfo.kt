/*
 * Pairs an id with a price; either may be null.
 */
package com.ixsazo.ggzj.data.business

data class QualityPriceInfo(
    var id: String?,
    var price: Double?
)
