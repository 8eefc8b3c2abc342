/*
 * Lists a shop's goods page by page in a two-column staggered grid, with an optional rounded ad
 * image as the list header. initUI must run before initData, because initData reads shopId and
 * adUrl from the arguments stored by newInstance. initData requests page 1 through the presenter.
 * Each result goes to showShopGoodList, which appends items, recomputes hasMoreData and advances
 * page. Further pages come only when loadMore is called while hasMoreData is true and isLoading is
 * false. isLoading is set by loadMore and cleared in hideProgress.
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
import com.ixsazo.ggzj.databinding.FragmentShopNewBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetShopGoodListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.utils.dp
import com.ixsazo.ggzj.utils.setPrice
import com.rishabhharit.roundedimageview.RoundedImageView

/**
 * 店铺上新列表
 */
class ShopNewFragment() : BaseFragment(), GetShopGoodListContract.View {

    /**
     * Set in onCreateView and used by initData and addHeaderView, so those must run after the view
     * exists.
     */
    private lateinit var binding: FragmentShopNewBinding

    companion object {

        /**
         * Stores the shop id under "id" and the ad image URL under "adUrl"; initUI reads back
         * these exact keys.
         */
        fun newInstance(id: String, adUrl: String): ShopNewFragment {
            val fragment = ShopNewFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putString("adUrl", adUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopNewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 店铺id
     */
    private lateinit var shopId: String

    /**
     * 广告图
     */
    private var adUrl: String = ""

    override fun initUI() {
        // Missing arguments become empty strings. An empty adUrl makes addHeaderView add no
        // header.
        shopId = arguments?.getString("id") ?: ""
        adUrl = arguments?.getString("adUrl") ?: ""
    }

    private lateinit var getShopGoodPresenter: GetShopGoodListPresenter
    private lateinit var adapter: ShopNewAdapter

    override fun initData() {
        // Handing the presenter to addPresenter leaves it to the base class; this fragment is
        // passed in as the view that receives showShopGoodList.
        getShopGoodPresenter = GetShopGoodListPresenter(this, GoodModel)
        addPresenter(getShopGoodPresenter)
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(DisplayUtil.dip2px(context!!, 8f), false)
        )
        adapter = ShopNewAdapter(null)
        binding.recyclerView.adapter = adapter
        // Needs adapter assigned on the line above, since the header is set on it.
        addHeaderView()
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as ShopGoodInfo
            GoodsDetailActivity.startActivity(context!!, data.id)
        }
        // The first request passes page 1 directly. The page field only advances when the result
        // arrives, so the next loadMore asks for page 2.
        getShopGoodPresenter.getShopGoodList(shopId, 2, 1, 10)
    }

    /**
     * Stays false until the first result arrives, so a loadMore before then requests nothing.
     */
    private var hasMoreData: Boolean = false
    // True while a page request is out, so a second loadMore before its answer asks for nothing.
    private var isLoading = false

    /**
     * 添加广告图
     */
    private fun addHeaderView() {
        if (adUrl.isEmpty()) {
            return
        }
        val headerView = RoundedImageView(context!!)
        headerView.cornerRadius = 8f.dp
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the full width, and its
        // height follows the image.
        headerView.layoutParams = RecyclerView.LayoutParams(-1, -2)
        // With FIT_XY, adjustViewBounds lets the wrapped height follow the image's aspect ratio,
        // so the stretch to full width does not distort it.
        headerView.adjustViewBounds = true
        headerView.scaleType = ImageView.ScaleType.FIT_XY
        GlideHelper.loadImage(context, headerView, adUrl)
        adapter.setHeaderView(headerView)
    }

    private var page: Int = 1

    /**
     * Does nothing if the last page is already loaded or a request is still pending. It reuses the
     * page number that showShopGoodList last advanced.
     */
    fun loadMore() {
        if (hasMoreData && !isLoading) {
            isLoading = true
            getShopGoodPresenter.getShopGoodList(shopId, 2, page, 10)
        }
    }

    /**
     * Worked example with total = 25 and 10 per page: after page 1 the list has 10 items, 25 > 10
     * keeps hasMoreData true, and page becomes 2. Page 2 brings the list to 20 and page becomes 3.
     * Page 3 brings it to 25, so hasMoreData turns false and loadMore stops. The count is taken
     * from adapter.data, so it includes everything appended so far.
     */
    override fun showShopGoodList(datas: PageInfo<ShopGoodInfo>) {
        adapter.addData(datas.list)
        hasMoreData = datas.total > adapter.data.size
        page++

    }


    private class ShopNewAdapter(data: MutableList<ShopGoodInfo>?) :
        BaseQuickAdapter<ShopGoodInfo, BaseViewHolder>(R.layout.adapter_shop_new, data) {

        override fun convert(helper: BaseViewHolder, item: ShopGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.good_image_view)
            helper.setText(R.id.good_name_text, item.name)
            val priceTextView = helper.getView<TextView>(R.id.priceText)
            // A missing or zero price shows the negotiable-price text. A null price is treated
            // as 0.0.
            if ((item.surfacePrice ?: 0.0) == 0.0) {
                priceTextView.text = "价格面议"
            } else {
                // The price is passed on as the Double's string form, such as "19.9".
                priceTextView.setPrice(item.surfacePrice.toString(), 12, 16)
            }
            GlideHelper.loadImage(helper.itemView.context, imageView, item.imageUrl)
        }
    }

    /**
     * Clearing isLoading here is what lets the next loadMore go out after a request finishes.
     */
    override fun hideProgress() {
        super.hideProgress()
        isLoading = false
    }
}
