package com.ixsazo.ggzj.data.good

/**
 * Every field is required and non-null; pics is a list and status an Int.
 */
data class CommentInfo(
    var productId: String, // 产品ID
    var content: String, // 内容
    var expressStar: Int, // 物流星级
    var productStar: Int, // 商品星级
    var serviceStar: Int, // 服务星级
    var specName: String, // 规格说明
    var pics: List<String>,       //评论图片
    var orderSn: String,// 订单编号
    var status: Int,    //评论状态
)
