package com.ixsazo.ggzj.data.common

/**
 * 宝贝视频对象
 *
 */
data class GoodVideo(
    //视频地址
    var url: String?

)
