/*
 * Shows a merchant's orders, either all of them or one status, in a paged list with
 * pull-to-refresh and load-more. The refresh and load-more listeners set loadType and ask the list
 * presenter for a page of 10. showOrderList turns each order into a typed row, then replaces or
 * appends the adapter data and moves the page counter. hideProgress reads the same loadType to end
 * the matching gesture. MyAdapter binds one layout per row type, each with a nested GoodAdapter
 * for the order's items; its buttons call the refund and price presenters, whose success
 * callbacks, like the EventBus refresh event, start a fresh refresh.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.ModifyOrderPriceContract
import com.ixsazo.ggzj.contract.business.order.BusinessRefundContract
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderListContract
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.business.BusinessOrderItem
import com.ixsazo.ggzj.data.business.MultipleBusinessOrderItem
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.BusinessOrderRefreshEvent
import com.ixsazo.ggzj.databinding.FragmentBusinessOrderBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.ModifyOrderPricePresenter
import com.ixsazo.ggzj.presenter.business.order.BusinessRefundPresenter
import com.ixsazo.ggzj.presenter.business.order.GetBusinessOrderListPresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.mine.business.view.EditOrderPricePopup
import com.ixsazo.ggzj.view.RVEmptyView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商家订单界面
 */
class BusinessOrderFragment : BaseFragment(), GetBusinessOrderListContract.View, BusinessRefundContract.View, ModifyOrderPriceContract.View {
    private lateinit var binding: FragmentBusinessOrderBinding
    private lateinit var orderListPresenter: GetBusinessOrderListPresenter
    private lateinit var presenter: BusinessRefundPresenter
    private lateinit var modifyPricePresenter: ModifyOrderPricePresenter
    /**
     * Empty means the all-orders tab; otherwise it is a status code sent with each request and
     * used by showOrderList to choose the row type.
     */
    private var orderType: String = ""
    private lateinit var adapter: MyAdapter
    /**
     * Set just before each request and read by both hideProgress and showOrderList. Any value
     * other than 200 counts as load-more, including the initial 0.
     */
    private var loadType = 0//100:加载更多 200:刷新
    /**
     * Next page number for load-more. A refresh always requests page 1 and then sets this to 2.
     */
    private var page = 1

    companion object {
        /**
         * The default empty string gives the all-orders tab; the value is stored under "orderType"
         * and read back in initUI.
         */
        fun newInstance(orderType: String = ""): BusinessOrderFragment {
            val fragment = BusinessOrderFragment()
            val bundle = Bundle()
            bundle.putString("orderType", orderType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBusinessOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initUI call from failing; onDestroy makes the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        orderType = arguments?.getString("orderType", "") ?: ""
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows arrive only through showOrderList.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        //空视图
        val emptyView = RVEmptyView(context!!)
        emptyView.setEmptyText("暂无订单")
        adapter.emptyView = emptyView
    }

    override fun initData() {
        // The presenters are created here, before autoRefresh at the end of this method fires the
        // first request that uses them.
        orderListPresenter = GetBusinessOrderListPresenter(this, BusinessModel)
        presenter = BusinessRefundPresenter(this, BusinessModel)
        modifyPricePresenter = ModifyOrderPricePresenter(this, BusinessModel)
        addPresenter(modifyPricePresenter)
        addPresenter(presenter)
        addPresenter(orderListPresenter)
        // A refresh always asks for page 1 with a page size of 10, whatever page the list has
        // reached.
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            orderListPresenter.getOrderList("", orderType, 1, 10)
        }
        // Uses the page counter that showOrderList advanced after the previous response, so pages
        // are fetched in order.
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            orderListPresenter.getOrderList("", orderType, page, 10)
        }
        // Goes through the refresh listener, so the first load takes the same loadType 200 path as
        // a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun showRefundSuccess() {
        ToastUtils.showShort("确认退款成功")
        // Reloads the list from page 1 half a second after a confirmed refund so the row shows its
        // new refund state.
        MyApplication.mainHandler.postDelayed({ binding.refreshLayout.autoRefresh() }, 500)
    }

    override fun showModifySuccess() {
        ToastUtils.showShort("修改价格成功")
        // A successful price change reloads from page 1 so the edited amount is shown.
        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Ends whichever gesture started the request; before any listener has fired, loadType is 0
        // and load-more is the one finished.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showOrderList(datas: PageInfo<BusinessOrderInfo>) {
        val datas1 = ArrayList<MultipleBusinessOrderItem>()
        // On the all-orders tab the row type comes from each order's own status. Statuses "4" and
        // "6" both use the generic type 0 layout, a null status is treated as empty, and any
        // unlisted status gives null.
        if (orderType == "") {//全部
            datas.list.forEach { orderInfo ->
                val items = when (orderInfo.status ?: "") {
                    "0" -> MultipleBusinessOrderItem(1, orderInfo)
                    "1" -> MultipleBusinessOrderItem(2, orderInfo)
                    "2" -> MultipleBusinessOrderItem(3, orderInfo)
                    "3" -> MultipleBusinessOrderItem(4, orderInfo)
                    "4" -> MultipleBusinessOrderItem(0, orderInfo)
                    "5" -> MultipleBusinessOrderItem(5, orderInfo)
                    "6" -> MultipleBusinessOrderItem(0, orderInfo)
                    else -> null
                }
                // Orders whose status gives null are left out of the list, so the rows shown can
                // be fewer than the orders returned.
                items?.let {
                    datas1.add(it)
                }
            }
        } else {
            // On a status tab every order gets the same type from orderType. Any other tab value,
            // such as "4", gives -1, a type with no layout registered in MyAdapter and no branch
            // in convert.
            val itemType = when (orderType) {
                "0" -> 1
                "1" -> 2
                "2" -> 3
                "3" -> 4
                "5" -> 5
                else -> -1
            }
            datas1.addAll(datas.list.map { orderInfo ->
                MultipleBusinessOrderItem(itemType, orderInfo)
            })
        }
        // Refresh replaces the data and sets page to 2 because page 1 was just loaded; load-more
        // appends. For example, a refresh loads page 1 and page becomes 2, then a load-more
        // requests page 2 and page becomes 3.
        if (loadType == 200) {
            adapter.setNewData(datas1)
            page = 2
        } else {
            adapter.addData(datas1)
            page++
        }
        // Load-more stays on while the server total is larger than the adapter count. With a total
        // of 25, two pages of 10 give 20 and keep it on; the third page brings 25 and turns it
        // off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    /**
     * Inner so its row actions can reach the fragment's presenters and context. Each row type has
     * its own layout, and each layout carries its own set of buttons.
     */
    inner class MyAdapter(data: MutableList<MultipleBusinessOrderItem>?) : BaseMultiItemQuickAdapter<MultipleBusinessOrderItem, BaseViewHolder>(data) {
        init {
            //1:待付款 2:待发货 3:待收货 4:待评价 5:退款 0:全部
            addItemType(1, R.layout.adapter_business_to_be_pay)
            addItemType(2, R.layout.adapter_business_to_be_delivered)
            addItemType(3, R.layout.adapter_business_to_be_received)
            addItemType(4, R.layout.adapter_business_to_be_comment)
            addItemType(5, R.layout.adapter_business_refund)
            addItemType(0, R.layout.adapter_business_order_all)
        }

        /**
         * Dispatches on the view type registered in init; each handler fills its own layout's
         * views.
         */
        override fun convert(helper: BaseViewHolder, item: MultipleBusinessOrderItem) {
            val orderInfo = item.orderInfo
            when (helper.itemViewType) {
                1 -> handleToBePay(mContext, orderInfo, helper)
                2 -> handleToBeDelivered(mContext, orderInfo, helper)
                3 -> handleToReceived(mContext, orderInfo, helper)
                4 -> handleToComment(mContext, orderInfo, helper)
                5 -> handleToRefund(mContext, orderInfo, helper)
                0 -> handleToAll(mContext, orderInfo, helper)
            }
        }

        /**
         * Unpaid order: shows the amount due and offers a price edit, which goes through
         * modifyPricePresenter and, once showModifySuccess runs, reloads the list.
         */
        private fun handleToBePay(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：${orderInfo.orderSn}")
            helper.setText(R.id.createTimeText, "创建时间：${orderInfo.createTime}")
            helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "需付款￥${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener {
                toChat(orderInfo)
            }

            // Rows are recycled between orders, so each bind sets a fresh layout manager and
            // GoodAdapter for this order's items.
            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = GoodAdapter(null)
            recyclerView.adapter = adapter
            adapter.setNewData(orderInfo.orderItemList)

            //修改价格
            helper.getView<TextView>(R.id.modifyPriceText).setOnClickListener {
                val popup = EditOrderPricePopup(context)
                // The popup returns the entered price as a string; a null order number is sent as
                // an empty string.
                popup.setResultCallback { price: String ->
                    modifyPricePresenter.modifyOrderPrice(orderInfo.orderSn ?: "", price)
                }
                XPopup.Builder(context).asCustom(popup).show()
            }
        }

        private fun handleToBeDelivered(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：${orderInfo.orderSn}")
            helper.setText(R.id.createTimeText, "创建时间：${orderInfo.createTime}")
            helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener {
                toChat(orderInfo)
            }
            // A null balance counts as 0. With a balance above 0, shipping needs a confirmation
            // first, which warns that the buyer has not paid the remainder; otherwise the deliver
            // screen opens at once.
            helper.getView<View>(R.id.sendText).setOnClickListener {//发货
                val balanceAmount = orderInfo.balanceAmount ?: 0.0
                if (balanceAmount > 0) {
                    PopupHelper.showConfirmDialog(context, "温馨提示", "买家余款还未结清，请确认是否线下支付，确认发货后，后续产生的任何交易风险与平台无关！", confirmListener = {
                        BusinessDeliverActivity.startActivity(context, orderInfo.orderSn ?: "")
                    })
                } else {
                    BusinessDeliverActivity.startActivity(context, orderInfo.orderSn ?: "")
                }
            }
            // Opens the detail screen in the to-be-delivered mode for this order number.
            helper.getView<View>(R.id.detailText).setOnClickListener {//订单详情
                BusinessOrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", BusinessOrderDetailActivity.TO_BE_DELIVERED_DETAIL)
            }

            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = GoodAdapter(null)
            recyclerView.adapter = adapter
            adapter.setNewData(orderInfo.orderItemList)
        }

        private fun handleToReceived(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：${orderInfo.orderSn}")
            helper.setText(R.id.createTimeText, "创建时间：${orderInfo.createTime}")
            helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款￥${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener {
                toChat(orderInfo)
            }
            // The logistics button opens the order detail in the to-be-received mode.
            helper.getView<View>(R.id.logisticsText).setOnClickListener {//物流信息
                BusinessOrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", BusinessOrderDetailActivity.TO_BE_RECEIVE_DETAIL)
            }
            val balanceTipText = helper.getView<TextView>(R.id.balanceTipText)
            // Visibility is set in both branches because a recycled row may still show the button
            // from a previous order.
            if ((orderInfo.balanceAmount ?: 0.0) > 0) {//买家未付清尾款
                balanceTipText.visibility = View.VISIBLE
                balanceTipText.setOnClickListener {//催尾款
                    // Calls the model directly, not through a presenter; the result is only shown
                    // as a toast and the list is not reloaded.
                    BusinessModel.balanceTip(orderInfo.orderSn ?: "", object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
                        override fun onSuccess(data: ResponseData<Any>) {
                            ToastUtils.showShort("催付尾款成功")
                        }

                        override fun onError(errcode: Int, errmsg: String?) {
                            ToastUtils.showShort(errmsg ?: "")
                        }
                    })
                }
            } else {
                balanceTipText.visibility = View.GONE
            }

            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = GoodAdapter(null)
            recyclerView.adapter = adapter
            adapter.setNewData(orderInfo.orderItemList)
        }

        private fun handleToComment(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：${orderInfo.orderSn}")
            helper.setText(R.id.createTimeText, "创建时间：${orderInfo.createTime}")
            helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener {
                toChat(orderInfo)
            }
            // Opens the order detail in the to-be-commented mode.
            helper.getView<View>(R.id.detailText).setOnClickListener {//订单详情
                BusinessOrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", BusinessOrderDetailActivity.TO_BE_COMMENT_DETAIL)
            }

            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = GoodAdapter(null)
            recyclerView.adapter = adapter
            adapter.setNewData(orderInfo.orderItemList)
        }

        private fun handleToRefund(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：${orderInfo.orderSn}")
            helper.setText(R.id.createTimeText, "创建时间：${orderInfo.createTime}")
            helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener {
                toChat(orderInfo)
            }

            val tipTextView = helper.getView<TextView>(R.id.tipText)
            val orderStateTextView = helper.getView<TextView>(R.id.orderStateText)
            // Only the first order item's refund record drives the tip text and the action button.
            // An order with no items, or whose first item has no refund, shows no tip and no
            // action button.
            tipTextView.text = ""
            // The listener, visibility and text are cleared before the checks because a recycled
            // row may still hold the button state of another refund.
            orderStateTextView.setOnClickListener(null)
            orderStateTextView.visibility = View.GONE
            if (orderInfo.orderItemList.isNotEmpty() && orderInfo.orderItemList[0].orderRefund != null) {
                orderStateTextView.visibility = View.VISIBLE
                // The refund was checked for null in the condition above, so the !! here relies on
                // that check.
                when (orderInfo.orderItemList[0].orderRefund!!.status) {
                    "0" -> {//待商家处理
                        tipTextView.text = "等待商家处理"
                        orderStateTextView.text = "去处理"
                        orderStateTextView.setTextColor(Color.WHITE)
                        orderStateTextView.setBackgroundResource(R.drawable.bg_main_color_round)
                        // A pending refund opens the refund handling screen with the whole order.
                        orderStateTextView.setOnClickListener {//等待商家处理，去处理
                            BusinessRefundActivity.startActivity(context, orderInfo)
                        }
                    }

                    "1" -> {//同意退款，待确认退款
                        tipTextView.text = "等待商家确认退款"
                        orderStateTextView.text = "确认退款"
                        orderStateTextView.setTextColor(Color.WHITE)
                        orderStateTextView.setBackgroundResource(R.drawable.bg_main_color_round)
                        orderStateTextView.setOnClickListener {//同意退款，待确认退款，确认退款
                            // After confirming, the first item's refund id is sent with an empty
                            // second argument and "2"; on success showRefundSuccess reloads the
                            // list.
                            PopupHelper.showConfirmDialog(context, "提示", "确认退款吗？", confirmListener = {
                                presenter.businessRefund(orderInfo.orderItemList.get(0).orderRefund!!.id ?: "", "", "2")
                            })
                        }
                    }

                    "2" -> {//退款成功
                        tipTextView.text = "退款成功"
                        orderStateTextView.text = "售后详情"
                        orderStateTextView.setTextColor(Color.parseColor("#666666"))
                        orderStateTextView.setBackgroundResource(R.drawable.bg_round_rectangle_grey_border)
                        // A finished refund opens the after-sale detail screen instead of an
                        // action.
                        orderStateTextView.setOnClickListener {//售后详情
                            BusinessRefundDetailActivity.startActivity(context, orderInfo)
                        }
                    }

                    "3" -> {//已拒绝退款
                        tipTextView.text = "已拒绝退款"
                        orderStateTextView.text = "重新处理"
                        orderStateTextView.setTextColor(Color.WHITE)
                        orderStateTextView.setBackgroundResource(R.drawable.bg_main_color_round)
                        // A refused refund can be handled again through the same screen used for
                        // pending refunds.
                        orderStateTextView.setOnClickListener {//已拒绝退款，重新处理
                            BusinessRefundActivity.startActivity(context, orderInfo)
                        }
                    }

                    else -> {
                        // Any other refund status hides the button, and the tip text stays empty
                        // from the reset above.
                        orderStateTextView.visibility = View.GONE
                    }
                }
            }

            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = GoodAdapter(null)
            recyclerView.adapter = adapter
            adapter.setNewData(orderInfo.orderItemList)
        }

        private fun handleToAll(context: Context, orderInfo: BusinessOrderInfo, helper: BaseViewHolder) {
            helper.setText(R.id.orderSnText, "订单编号：${orderInfo.orderSn}")
            helper.setText(R.id.createTimeText, "创建时间：${orderInfo.createTime}")
            helper.setText(R.id.priceInfoText, "总价￥${orderInfo.totalAmount}  运费￥${orderInfo.freightAmount}")
            helper.setText(R.id.needPayText, "实付款${orderInfo.payAmount}")
            helper.getView<View>(R.id.contactText).setOnClickListener {
                toChat(orderInfo)
            }

            // From the generic row the detail opens in the to-be-commented mode, the same as the
            // to-be-commented row.
            helper.getView<View>(R.id.orderDetailText).setOnClickListener {//订单详情
                BusinessOrderDetailActivity.startActivity(context, orderInfo.orderSn ?: "", BusinessOrderDetailActivity.TO_BE_COMMENT_DETAIL)
            }

            val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = GoodAdapter(null)
            recyclerView.adapter = adapter
            adapter.setNewData(orderInfo.orderItemList)
        }

        /**
         * When the app user is logged in but the chat service is not, this tap only starts a quiet
         * chat login and opens nothing, so the chat opens on a later tap. When the app user is not
         * logged in, the flag stays true and the chat opens.
         */
        fun toChat(orderInfo: BusinessOrderInfo) {
            var isLogin = true//im是否登陆
            if (UserManager.isLogin() && !IMManager.isLogin()) {
                IMManager.loginQuiet()
                isLogin = false
            }

            if (isLogin) {
                val chatInfo = ChatInfo()
                chatInfo.type = 1//单聊
                // The chat is with the buyer: the order's user id and nickname identify the other
                // party.
                chatInfo.id = orderInfo.userId
                chatInfo.chatName = orderInfo.nickname
                // context!! here is the fragment's context and throws if the fragment has been
                // detached.
                GoodCustomerServiceActivity.startActivity(context!!, chatInfo, null)
            }
        }
    }

    /**
     * Binds one order item inside an order row. Being private and not inner, it uses only the
     * adapter's own context.
     */
    private class GoodAdapter(data: MutableList<BusinessOrderItem>?) : BaseQuickAdapter<BusinessOrderItem, BaseViewHolder>(R.layout.adapter_business_order_good, data) {
        override fun convert(helper: BaseViewHolder, item: BusinessOrderItem) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.productSpecImage)
            helper.setText(R.id.goodNameText, item.productName)
            helper.setText(R.id.specText, item.productSpecName)
            // Price and quantity are on two lines of the same text view.
            helper.setText(R.id.priceText, "¥ ${item.productPrice}\nx${item.productQuantity}")

            // Tapping the item image opens that product's detail screen.
            imageView.setOnClickListener {
                GoodsDetailActivity.startActivity(mContext, item.productId)
            }
        }
    }

    /**
     * Delivered on the main thread because it touches the refresh layout. Any poster of this event
     * reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusinessOrderRefreshEvent(event: BusinessOrderRefreshEvent) {//刷新订单信息
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        // Matches the registration in initUI, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
