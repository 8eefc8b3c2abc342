package com.ixsazo.ggzj.data.common

/**
 * 会员分享信息
 *
 */
data class MemberShareInfo(
    //群聊ID
    var id: String?,
    //福利地址
    var url: String?
)
