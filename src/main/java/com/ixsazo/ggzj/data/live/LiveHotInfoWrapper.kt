package com.ixsazo.ggzj.data.live

// 直播小时币封装数据
data class LiveHotInfoWrapper(
    var coin: Int?,
    var hotTimeList: List<LiveHotInfo>
)
