/*
 * Shows a paged list of ad records fetched ten at a time through GetAdRecordListPresenter, driven
 * by the refresh layout's pull-to-refresh and load-more gestures. Each gesture stores in loadType
 * which kind of request is in flight. showAdRecordList then replaces or appends rows and moves
 * page on, and hideProgress uses the same flag to end the matching animation. Load more stays
 * enabled only while the reported total exceeds the rows held.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.GetAdRecordListContract
import com.ixsazo.ggzj.data.business.AdRecordInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.FragmentAdRecordBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetAdRecordListPresenter

class AdRecordFragment : BaseFragment(), GetAdRecordListContract.View {

    companion object {
        fun newInstance(): AdRecordFragment {
            return AdRecordFragment()
        }
    }

    private lateinit var binding: FragmentAdRecordBinding
    private lateinit var presenter: GetAdRecordListPresenter
    private lateinit var adapter: MyAdapter
    // 200: refresh, 100: load more
    private var loadType = 0
    /**
     * Next page to request on load more; every refresh resets it to 2, since a refresh always
     * fetches page 1.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAdRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        adapter = MyAdapter(null)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        presenter = GetAdRecordListPresenter(this, BusinessModel)
        addPresenter(presenter)
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            presenter.getAdList(1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            presenter.getAdList(page, 10)
        }
        // Fires the refresh listener, so the first load takes the refresh path with loadType 200.
        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Any other loadType, including the initial 0, ends the load-more animation instead.
        if (loadType == 200)
            binding.refreshLayout.finishRefresh()
        else
            binding.refreshLayout.finishLoadMore()
    }

    override fun showAdRecordList(datas: PageInfo<AdRecordInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // For example, with total 25, a refresh leaves 10 rows and load more on; after two more
        // pages the adapter holds 25 and load more turns off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private class MyAdapter(data: MutableList<AdRecordInfo>?) : BaseQuickAdapter<AdRecordInfo, BaseViewHolder>(R.layout.adapter_ad_record, data) {
        override fun convert(helper: BaseViewHolder, item: AdRecordInfo) {
            helper.setText(R.id.titleText, item.name)
            // A null image URL is passed as an empty string.
            GlideHelper.loadImage(mContext, helper.getView<ImageView>(R.id.imageView), item.imageUrl ?: "")
            helper.setText(R.id.positionText, "位置：" + item.position)
            // Type codes 0, 1 and 2 each get a fixed type label; any other code blanks the field.
            when (item.type) {
                "0" -> {
                    helper.setText(R.id.typeText, "类型：平台")
                }
                "1" -> {
                    helper.setText(R.id.typeText, "类型：商品")
                }
                "2" -> {
                    helper.setText(R.id.typeText, "类型：招租")
                }
                else -> {
                    helper.setText(R.id.typeText, "")
                }
            }

            val statusImage = helper.getView<ImageView>(R.id.statusImage)
            // Status "3" hides the status icon and shows the publish-to-expiration range; every
            // other status shows the icon and the creation time.
            if (item.auditStatus == "3") {
                statusImage.visibility = View.GONE
                helper.setText(R.id.timeText, item.publishTime + " - " + item.expirationTime)
            } else {
                statusImage.visibility = View.VISIBLE
                helper.setText(R.id.timeText, item.createTime.toString())
            }

        }
    }
}
