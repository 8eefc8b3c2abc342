/*
 * Binds a RecyclerView of orders, choosing each row's layout from the item's type code (1 to 5 for
 * single-state layouts, 0 for the all-orders layout) and filling it from the item's OrderInfo.
 * convert dispatches on the view type to one handler per layout. Each handler sets shop, price and
 * state texts, wires buttons to other screens, and builds a nested MyAdapter that lists the
 * order's goods. Cancel, receive and delete are not carried out here: they go out through three
 * replaceable callbacks that receive the row's type code and the order number. The refund and chat
 * flows are shared between handlers through toApplyRefund and toChat.
 */
package com.ixsazo.ggzj.ui.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.mine.MultipleOrderItem
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.mine.ConfirmOrderActivity
import com.ixsazo.ggzj.ui.mine.EvaluateGoodActivity
import com.ixsazo.ggzj.ui.mine.RefundMoneyDirectionActivity
import com.ixsazo.ggzj.ui.mine.SaleDetailActivity
import com.ixsazo.ggzj.ui.mine.order.ApplyRefundActivity
import com.ixsazo.ggzj.ui.mine.order.OrderDetailActivity
import com.ixsazo.ggzj.ui.mine.order.SettleBalanceActivity
import com.ixsazo.ggzj.ui.home.LogisticsInfoActivity
import com.ixsazo.ggzj.view.RefundGoodPopup
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * Beyond the base adapter's data, the only mutable fields are the three callbacks below. They
 * default to no-ops, so those buttons do nothing until a host sets them.
 */
class OrderAdapter(data: MutableList<MultipleOrderItem>?) :
    BaseMultiItemQuickAdapter<MultipleOrderItem, BaseViewHolder>(data) {

    /**
     * These codes are the same ones convert switches on, so a new layout needs both an addItemType
     * entry and a matching branch there.
     */
    init {
        addItemType(1, R.layout.adapter_to_be_pay)
        addItemType(2, R.layout.adapter_to_be_delivered)
        addItemType(3, R.layout.adapter_to_be_received)
        addItemType(4, R.layout.adapter_to_be_comment)
        addItemType(5, R.layout.adapter_refund)
        addItemType(0, R.layout.adapter_order_all)
    }

    /**
     * The first argument is the type code of the row that fired the action (cancel from 1, receive
     * from 3, delete from 0, 4 or 5), and the second is the order number, or an empty string when
     * orderSn is null.
     */
    var cancelOrderAction: (Int, String) -> Unit = { _, _ -> }
    var receiveOrderAction: (Int, String) -> Unit = { _, _ -> }
    var deleteOrderAction: (Int, String) -> Unit = { _, _ -> }

    @JvmName("onCancelOrder")
    fun setCancelOrderAction(block: (Int, String) -> Unit) {
        cancelOrderAction = block
    }

    @JvmName("onReceiveOrder")
    fun setReceiveOrderAction(block: (Int, String) -> Unit) {
        receiveOrderAction = block
    }

    @JvmName("onDeleteOrder")
    fun setDeleteOrderAction(block: (Int, String) -> Unit) {
        deleteOrderAction = block
    }

    /**
     * A null orderInfo leaves the row's views untouched, so they keep whatever an earlier bind put
     * there, and a type code outside 0 to 5 binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultipleOrderItem) {
        val orderInfo = item.orderInfo
        when (helper.itemViewType) {
            1 -> {
                orderInfo?.let { handleToBePay(mContext, it, helper) }
            }
            2 -> {
                orderInfo?.let { handleToBeDelivered(mContext, it, helper) }
            }
            3 -> {
                orderInfo?.let { handleToReceived(mContext, it, helper) }
            }
            4 -> {
                orderInfo?.let { handleToComment(mContext, it, helper) }
            }
            5 -> {
                orderInfo?.let { handleToRefund(mContext, it, helper) }
            }
            0 -> {
                orderInfo?.let { handleToAll(mContext, it, helper) }
            }
        }
    }

    /**
     * Binds the all-orders layout. Buy-again opens the first good's detail, and the state button
     * always opens the detail screen in its to-be-commented mode, whatever the status.
     */
    private fun handleToAll(context: Context, orderInfo: OrderInfo, helper: BaseViewHolder) {
        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)
        helper.getView<TextView>(R.id.shopNameText).setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }
        helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")

        // Deleting from this layout reports type code 0 to the delete callback.
        helper.getView<View>(R.id.deleteText).setOnClickListener {
            deleteOrderAction(0, orderInfo.orderSn ?: "")
        }
        helper.getView<View>(R.id.buyAgainText).setOnClickListener {
            GoodsDetailActivity.startActivity(context, orderInfo.orderItemList[0].productId)
        }

        // Only statuses "4" and "6" set the state label; for any other status the text is left as
        // it was.
        val stateText = helper.getView<TextView>(R.id.orderStateText)
        if (orderInfo.status == "4") {
            stateText.text = "已评价"
        } else if (orderInfo.status == "6") {
            stateText.text = "交易已关闭"
        }

        helper.getView<TextView>(R.id.stateButton).setOnClickListener {
            OrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", OrderDetailActivity.TO_BE_COMMENT_DETAIL)
        }

        // A new layout manager and MyAdapter are made on every bind, so a recycled row lists only
        // this order's goods; every handler follows the same pattern.
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
    }

    /**
     * Binds the refund layout. The refund state, the buttons and the refund amount all come from
     * the first good's orderRefund, not from the order's own status.
     */
    private fun handleToRefund(context: Context, orderInfo: OrderInfo, helper: BaseViewHolder) {
        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)
        helper.getView<TextView>(R.id.shopNameText).setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }
        helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
        // returnAmount falls back to an empty string, so with no first item or no refund the text
        // ends with the currency sign followed by a space.
        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}" + "  退款金额￥${orderInfo.orderItemList.firstOrNull()?.orderRefund?.returnAmount.orEmpty()} ")

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)

        val stateText = helper.getView<TextView>(R.id.orderStateText)
        val saleDetailText = helper.getView<TextView>(R.id.saleDetailText)
        val payText = helper.getView<TextView>(R.id.payText)
        payText.visibility = View.VISIBLE
        val deleteText = helper.getView<TextView>(R.id.deleteText)
        // Refund state is read only from the first item's orderRefund. With an empty list or a
        // null refund, the state text is empty and the buttons do nothing.
        stateText.text = ""
        payText.text = ""
        payText.setOnClickListener(null)
        deleteText.visibility = View.GONE
        saleDetailText.setOnClickListener(null)
        // The explicit null check before the !! keeps an absent refund from being dereferenced.
        if (orderInfo.orderItemList.isNotEmpty() && orderInfo.orderItemList[0].orderRefund != null) {
            val orderRefund = orderInfo.orderItemList[0].orderRefund!!

            // Statuses outside "0" to "3" keep the cleared state set above, although the
            // sale-detail click is still bound below.
            when (orderRefund.status) {
                "0" -> {
                    // Statuses "0" and "1" both offer a chat with the shop; only the state label
                    // differs.
                    stateText.text = "商家处理中"
                    deleteText.visibility = View.GONE
                    payText.text = "联系商家"
                    payText.setOnClickListener {
                        toChat(orderInfo)
                    }
                }
                "3" -> {
                    // 商家不同意但用户还可以申请
                    stateText.text = "商家拒绝退款"
                    deleteText.visibility = View.GONE
                    // Re-applying goes through toApplyRefund, so an order with several goods asks
                    // again which good to refund.
                    payText.text = "重新申请"
                    payText.setOnClickListener {
                        toApplyRefund(orderInfo)
                    }
                }
                "1" -> {
                    stateText.text = "商家退款中"
                    deleteText.visibility = View.GONE
                    payText.text = "联系商家"
                    payText.setOnClickListener {
                        toChat(orderInfo)
                    }
                }
                "2" -> {
                    stateText.text = "退款成功"
                    // Only a completed refund reveals the delete button, which reports type code 5
                    // to the delete callback.
                    deleteText.visibility = View.VISIBLE
                    payText.text = "钱款去向"
                    payText.visibility = View.GONE
                    payText.setOnClickListener {
                        RefundMoneyDirectionActivity.startActivity(context)
                    }
                    //删除订单
                    deleteText.setOnClickListener {
                        deleteOrderAction(5, orderInfo.orderSn ?: "")
                    }
                }
            }

            // The sale-detail click is bound only when a first-item refund exists.
            saleDetailText.setOnClickListener {
                SaleDetailActivity.startActivity(mContext, orderInfo)
            }

        }


    }

    /**
     * Binds the to-be-commented layout. Unlike the other layouts, the shop name gets no click
     * here, and tapping any good opens the detail screen in its to-be-commented mode.
     */
    private fun handleToComment(context: Context, orderInfo: OrderInfo, helper: BaseViewHolder) {
        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)
        helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")

        val balanceText = helper.getView<TextView>(R.id.balanceText)
        // A null balanceAmount counts as 0.0, so the balance button shows only for a positive
        // amount: 12.5 shows it, while null or 0.0 hides it. The click is bound either way, but a
        // hidden view gets no taps.
        if ((orderInfo.balanceAmount ?: 0.0) > 0) {
            balanceText.visibility = View.VISIBLE
        } else {
            balanceText.visibility = View.GONE
        }
        balanceText.setOnClickListener {
            SettleBalanceActivity.startActivity(context, orderInfo)
        }

        helper.getView<View>(R.id.deleteText).setOnClickListener {
            // Deleting from this layout reports type code 4, which lets the host tell which list
            // the delete came from.
            deleteOrderAction(4, orderInfo.orderSn ?: "")
        }
        helper.getView<View>(R.id.buyAgainText).setOnClickListener {
            GoodsDetailActivity.startActivity(context, orderInfo.orderItemList[0].productId)
        }
        helper.getView<View>(R.id.commentButton).setOnClickListener {
            EvaluateGoodActivity.startActivity(mContext, orderInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
        adapter.setOnItemClickListener { _, view, position ->
            OrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", OrderDetailActivity.TO_BE_COMMENT_DETAIL)
        }
    }

    /**
     * Binds the awaiting-payment layout. Paying reopens ConfirmOrderActivity with this order, and
     * cancelling reports type code 1.
     */
    private fun handleToBePay(context: Context, orderInfo: OrderInfo, helper: BaseViewHolder) {
        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)
        helper.getView<TextView>(R.id.shopNameText).setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }
        helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
        // A positive balance changes only the label prefix. With balanceAmount 20.0 and payAmount
        // 30 the text reads 预付款￥30; with a null or zero balance it reads 需付款￥30.
        if ((orderInfo.balanceAmount ?: 0.0) > 0) {
            helper.setText(R.id.needPayText, "预付款￥${orderInfo.payAmount}")
        } else {
            helper.setText(R.id.needPayText, "需付款￥${orderInfo.payAmount}")
        }

        helper.getView<View>(R.id.contactText).setOnClickListener {
            toChat(orderInfo)
        }
        helper.getView<View>(R.id.cancelText).setOnClickListener {
            cancelOrderAction(1, orderInfo.orderSn ?: "")
        }
        helper.getView<View>(R.id.payText).setOnClickListener {
            ConfirmOrderActivity.startActivity(mContext, orderInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
    }

    /**
     * Binds the awaiting-receipt layout. Confirming receipt reports type code 3, and the logistics
     * button opens tracking by order number.
     */
    private fun handleToReceived(context: Context, orderInfo: OrderInfo, helper: BaseViewHolder) {
        GlideHelper.loadImage(context, helper.getView(R.id.shopImage), orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)
        helper.getView<TextView>(R.id.shopNameText).setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }
        helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")

        val refundText = helper.getView<TextView>(R.id.refundText)
        // The refund button shows only when refundType is exactly "0"; null or any other value
        // hides it.
        if (orderInfo.refundType == "0") {
            refundText.visibility = View.VISIBLE
        } else {
            refundText.visibility = View.GONE
        }
        refundText.setOnClickListener {
            toApplyRefund(orderInfo)
        }

        helper.getView<View>(R.id.logisticsText).setOnClickListener {
            LogisticsInfoActivity.startActivity(context, orderInfo.orderSn ?: "")
        }
        helper.getView<View>(R.id.confirmText).setOnClickListener {
            receiveOrderAction(3, orderInfo.orderSn ?: "")
        }

        val balanceText = helper.getView<TextView>(R.id.balanceText)
        if ((orderInfo.balanceAmount ?: 0.0) > 0) {
            balanceText.visibility = View.VISIBLE
        } else {
            balanceText.visibility = View.GONE
        }
        balanceText.setOnClickListener {
            SettleBalanceActivity.startActivity(context, orderInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
        adapter.setOnItemClickListener { _, view, position ->
            OrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", OrderDetailActivity.TO_BE_RECEIVE_DETAIL)
        }

    }

    /**
     * Binds the awaiting-delivery layout with the same refund and balance rules as
     * handleToReceived. It has a contact button in place of logistics and confirm, and it opens
     * the detail screen in its to-be-delivered mode.
     */
    private fun handleToBeDelivered(context: Context, orderInfo: OrderInfo, helper: BaseViewHolder) {
        val image = helper.getView<ImageView>(R.id.shopImage)
        GlideHelper.loadImage(mContext, image, orderInfo.logoUrl)
        helper.setText(R.id.shopNameText, orderInfo.shopName)
        helper.getView<TextView>(R.id.shopNameText).setOnClickListener {
            ShopActivity.startActivity(context, orderInfo.shopId ?: "")
        }
        helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
        helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")

        helper.getView<View>(R.id.contactText).setOnClickListener {
            toChat(orderInfo)
        }
        val refundText = helper.getView<TextView>(R.id.refundText)
        if (orderInfo.refundType == "0") {
            refundText.visibility = View.VISIBLE
        } else {
            refundText.visibility = View.GONE
        }
        refundText.setOnClickListener {
            //申请退款
            toApplyRefund(orderInfo)
        }

        val balanceText = helper.getView<TextView>(R.id.balanceText)
        if ((orderInfo.balanceAmount ?: 0.0) > 0) {
            balanceText.visibility = View.VISIBLE
        } else {
            balanceText.visibility = View.GONE
        }
        balanceText.setOnClickListener {
            SettleBalanceActivity.startActivity(context, orderInfo)
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(orderInfo.orderItemList)
        adapter.setOnItemClickListener { _, _, _ ->
            OrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", OrderDetailActivity.TO_BE_DELIVERED_DETAIL)
        }
    }

    /**
     * Chooses how to start a refund from the number of goods. None shows an error toast, one goes
     * straight to ApplyRefundActivity, and two or more open a RefundGoodPopup for the user to pick
     * from. With three goods, the popup lists all three and passes the chosen OrderGood on.
     */
    private fun toApplyRefund(orderInfo: OrderInfo) {
        if (orderInfo.orderItemList.isEmpty()) {
            ToastUtils.showShort("数据出错")
        } else if (orderInfo.orderItemList.size == 1) {
            //只有一个商品 点击直接申请退款
            ApplyRefundActivity.startActivity(mContext, orderInfo, orderInfo.orderItemList[0])
        } else {
            XPopup.Builder(mContext)
                .asCustom(RefundGoodPopup(mContext, orderInfo.orderItemList).apply {
                    onItemClick = { orderGood ->
                        ApplyRefundActivity.startActivity(mContext, orderInfo, orderGood)
                    }
                })
                .show()
        }
    }

    /**
     * When IM is not logged in, this only starts a quiet login and opens nothing, so the user has
     * to tap again once it completes.
     */
    private fun toChat(orderInfo: OrderInfo) {
        if (!IMManager.isLogin()) {
            IMManager.loginQuiet()
        } else {
            // A null userId stops here even when userAccount is set.
            if (orderInfo.userId == null) {
                return
            }
            val info = ChatInfo()
            info.type = 1//单聊
            // A non-empty userAccount is preferred as the chat id; otherwise userId is used.
            if (orderInfo.userAccount?.isNotEmpty() == true) {
                info.id = orderInfo.userAccount ?: ""
            } else {
                info.id = orderInfo.userId ?: ""
            }
            info.chatName = orderInfo.shopName
            GoodCustomerServiceActivity.startActivity(mContext, info, null)
        }
    }

    /**
     * Lists one order's goods with image, name, spec and price. Row clicks are wired by whichever
     * handler created it, while the image click always opens that good's detail.
     */
    private class MyAdapter(data: MutableList<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.adapter_order_good, data) {

        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            val image = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, image, item.productSpecImage)
            helper.setText(R.id.goodNameText, item.productName)
            helper.setText(R.id.specText, item.productSpecName)
            // Price and quantity share one view on two lines; for example, price 19.9 and quantity
            // 2 render as ¥ 19.9 with x2 below it.
            helper.setText(R.id.priceText, "¥ ${item.productPrice}\nx${item.productQuantity}")

            image.setOnClickListener {
                GoodsDetailActivity.startActivity(mContext, item.productId)
            }
        }
    }

}
