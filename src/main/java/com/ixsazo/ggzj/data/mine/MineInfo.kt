package com.ixsazo.ggzj.data.mine

/**
 * 我的页面数据
 */
data class MineInfo (
    var avatar: String?,
    var userName: String?,
    var nickname: String?,
    var phone: String?,
    var collectCount: Int?,
    var focusShopCount: Int?,
    var historyCount: Int?,
    var waitPayCount: Int?,
    var waitOutCount: Int?,
    var waitReceiveCount: Int?,
    var waitCommentCount: Int?,
    var balance: Double?,
    var live: Double?,
    var redPacket: Double?,
    var platformAccount: String?,
    var auditStatus: String?,
    var auditRemark: String?,
    var memberType: String?,
    var shopType: String?,
)
