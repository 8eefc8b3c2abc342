/*
 * Builds an OrderInfo from JSON with Gson, writes it to an Android Parcel and reads it back
 * through OrderInfo.createFromParcel. The test then checks that the copy equals the source and
 * that no bytes are left over. The order has two items, one with a nested refund and one with
 * sparse fields, so nested lists, nullable numbers and strings all go through the write and read
 * code.
 */
package com.ixsazo.ggzj.rules

import android.os.Parcel
import com.google.gson.Gson
import com.ixsazo.ggzj.data.good.OrderInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order that My orders hands to the refund, evaluate, pay and balance screens in their Intents. */
@RunWith(RobolectricTestRunner::class)
class ParcelRulesTest {

    @Test
    fun anOrderWithItsGoodsAndRefundCrossesAParcelUnchanged() {
        // every value distinct, with nulls between them, so a field read out of turn shows
        val order = Gson().fromJson("""{"id":"o1","userId":"1","shopId":"s1","shopName":"黔山好茶旗舰店","orderSn":"SN1","totalAmount":486.0,
            "balanceAmount":12.5,"refundType":"1","freightAmount":5.0,"orderType":"0","status":"4","receiverName":"张三","receiverPhone":"13800000001",
            "receiverProvince":"贵州省","receiverCity":"贵阳市","receiverDetailAddress":"中华北路1号","note":"礼盒装","createTime":"2024-05-01 10:00:00",
            "receiveTime":"2024-05-03 10:00:00","userAccount":"ggzj13800000001","orderItemList":[
              {"id":"i1","orderId":"o1","productId":"g1","orderSn":"SN1","productName":"都匀毛尖绿茶","productPrice":238.0,"productQuantity":2,
               "productSpecName":"罐装500g","payAmount":481.0,"totalAmount":476.0,"productType":"0",
               "orderRefund":{"id":"r1","refundSn":"RF1","returnAmount":"238.00","returnCount":"1","returnType":"0","createTime":"2024-05-04 10:00:00","reason":"破损","status":"0"}},
              {"id":"i2","orderId":"o1","productId":"g3","productExtraPrice":3.5,"productSkuId":"sku-g3-a1","balanceAmount":549.0,"note":"预售"}]}""",
            OrderInfo::class.java)
        val parcel = Parcel.obtain()
        order.writeToParcel(parcel, 0)
        // Rewinding to 0 is required before reading; otherwise createFromParcel would start
        // reading at the end of the written data.
        parcel.setDataPosition(0)
        assertEquals(order, OrderInfo.createFromParcel(parcel))
        // Zero bytes left shows that the reader consumed exactly what writeToParcel wrote, so an
        // extra or skipped field shows even when the values compare equal.
        assertEquals(0, parcel.dataAvail())
        parcel.recycle()
    }
}
