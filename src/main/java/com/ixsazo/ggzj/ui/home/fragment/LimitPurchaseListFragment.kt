/*
 * Shows a paged list of promotional goods for one period, which is passed in as the "period"
 * argument. initData creates a GoodPromotionPresenter over HomeModel and requests page 1 with 10
 * items. The presenter answers through showGoodPromotion, which replaces or appends adapter data
 * depending on loadType. Load-more on the refresh layout requests the next page, hideProgress ends
 * the load-more animation, and tapping an item opens GoodsDetailActivity with that item's id.
 */
package com.ixsazo.ggzj.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.home.GoodPromotionContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.GoodPromotionInfo
import com.ixsazo.ggzj.databinding.FragmentLimitPurchaseBinding
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.home.GoodPromotionPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice

class LimitPurchaseListFragment : BaseFragment(), GoodPromotionContract.View {
    /**
     * page is the next page to request. loadType 200 means replace the list; any other value,
     * including 100 set by load-more, means append.
     */
    private var period = 0
    private var page = 1
    private var loadType = 200
    private lateinit var binding: FragmentLimitPurchaseBinding
    private lateinit var adapter:MyAdapter
    private lateinit var goodPromotionPresenter:GoodPromotionPresenter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLimitPurchaseBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initUI() {
        // A missing arguments bundle or a missing key gives 0.
        period = arguments?.getInt("period")?:0
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Passing null starts the adapter with an empty list until the first response arrives.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

    }

    override fun initData() {
        goodPromotionPresenter = GoodPromotionPresenter(this,HomeModel)
        addPresenter(goodPromotionPresenter)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                // The item is read from the fragment's own typed adapter field at the clicked
                // index. context!! throws if the fragment is detached when the click arrives. A
                // null id is sent as an empty string.
                val info = this@LimitPurchaseListFragment.adapter.data[i]
                GoodsDetailActivity.startActivity(this@LimitPurchaseListFragment.context!!, info.id?:"")
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Nothing here sets loadType back to 200, so once load-more has run, every later
            // response appends.
            loadType = 100
            goodPromotionPresenter.getGoodPromotion(period,page,10)
        }
        // The first request names page 1 directly. loadType is still 200 at this point, so the
        // response replaces the data and sets page to 2.
        goodPromotionPresenter.getGoodPromotion(period,1,10)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the load-more spinner whenever the presenter hides progress.
        binding.refreshLayout.finishLoadMore()
    }

    override fun showGoodPromotion(datas: PageInfo<GoodPromotionInfo>) {
        // Trace: the first response replaces the list and page becomes 2. Load-more then requests
        // page 2, appends the results and moves page to 3.
        if(loadType == 200){
            adapter.setNewData(datas.list)
            page = 2
        }else{
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays enabled only while total exceeds the adapter's item count. For example,
        // with total 25 and 10 items per page, the count is 20 after two pages, so load-more stays
        // on. After the third page the count is 25, and load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(datas.total>adapter.itemCount)
    }
    companion object{
        fun newInstance(period:Int):LimitPurchaseListFragment{
            val newInstance = LimitPurchaseListFragment()
            val bundle = Bundle()
            // The value is stored under "period", the key initUI reads back.
            bundle.putInt("period",period)
            newInstance.arguments = bundle
            return newInstance
        }
    }
    private class MyAdapter(data:List<GoodPromotionInfo>?):BaseQuickAdapter<GoodPromotionInfo,BaseViewHolder>(R.layout.adapter_limit_purchase,data){
        override fun convert(helper: BaseViewHolder, item: GoodPromotionInfo) {
            val photoView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(photoView.context,photoView,item.imageUrl)
            helper.setText(R.id.descText,item.description)
            helper.setText(R.id.nameText,item.name)
            val nv = helper.getView<TextView>(R.id.newPriceText)
            val ov = helper.getView<TextView>(R.id.oldPriceText)
            // A null promotion or surface price is shown as an empty string.
            val price = item.promotionPrice?.parsePrice()?:""
            nv.setPrice(price,12,20)
            val oldPrice = item.surfacePrice?.parsePrice()?:""
            ov.text = "原价￥$oldPrice"
        }

    }
}
