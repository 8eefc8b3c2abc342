/*
 * Goods entry with name and image; Kotlin callers may omit id.
 */
package com.ixsazo.ggzj.data.category

data class CategoryGoodInfo(
        var name: String,
        var imageUrl: String,
        var id: String = ""
)
