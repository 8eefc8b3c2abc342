/*
 * Shows one shop's goods in a two-column staggered grid, fetched ten at a time through
 * GetShopGoodListPresenter, with an optional rounded poster image as the list header. newInstance
 * stores the shop id and poster URL as arguments. initUI reads them back, and initData builds the
 * list and asks for page 1. Each answer reaches showShopGoodList, which appends rows and advances
 * page. loadMore asks again only while hasMoreData is true and isLoading is false, and
 * hideProgress clears isLoading.
 */
package com.ixsazo.ggzj.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.GetShopGoodListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.ShopGoodInfo
import com.ixsazo.ggzj.databinding.FragmentShopAuctionBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetShopGoodListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.utils.getDp
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice
import com.rishabhharit.roundedimageview.RoundedImageView

class ShopActivityFragment : BaseFragment(), GetShopGoodListContract.View{
    private lateinit var shopId: String
    private var adUrl="" // 列表头部的海报图
    private lateinit var binding: FragmentShopAuctionBinding

    companion object{
        /**
         * The keys "id" and "adUrl" must match the ones initUI reads back.
         */
        fun newInstance(id: String, adUrl: String): ShopActivityFragment{
            val fragment = ShopActivityFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("adUrl", adUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopAuctionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        shopId = this.arguments?.getString("id") ?: ""
        adUrl = this.arguments?.getString("adUrl") ?: ""
    }

    override fun initData() {
        // The adapter must exist before addHeaderView and the click listener use it, and adUrl
        // must already be set by initUI, or no header is added.
        getShopGoodPresenter = GetShopGoodListPresenter(this, GoodModel)
        addPresenter(getShopGoodPresenter)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(GridItemDecoration(DisplayUtil.dip2px(context!!, 8f), false))
        adapter = ShopAuctionAdapter(null)
        binding.recyclerView.adapter = adapter
        addHeaderView()

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            GoodsDetailActivity.startActivity(context!!,item.id)
        }
        // The first request does not set isLoading. page stays 1 until this answer arrives, so the
        // first loadMore after it asks for page 2. The second argument, 3, is the same in every
        // request from this fragment.
        getShopGoodPresenter.getShopGoodList(shopId,3,1,10)
    }
    private fun addHeaderView() {
        // An empty URL, which includes a missing argument, means no header at all.
        if (adUrl.isEmpty()){
            return
        }
        val headView = RoundedImageView(context!!)
        headView.cornerRadius = 8f.getDp()
        headView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)
        headView.adjustViewBounds = true
        headView.scaleType = ImageView.ScaleType.FIT_XY
        GlideHelper.loadImage(context,headView,adUrl)
        adapter.setHeaderView(headView)
    }
    fun loadMore(){
        // Nothing is asked before the first page arrives, because hasMoreData starts false.
        if (hasMoreData && !isLoading){
            isLoading = true
            getShopGoodPresenter.getShopGoodList(shopId,3, page, 10)
        }
    }
    // 加载更多商品
    override fun showShopGoodList(datas: PageInfo<ShopGoodInfo>) {
        adapter.addData(datas.list)
        // Compares the server total with the rows held so far. With a total of 25, sizes go 10,
        // 20, 25, so hasMoreData goes true, true, false and page ends at 4.
        hasMoreData = datas.total > adapter.data.size
        page += 1
    }


    private var page = 1
    private var hasMoreData = false
    // True while a page request is out, so a second loadMore before its answer asks for nothing.
    private var isLoading = false
    private lateinit var adapter: ShopAuctionAdapter
    private lateinit var getShopGoodPresenter: GetShopGoodListPresenter
    // 店铺拍卖商品的adapter
    private class ShopAuctionAdapter(data: MutableList<ShopGoodInfo>?): BaseQuickAdapter<ShopGoodInfo, BaseViewHolder>(
        R.layout.adapter_shop_auction,data){


        override fun convert(helper: BaseViewHolder, item: ShopGoodInfo) {
            // 商品图片
            val imageView = helper.getView<ImageView>(R.id.good_image_view)
            //商品名称
            helper.setText(R.id.good_name_text,item.name)
            //价格
            val priceText = helper.getView<TextView>(R.id.priceText)
            // A null surfacePrice counts as 1.0, so only an explicit 0.0 shows the
            // negotiable-price text. Otherwise the parsed promotion price is shown, or an empty
            // price when promotionPrice is null.
            if ((item.surfacePrice?:1.0) == 0.0){
               priceText.text = "价格面议"
            }else{
                priceText.setPrice(item.promotionPrice?.parsePrice() ?: "",
                    symbolSize = 12,priceSize = 16)
            }

            //加载图片
            val context = helper.itemView.context
            GlideHelper.loadImage(context,imageView,item.imageUrl)
        }

    }

    override fun hideProgress() {
        super.hideProgress()
        // Clearing the flag here is what lets loadMore ask again. Without a hideProgress call
        // after a request, later pages are never asked for.
        isLoading = false
    }
}
