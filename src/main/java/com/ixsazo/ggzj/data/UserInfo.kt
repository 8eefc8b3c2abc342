/*
 * Carries a user's token, profile and type values as nullable strings for Gson.
 */
package com.ixsazo.ggzj.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills userName from the JSON key userAccount, not userName.
 */
data class UserInfo(
    var token : String?,
    var phone : String?,
    var nickname: String?,
    var avatar : String?,
    @SerializedName("userAccount")
    var userName: String?,
    var userSig: String?,
    var userType: String?,
    var memberType: String?
) {

}
