/*
 * User profile record with identity fields, a nullable follow flag and four nullable counts, all
 * optional for parsed input.
 */
package com.ixsazo.ggzj.data.message

data class MessagePersonalInfo(
    var id: String?,
    var userName: String?,
    var nickname: String?,
    var avatar: String?,
    var sex: String?,
    var isfocus: Boolean?,
    var infoCount: Int?,//他的话题
    var fansCount: Int?,
    var focusCount: Int?,//关注的话题
    var colletCount: Int?//收藏的文章
)
