/*
 * Holds an extra product item (id, name, unit, price, spec rule), all nullable.
 */
package com.ixsazo.ggzj.data.common

data class GoodExtra(
    var id: String?,
    var name: String?,
    var unit: String?,
    var price: Double?,
    var rule: SpecRule?,
)
