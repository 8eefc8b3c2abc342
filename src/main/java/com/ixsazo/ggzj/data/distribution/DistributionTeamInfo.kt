/*
 * Holds eleven fields describing one team entry, from profile strings to a Boolean isValid. Every
 * field is nullable, and the class has no logic of its own.
 */
package com.ixsazo.ggzj.data.distribution

data class DistributionTeamInfo(
    var nickname: String?,
    var userName: String?,
    var avatar: String?,
    var createTime: String?,
    var earn: String?,
    var expiredTime: String?,
    var inviteCode: String?,
    var score: String?,
    var isValid: Boolean?,
    var type: String?,
    var mode: String?
)
