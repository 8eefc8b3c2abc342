/*
 * Wraps an optional order as a multi-type list item. Its view type is the stored type as given,
 * not derived from orderInfo, and the companion names codes 0 to 5.
 */
package com.ixsazo.ggzj.data.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixsazo.ggzj.data.good.OrderInfo

class MultipleOrderItem(
    var type: Int,
    var orderInfo: OrderInfo? = null
) : MultiItemEntity {

    override fun getItemType(): Int {
            return type
        }

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_TO_BE_PAY = 1
        const val TYPE_TO_BE_DELIVERED = 2
        const val TYPE_TO_BE_RECEIVED = 3
        const val TYPE_TO_BE_COMMENT = 4
        const val TYPE_REFUND = 5
    }
}
