/*
 * Holds one order's details as a mutable record: shop identity, amounts, receiver address, time
 * stamps, ordered items and delivery entries, with every field nullable.
 */
package com.ixsazo.ggzj.data.good

/**
 * As a data class, equals, hashCode and copy use every constructor property, including both lists,
 * so reassigning any var changes its hash.
 */
data class OrderDetail(
    //店铺
    var shopId: String?,
    var shopName: String?,
    var logoUrl: String?,

    //订单
    var orderSn: String?,
    var totalAmount: Double?,
    var payAmount:Double?,
    var freightAmount: String?,//运费
    var receiverName: String?,
    var receiverPhone: String?,
    var receiverProvince: String?,
    var receiverCity: String?,
    var receiverRegion: String?,
    var receiverDetailAddress: String?,
    var note: String?,
    var createTime: String?,//下单时间
    var paymentTime: String?,//付款时间
    var deliveryTime: String?,//发货时间
    var receiveTime: String?,
    var orderItemList: List<OrderGood>?,
    var deliveryInfo: List<DeliveryInfo>?,

    //物流
    var deliveryCompany: String?
)
