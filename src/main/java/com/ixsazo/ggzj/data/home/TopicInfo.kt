package com.ixsazo.ggzj.data.home

/**
 * 话题信息
 */
data class TopicInfo(
    //话题
    var topic: String?
)
