package com.ixsazo.ggzj.data.common

/**
 * web分享链接地址配置
 *
 */
data class ShareLinkInfo(
    //分享链接
    var linkUrl: String?
) {

    /**
     * 商品分享链接
     *
     * @param goodId
     */
    fun getGoodShareLink(goodId: String) = (linkUrl ?: "") + goodId

    /**
     * 直播分享链接
     *
     */
    fun getLiveShareLink() = (linkUrl ?: "")

    /**
     * 下载分享地址
     *
     */
    fun getDownloadLink() = (linkUrl ?: "")

    /**
     * 邀请分享链接
     *
     * @param inviteCode
     */
    fun getInviteShareLink(inviteCode: String) = (linkUrl ?: "") + inviteCode
}
