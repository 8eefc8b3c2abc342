/*
 * Describes one banner entry by its URL, a video flag and a video background URL.
 */
package com.ixsazo.ggzj.data.common

class GoodDetailBannerInfo {
    var url: String
    var isVideo: Boolean
    var videoBgUrl: String

    /**
     * Callers can pass only url and isVideo and get the default videoBgUrl.
     */
    constructor(url: String, isVideo: Boolean, videoBgUrl: String = ""){
        this.url = url
        this.isVideo = isVideo
        this.videoBgUrl = videoBgUrl
    }
}
