/*
 * Shows a paged list of orders filtered by a tab type taken from the fragment arguments, and lets
 * the user cancel, confirm receipt of, or delete an order after a confirm dialog. initUI reads the
 * tab type, builds the adapter and registers with EventBus; initData then creates the presenters,
 * wires pull-to-refresh and load-more, and requests page 1. Results come back through the View
 * callbacks: showOrderList turns orders into rows and replaces or appends them depending on
 * loadType, while hideProgress closes whichever refresh indicator is running. Each successful
 * action posts OrderListRefreshEvent, which each registered instance of this fragment answers by
 * auto-refreshing.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.good.CancelOrderContract
import com.ixsazo.ggzj.contract.good.DeleteOrderContract
import com.ixsazo.ggzj.contract.good.ReceiveOrderContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.mine.MultipleOrderItem
import com.ixsazo.ggzj.databinding.FragmentOrderBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.CancelOrderPresenter
import com.ixsazo.ggzj.presenter.good.DeleteOrderPresenter
import com.ixsazo.ggzj.presenter.good.GetOrderListContract
import com.ixsazo.ggzj.presenter.good.GetOrderListPresenter
import com.ixsazo.ggzj.presenter.good.ReceiveOrderPresenter
import com.ixsazo.ggzj.ui.mine.adapter.OrderAdapter
import com.ixsazo.ggzj.view.RVEmptyView
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFragment : BaseFragment(), GetOrderListContract.View, CancelOrderContract.View, ReceiveOrderContract.View,
    DeleteOrderContract.View {
    /**
     * Created in initUI; initData attaches the row actions to it, so initUI has to run first or
     * the lateinit access throws.
     */
    private lateinit var adapter: OrderAdapter
    private lateinit var binding: FragmentOrderBinding
    /**
     * Tab selector read from the "type" argument; 0 types each row from its own order status,
     * while any other value gives every row that same type.
     */
    private var orderType = 0
    /**
     * Next page to ask for on load-more; showOrderList sets it to 2 after a refresh and increments
     * it after an append.
     */
    private var page = 1
    /**
     * 200 marks a refresh and 100 a load-more; showOrderList and hideProgress only test for 200,
     * so the initial 0 is handled like a load-more.
     */
    private var loadType = 0
    private lateinit var getOrderListPresenter: GetOrderListPresenter
    private lateinit var cancelOrderPresenter: CancelOrderPresenter
    private lateinit var receiverOrderPresenter: ReceiveOrderPresenter
    private lateinit var deleteOrderPresenter: DeleteOrderPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // goes unused.
        binding = FragmentOrderBinding.inflate(layoutInflater)
        return binding .root
    }

    override fun initUI() {
        // The guard keeps a repeated initUI call from registering twice, which EventBus rejects
        // with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        arguments?.run {
            // 0:全部；1:待付款；2:待配送；3待收货； 4:已完成；5：申请退货
            orderType = getInt("type", 0)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = OrderAdapter(null)
        binding.recyclerView.adapter = adapter
        val emptyView = RVEmptyView(context!!)
        emptyView.setEmptyText("暂无订单")
        adapter.setEmptyView(emptyView)
    }

    override fun initData() {
        getOrderListPresenter = GetOrderListPresenter(this, GoodModel)
        cancelOrderPresenter = CancelOrderPresenter(this, GoodModel)
        receiverOrderPresenter = ReceiveOrderPresenter(this, GoodModel)
        deleteOrderPresenter = DeleteOrderPresenter(this, GoodModel)
        addPresenter(deleteOrderPresenter)
        addPresenter(receiverOrderPresenter)
        addPresenter(cancelOrderPresenter)
        addPresenter(getOrderListPresenter)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh(500)
        }
        // 200: 刷新；100: 加载更多
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            loadType = 200
            requestData(1)
        })
        // Load-more asks for the stored page number and sets loadType so the response is appended.
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            loadType = 100
            requestData(page)
        })

        val datas = mutableListOf<MultipleOrderItem>()
        repeat(7) {
            if (orderType != 0) {
                datas.add(MultipleOrderItem(orderType))
            }
        }

        if (orderType == 0) {
            datas.add(MultipleOrderItem(5))
            datas.add(MultipleOrderItem(4))
            datas.add(MultipleOrderItem(1))
            datas.add(MultipleOrderItem(2))
            datas.add(MultipleOrderItem(3))
        }
        setAdapterOrderAction()
        // This first request runs with loadType still 0, so its rows are appended to the empty
        // adapter and page moves from 1 to 2.
        requestData(1)
    }

    /**
     * Translates the tab into the server status code, e.g. tab 3 sends "2" and tab 5 sends "5";
     * tab 0 or an unlisted tab leaves status as initialised. Page size is fixed at 10.
     */
    private fun requestData(pageNum: Int){
        var status = ""
        when(orderType){
            1 -> status = "0"
            2 -> status = "1"
            3 -> status = "2"
            4 -> status = "3"
            5 -> status = "5"
        }
        getOrderListPresenter.getOrderList(status, pageNum, 10)
    }

    /**
     * Each action receives the row type and order number; cancel proceeds only for type 1, receipt
     * only for type 3, delete for any type, and every presenter call waits for the dialog's
     * confirm.
     */
    private fun setAdapterOrderAction(){
        // 取消订单
        adapter.setCancelOrderAction { type, orderSn ->
            if (type == 1) {
                PopupHelper.showConfirmDialog(context!!, "提示", "是否确认取消该订单？", onConfirm = {
                    // 取消订单
                    cancelOrderPresenter.cancelOrder(orderSn)
                })
            }
        }
        // 确认收货
        adapter.setReceiveOrderAction { type, orderSn ->
            if (type == 3) {
                PopupHelper.showConfirmDialog(
                    context!!,
                    "提示",
                    "确认收货后货款将结算给商家,是否确认收货？",
                    onConfirm = {
                        receiverOrderPresenter.receiveOrder(orderSn)
                    }
                )
            }
        }
        // 删除订单
        adapter.setDeleteOrderAction { type, orderSn ->
            PopupHelper.showConfirmDialog(
                context!!,
                "确认删除订单？",
                "删除订单之后可从电脑端订单回收站恢复",
                onConfirm = {
                    deleteOrderPresenter.deleteOrder(orderSn)
                }
            )
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Closes the indicator matching the request that just finished; anything other than 200 is
        // treated as a load-more.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * For tab 0 each status is mapped back to a row type, the reverse of requestData: "2" becomes
     * 3, "4" and "6" both become 0, and a null or unknown status gives -1 so that order is
     * dropped.
     */
    override fun showOrderList(datas: PageInfo<OrderInfo>) {
        var orderDatas: MutableList<MultipleOrderItem> = mutableListOf()
        if (orderType == 0) {
            for (order in datas.list) {
                val type = when (order.status ?: "") {
                    "0" -> 1
                    "1" -> 2
                    "2" -> 3
                    "3" -> 4
                    "5" -> 5
                    "4" -> 0
                    "6" -> 0
                    else -> -1
                }
                if(type != -1) {
                    orderDatas.add(MultipleOrderItem(type, order))
                }
            }
        } else {
            orderDatas = datas.list.map {
                MultipleOrderItem(orderType, it)
            }.toMutableList()
        }
        // Example: after a refresh page is 2; a load-more then requests page 2 and, on success,
        // moves page to 3.
        if (loadType == 200) {
            adapter.setNewData(orderDatas)
            page = 2
        } else {
            adapter.addData(orderDatas)
            page++
        }
        // Load-more stays enabled only while the reported total exceeds the adapter's item count,
        // e.g. total 25 with 20 rows loaded keeps it on, and 25 loaded turns it off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    override fun showCancelOrderSuccess() {
        ToastUtils.showShort("取消订单成功")
        // The event also reaches this fragment through onOrderListRefreshEvent, so every
        // registered order tab, this one included, auto-refreshes.
        EventBus.getDefault().post(OrderListRefreshEvent())
        if(orderType == 1) {
            requestData(1)
        }
    }

    override fun showReceiveOrderSuccess() {
        ToastUtils.showShort("确认收货成功")
        EventBus.getDefault().post(OrderListRefreshEvent())
        if(orderType == 3) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun showDeleteOrderSuccess() {
        ToastUtils.showShort("删除订单成功")
        EventBus.getDefault().post(OrderListRefreshEvent())
        if(orderType == 4) {
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * MAIN thread mode delivers on the main thread, which the refresh layout call inside needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderListRefreshEvent(event: OrderListRefreshEvent){
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, balancing the registration made in initUI.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Stores the tab type under "type", the same key initUI reads; omitting it gives tab 0.
         */
        fun newInstance(type: Int = 0): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
