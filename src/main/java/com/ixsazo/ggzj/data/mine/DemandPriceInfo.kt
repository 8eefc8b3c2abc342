/*
 * Gson fills all, city and like from the JSON keys "0", "1" and "2".
 */
package com.ixsazo.ggzj.data.mine

import com.google.gson.annotations.SerializedName

data class DemandPriceInfo(
    @SerializedName("0")
    var all: String?,
    @SerializedName("1")
    var city: String?,
    @SerializedName("2")
    var like: String?
)
