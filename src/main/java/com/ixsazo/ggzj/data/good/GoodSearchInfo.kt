/*
 * Holds one good's search-result fields; only id, name and typeName cannot be null.
 */
package com.ixsazo.ggzj.data.good

class GoodSearchInfo(
    var id: String, var name: String, var imageUrl: String?,
    var typeName: String, var promotionPrice: String?, var surfacePrice: String?,
    var originalPrice: String?, var distance: String?,
    var shipAddr: String?,var countdown: Long?
)
