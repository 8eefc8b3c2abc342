/*
 * Category title entry; Gson maps JSON name to title and advert to the optional adInfo.
 */
package com.ixsazo.ggzj.data.category

import com.google.gson.annotations.SerializedName

data class CategoryTitleInfo(
        @SerializedName("name") var title: String,
        var id: String?,
        var imgUrl: String,
        @SerializedName("advert") var adInfo: CategoryAdInfo?,
        var isChecked: Boolean
)
