package com.ixsazo.ggzj.data.exhibition

/**
 * @description 查看用户数据
 */
data class ExhibitionVisitUserInfo(
    var avatar: String?,
    var nickname: String?,
    var phone: String?,
    /** 用户id*/
    var userId: String?,
    var visitTime: String?,
)
