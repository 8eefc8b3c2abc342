/*
 * Holds two nullable integer prices. As a plain class, it has no generated value equality or copy.
 */
package com.ixsazo.ggzj.data.distribution

class DistributionPriceInfo(
    var partnerPrice: Int?,
    var memberPrice: Int?
)
