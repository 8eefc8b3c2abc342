/*
 * Holds one user's invite data; every field is nullable and mutable.
 */
package com.ixsazo.ggzj.data.home

data class InvitePersonInfo(
    var userId: String?,
    var userName: String?,
    var nickname: String?,
    var type: String?,
    var earn: Double?,
    var partnerNum: Int?,
    var memberNum: Int?,
    var userNum: Int?,
    var mode: String?,
    var inviteCode: String?,
    var inviteUrl : String?,
    var expiredTime: String?,
    var isRegister: Boolean?
)
