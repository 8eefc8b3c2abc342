package com.ixsazo.ggzj.data.good

/**
 * The itemType and payType codes are strings such as "1", not integers, so compare them as text.
 */
data class WalletDetail(
    var id: String?,           //数据ID
    var money: Double?,         //操作金额
    var balance: Double?,       //余额
    var operateTime: String?,  //操作时间
    var item: String?,         //操作场景 ：如：分享引流
    var itemType: String?,     //操作类型：1：赚取 2：支出 3：提现
    var outTradeNo: String?,   //交易号
    var account: String?,      //提现账户
    var payType: String?       //提现方式：1：微信 2：支付宝
)
