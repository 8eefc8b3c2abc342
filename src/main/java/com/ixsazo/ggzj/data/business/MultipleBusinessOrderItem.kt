/*
 * Pairs a BusinessOrderInfo with an order-status type, so a multi-item adapter can choose each
 * row's layout through getItemType.
 */
package com.ixsazo.ggzj.data.business

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleBusinessOrderItem(var type: Int, var orderInfo: BusinessOrderInfo) : MultiItemEntity {

    companion object{
        const val TYPE_ALL = 0                  //全部(待支付，待发货，待收货，待评价，售后)
        const val TYPE_TO_BE_PAY = 1            //待支付
        const val TYPE_TO_BE_DELIVERED = 2      //待发货
        const val TYPE_TO_BE_RECEIVED = 3       //待收货
        const val TYPE_TO_BE_COMMENT = 4        //待评价
        const val TYPE_REFUND = 5               //售后（退款）
    }


    /**
     * Returns the constructor's type unchanged, and the adapter uses it as this item's view type.
     */
    override fun getItemType(): Int  = type
}
