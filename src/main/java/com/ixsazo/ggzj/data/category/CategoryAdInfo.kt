/*
 * Holds an advert attached to a category; Gson fills imgUrl from the JSON key imageUrl.
 */
package com.ixsazo.ggzj.data.category

import com.google.gson.annotations.SerializedName

data class CategoryAdInfo(
        var id: String,
        var typeId: String,
        var name: String,
        @SerializedName("imageUrl") var imgUrl: String?,
        var type: String?,
        var refId: String?
)
