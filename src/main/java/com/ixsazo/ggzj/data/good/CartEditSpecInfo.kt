/*
 * Carries a cart item's product, spec, quantity and DIY and extra parameters and results, with
 * every value stored as a non-null String.
 */
package com.ixsazo.ggzj.data.good

data class CartEditSpecInfo(
    var diyParam: String,
    var diyResult: String,
    var extraParam: String,
    var extraQuantity: String,
    var extraResult: String,
    var productId: String,
    var quantity: String,
    var specId: String

)
