/*
 * Mutable record wrapping a single rate value.
 */
package com.ixsazo.ggzj.data.common

data class BrokerageInfo(
    var rateValue: Double?

)
