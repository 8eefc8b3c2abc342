/*
 * Shows a partner's commission records: the three header amounts arrive as Intent extras, and a
 * paged earnings list comes from the presenter, driven by pull-to-refresh and load-more. loadType
 * records which gesture started the current request. This lets hideProgress end the matching
 * animation and showEarnList either replace or append rows. page holds the next page to request,
 * and load-more stays enabled only while the server total exceeds the rows shown.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.distribution.GetDistributionEarnListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.DistributionEarnInfo
import com.ixsazo.ggzj.databinding.ActivityPartnerCommissionBinding
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.GetDistributionEarnListPresenter
import com.ixsazo.ggzj.utils.setPrice
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

//合伙人中心-佣金记录
class PartnerCommissionActivity : BaseActivity(), GetDistributionEarnListContract.View {

    companion object
    {
        // The extra keys must match the ones read back in initUI, or the header fields show
        // nothing.
        fun startActivity(context:Context, totalEarn:String, currentMonthEarn:String, lastMonthEarn:String)
        {
            val intent = Intent(context,PartnerCommissionActivity::class.java)

            intent.putExtra("totalEarn", totalEarn)
            intent.putExtra("currentMonthEarn", currentMonthEarn)
            intent.putExtra("lastMonthEarn", lastMonthEarn)

            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPartnerCommissionBinding

    private lateinit var earnListPresenter:GetDistributionEarnListPresenter
    private lateinit var adapter:MyAdapter

    //200:刷新 100:加载更多
    private var loadType = 0
    /**
     * The next page to request on load-more; refresh always asks for page 1 and then resets this
     * to 2.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerCommissionBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)

        setTitleBar()

        // getStringExtra returns null for a missing key, which leaves the matching TextView empty.
        val totalEarn = intent.getStringExtra("totalEarn")
        val currentMonthEarn = intent.getStringExtra("currentMonthEarn")
        val lastMonthEarn = intent.getStringExtra("lastMonthEarn")

        binding.moneyText.text = totalEarn
        binding.currentMonthText.text = currentMonthEarn
        binding.lastMonthText.text = lastMonthEarn

        binding.tvBack.setOnClickListener { finish() }

        //列表布局
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        earnListPresenter = GetDistributionEarnListPresenter(this, DistributionModel)
        addPresenter(earnListPresenter)

        // A null list makes the adapter start empty; rows arrive through showEarnList.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        //刷新
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Set before the request so the presenter's callbacks can tell a refresh from a
                // load-more.
                loadType = 200
                earnListPresenter.getEarnList(1, 10)
            }

        })
        //加载
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                loadType = 100
                earnListPresenter.getEarnList(page, 10)
            }

        })

        // Starts the refresh animation and fires onRefresh, so the first page loads through the
        // same path as a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    //设置自定义标题栏
    private fun setTitleBar() {
        var layoutParams = binding.tvBack.layoutParams as RelativeLayout.LayoutParams
        // The top margin equals the status bar height, which keeps the back button below the
        // transparent status bar.
        layoutParams.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)//4个参数按顺序分别是左上右下
        binding.tvBack.layoutParams = layoutParams
    }

    override fun hideProgress() {
        super.hideProgress()

        //结束刷新
        if (loadType == 200)
        {
            binding.refreshLayout.finishRefresh()
        }
        else
        {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showEarnList(datas: PageInfo<DistributionEarnInfo>) {
        if (loadType == 200)
        {
            adapter.setNewData(datas.list)
            // Page 1 was just loaded, so load-more continues from 2; after two load-mores page is
            // 4.
            page = 2
        }
        else
        {
            adapter.addData(datas.list)
            page++
        }

        // Example: with total 25, ten rows leave load-more on; after the third page itemCount is
        // 25, so it turns off. This holds only while the adapter has no header or footer views.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    //适配器
    private class MyAdapter(data: List<DistributionEarnInfo>?) :
        BaseQuickAdapter<DistributionEarnInfo, BaseViewHolder>(
            R.layout.adapter_partner_commission,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: DistributionEarnInfo) {

            helper.setText(R.id.nameText, item.item)
            helper.setText(R.id.timeText, item.operateTime)

            val moneyView = helper.getView<TextView>(R.id.moneyText)
            // A null amount is shown as an empty string rather than failing.
            moneyView.setPrice(item.money ?: "", 14, 20)
        }

    }
}
