/*
 * Shows the shipping progress of one order. The order number comes in through the "orderSn" extra,
 * and initData passes it to the presenter. The presenter answers through showOrderLogistics. That
 * callback fills the header with the tracking number and courier company and wires the copy button
 * to the tracking number. It then parses the info JSON string into a LogisticsDetail whose entries
 * become the list rows. The adapter is created in initUI, so initUI must have run before any
 * result arrives.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.GsonUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.TrackOrderLogisticsContract
import com.ixsazo.ggzj.data.good.LogisticsDetail
import com.ixsazo.ggzj.data.good.LogisticsItem
import com.ixsazo.ggzj.data.good.LogisticsOrderInfo
import com.ixsazo.ggzj.databinding.ActivityLogisticsInfoBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.TrackOrderLogisticsPresenter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.RVEmptyView

class LogisticsInfoActivity : BaseActivity(), TrackOrderLogisticsContract.View {
    private lateinit var binding: ActivityLogisticsInfoBinding
    private lateinit var adapter: MyAdapter
    private lateinit var logisticsPresenter: TrackOrderLogisticsPresenter

    companion object {
        /**
         * Stores the order number under the "orderSn" key, which initData reads back.
         */
        fun startActivity(context: Context, orderSn: String) {
            val intent = Intent(context, LogisticsInfoActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogisticsInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("物流信息") {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with no data, so the empty view shows until setNewData is called in
        // showOrderLogistics.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        val emptyView = RVEmptyView(this)
        emptyView.setEmptyText("暂无物流信息")
        adapter.emptyView = emptyView
    }

    override fun initData() {
        // A missing extra becomes an empty string, so the presenter is still called.
        val orderSn = intent.getStringExtra("orderSn") ?: ""
        logisticsPresenter = TrackOrderLogisticsPresenter(this, GoodModel)
        addPresenter(logisticsPresenter)
        logisticsPresenter.trackOrderLogistics(orderSn)
    }

    override fun showOrderLogistics(info: LogisticsOrderInfo?) {
        // A null result leaves the header and list as they are and shows no error message.
        if (info == null) return
        binding.codeText.text = info.deliverySn
        binding.companyText.text = info.deliveryCompany
        // The listener captures this info object, and a null deliverySn copies an empty string.
        binding.copyText.setOnClickListener {
            doCopy(info.deliverySn ?: "")
        }
        // Parse failures are caught and printed and leave detail null, so the code falls through
        // to showError.
        var detail: LogisticsDetail? = null
        try {
            detail = GsonUtil.fromJson(info.info, LogisticsDetail::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val data = detail?.data
        // Only a non-empty list replaces the adapter data. Null info, bad JSON, a missing data
        // field or an empty list all reach showError, and the old rows stay.
        if (data != null && data.isNotEmpty()) {
            adapter.setNewData(data)
            return
        }

        showError("暂无物流信息!")
    }

    private class MyAdapter(data: MutableList<LogisticsItem>?) :
        BaseQuickAdapter<LogisticsItem, BaseViewHolder>(R.layout.adapter_logistics_info, data) {
        override fun convert(helper: BaseViewHolder, item: LogisticsItem) {
            helper.setText(R.id.infoText, item.context)
            helper.setText(R.id.timeText, item.time)
            val imageView = helper.getView<ImageView>(R.id.imageView)
            // Row 0 gets the checked icon and every other row gets the unchecked one, so the order
            // of the parsed data decides which entry is highlighted. For example, three entries
            // show one checked icon followed by two unchecked.
            if (helper.adapterPosition == 0) {
                imageView.setImageResource(R.mipmap.ic_logistics_checked)
            } else {
                imageView.setImageResource(R.mipmap.ic_logistics_unchecked)
            }
        }
    }
}
