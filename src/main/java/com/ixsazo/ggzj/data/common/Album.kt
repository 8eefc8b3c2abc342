/*
 * Mutable value record linking an id and url to a product.
 */
package com.ixsazo.ggzj.data.common

/**
 * type defaults to "1" when omitted, but null is accepted.
 */
data class Album(var id: String, var productId: String, var url: String,var type:String?="1")
