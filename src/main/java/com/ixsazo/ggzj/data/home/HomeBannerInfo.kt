/*
 * Banner entry filled by Gson, where the JSON key "imageUrl" maps to imgUrl.
 */
package com.ixsazo.ggzj.data.home

import com.google.gson.annotations.SerializedName

data class HomeBannerInfo(
        var id: String?,
        var name: String?,
        @SerializedName("imageUrl") var imgUrl: String?,
        var refId: String?,
        var type: String?
)
