package com.ixsazo.ggzj.data.common

/**
 * 实名认证状态
 *
 */
data class RealNameStatusInfo(
    //SMRZZT:状态（生命认证状态  001：商家未认证，002：商家已认证，003：个人已认证，004：个人未认证）
    var status: String?
)
