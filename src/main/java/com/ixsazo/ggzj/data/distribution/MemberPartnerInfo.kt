/*
 * Holds one member's profile, earnings and invite data as a plain data class with no behavior of
 * its own.
 */
package com.ixsazo.ggzj.data.distribution

/**
 * All fields are nullable except the two Int team counts, which callers must always supply.
 */
data class MemberPartnerInfo(
    var userId: String?,
    var userName: String?,
    var nickname: String?,
    var avatar: String?,
    var score: Float?,
    var type: String?,
    var earn: String?,
    var currentMonthEarn: String?,
    var lastMonthEarn: String?,
    var expiredTime: String?,
    var createTime: String?,
    var inviteCode: String?,
    //直推
    var oneTeamCount: Int,
    //间推
    var twoTeamCount: Int,
    var inviteUrl: String?
)
