/*
 * Shows the user's own demands in a paged, pull-to-refresh list, with a delete action on each row
 * and a button that opens the publishing screen. The refresh and load-more listeners both call the
 * list presenter and first record in loadType which kind of request is running. showMyDemandList
 * and hideProgress read that flag to decide whether to replace or append rows and which
 * refresh-layout indicator to close. A delete stores the tapped position and removes that row only
 * once the delete presenter reports success.
 */
package com.ixsazo.ggzj.ui.mine.demand

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper.showConfirmDialog
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.mine.DeleteDemandContract
import com.ixsazo.ggzj.contract.mine.GetMyDemandListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.DemandRefreshEvent
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.databinding.ActivityMyDemandBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.DemandModel
import com.ixsazo.ggzj.presenter.mine.DeleteDemandPresenter
import com.ixsazo.ggzj.presenter.mine.GetMyDemandListPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.RVEmptyView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDemandActivity : BaseActivity(), GetMyDemandListContract.View, DeleteDemandContract.View {
    private lateinit var binding: ActivityMyDemandBinding
    // 200 = refresh, 100 = load more
    private var loadType = 0
    /**
     * Next page to ask for on load-more: a refresh always requests page 1 and then sets this to 2,
     * and each appended result adds one.
     */
    private var page = 1
    private lateinit var presenter: GetMyDemandListPresenter
    private lateinit var deletePresenter: DeleteDemandPresenter
    private lateinit var adapter: MyAdapter
    /**
     * Row index of the pending delete, or -1 before any delete has been confirmed.
     */
    private var deletePosition = -1

    companion object {
        /**
         * Opens the screen only when UserManager reports a login; otherwise it goes to the login
         * flow and this activity is not started.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, MyDemandActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDemandBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("我的需求", null, { finish() }, null)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        val rvEmptyView = RVEmptyView(this)
        rvEmptyView.setEmptyText("暂无数据")
        adapter.setEmptyView(rvEmptyView)
    }

    override fun initData() {
        // Registered here and unregistered in onDestroy, so refresh events arrive only while the
        // screen exists.
        EventBus.getDefault().register(this)
        deletePresenter = DeleteDemandPresenter(this, DemandModel)
        presenter = GetMyDemandListPresenter(this, DemandModel)
        addPresenter(deletePresenter)
        addPresenter(presenter)

        // A refresh always fetches page 1 with a page size of 10, whatever page has been reached.
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            presenter.getMyDemandList("", 1, 10)
        }

        // Load-more fetches the page held in page, which showMyDemandList has already advanced.
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            presenter.getMyDemandList("", page, 10)
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.deleteText -> {
                    var item = adapter.getItem(position)
                    // The item is read when tapped, but deletePosition and the request are set
                    // only if the user confirms; a null item sends an empty id.
                    showConfirmDialog(this, "提示", "确定要删除该条需求吗？", null, null, false, false, {
                        deletePosition = position
                        deletePresenter.deleteDemand(item?.id?:"")

                    },null)
                }

            }
        }

        // autoRefresh fires the refresh listener above, so the first load also runs with loadType
        // 200.
        binding.refreshLayout.autoRefresh()

        binding.createDemandImage.setOnClickListener {
            startActivity(Intent(this,PublishRequirementActivity::class.java))
        }
    }

    /**
     * Example: total 25 and a first refresh of 10 rows sets page to 2 and keeps load-more on,
     * since 25 > 10; two more loads reach 25 rows, page 4, and load-more switches off.
     */
    override fun showMyDemandList(datas: PageInfo<DemandDetail>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    override fun showDeleteDemandSuccess() {
        ToastUtils.showShort("删除成功")
        // Removes the row from the adapter's list and notifies just that row, with no refetch.
        if(deletePosition >= 0) {
            adapter.data.removeAt(deletePosition)
            adapter.notifyItemRemoved(deletePosition)
        }
    }

    /**
     * Closes the indicator that matches the last recorded request type: the refresh header for
     * 200, otherwise the load-more footer.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Runs on the main thread because it drives the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDemandRefreshEvent(event: DemandRefreshEvent) {
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private class MyAdapter(data: MutableList<DemandDetail>?) : BaseQuickAdapter<DemandDetail, BaseViewHolder>(R.layout.adapter_my_demand, data) {
        override fun convert(helper: BaseViewHolder, item: DemandDetail) {
            helper.setText(R.id.nameText, SpanUtils().append("需求名称：").append(item?.title?:"").setFontSize(14, true).setForegroundColor(Color.parseColor("#FF666666")).create())
            helper.setText(R.id.typeText, SpanUtils().append("需求类型：").append(item?.typeName?:"").setFontSize(14, true).setForegroundColor(Color.parseColor("#FFE1251B")).create())
            helper.setText(R.id.timeText, "${item.startTime} - ${item.endTime}")
            helper.setText(R.id.addressText, item.address)
            // A missing readNum shows as "0".
            helper.setText(R.id.seeCountText, item?.readNum?.toString() ?: "0")
            val detailTextView = helper.getView<TextView>(R.id.detailText)
            // The delete tap is routed to the item-child listener set in initData, while
            // detailText gets its own listener that opens the detail screen with this item's id.
            helper.addOnClickListener(R.id.deleteText)
            detailTextView.setOnClickListener {
                DemandDetailActivity.startActivity(mContext,item?.id?:"",true)
            }
        }

    }
}
