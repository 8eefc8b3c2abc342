package com.ixsazo.ggzj.data.common

/**
 * 个人资料
 *
 */
data class PersonalInfo(
    //用户名
    var userName: String?,
    //昵称
    var nickname: String?,
    //头像
    var avatar: String?,
    //手机
    var phone: String?,
    //性别
    var sex: String?
)
