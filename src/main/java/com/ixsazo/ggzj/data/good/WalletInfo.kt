/*
 * Holds one wallet record: balance and money are nullable doubles, while codes such as itemType
 * and payType stay strings.
 */
package com.ixsazo.ggzj.data.good

data class WalletInfo(
    var id: String?,
    var type: String?,
    var balance: Double?,
    var itemType: String?, //操作类型
    var operateTime: String?,
    var item: String?,
    var status: String?,
    var money: Double?,
    var outTradeNo: String?, //交易号(提现订单号)
    var payType: String?     //提现方式：1：微信 2：支付宝
)
