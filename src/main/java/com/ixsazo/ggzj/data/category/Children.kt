/*
 * Child category under CategoryDetail; Gson reads its optional image from JSON imageUrl.
 */
package com.ixsazo.ggzj.data.category

import com.google.gson.annotations.SerializedName

data class Children(
        var id: String,
        var name: String,
        @SerializedName("imageUrl") var imgUrl: String?
)
