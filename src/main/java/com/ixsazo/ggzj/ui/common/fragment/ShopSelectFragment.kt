/*
 * Shows a shop's goods in a two-column staggered grid, with an optional rounded banner on top, and
 * loads them page by page. newInstance stores the shop id and banner URL in the arguments, initUI
 * copies them into fields, and initData builds the list and asks the presenter for the first page.
 * Each page that comes back reaches showShopGoodList, which appends it, works out whether more
 * remain and moves page on. loadMore uses those fields, with isLoading cleared in hideProgress, to
 * keep at most one follow-up request out at a time.
 */
package com.ixsazo.ggzj.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.ixsazo.ggzj.databinding.FragmentShopSelectBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetShopGoodListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.utils.getDp
import com.rishabhharit.roundedimageview.RoundedImageView

class ShopSelectFragment : BaseFragment(), GetShopGoodListContract.View {
    private lateinit var binding: FragmentShopSelectBinding

    /**
     * Next page number to request: it stays 1 for the first request, and showShopGoodList adds one
     * after each page arrives.
     */
    private var page = 1
    private lateinit var shopId: String
    private var adUrl = ""

    /**
     * Stays false until the first page arrives, so loadMore does nothing before then.
     */
    private var hasMoreData = false
    // True while a page request is out, so a second loadMore before its answer asks for nothing.
    private var isLoading = false

    private lateinit var adapter: ShopSelectAdapter
    private lateinit var getShopGoodPresenter: GetShopGoodListPresenter

    companion object {
        fun newInstance(id: String, adUrl: String): ShopSelectFragment {
            return ShopSelectFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putString("adUrl", adUrl)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // A missing argument becomes an empty string, and an empty adUrl means no banner is added.
        shopId = arguments?.getString("id").orEmpty()
        adUrl = arguments?.getString("adUrl").orEmpty()
    }

    /**
     * Needs initUI to have run first, because the banner and the first request read adUrl and
     * shopId.
     */
    override fun initData() {
        getShopGoodPresenter = GetShopGoodListPresenter(this, GoodModel)
        addPresenter(getShopGoodPresenter)

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val space = DisplayUtil.dip2px(requireContext(), 8f)
        binding.recyclerView.addItemDecoration(GridItemDecoration(space, false))
        // Starts with no rows; rows come only from showShopGoodList.
        adapter = ShopSelectAdapter(null)
        binding.recyclerView.adapter = adapter

        addHeaderView()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            GoodsDetailActivity.startActivity(requireContext(), item.id)
        }

        // The first request always asks for page 1 with 10 items and does not set isLoading, so
        // loadMore is held back only by hasMoreData staying false until this page arrives.
        getShopGoodPresenter.getShopGoodList(shopId, 1, 1, 10);
    }

    /**
     * The banner fills the width, and adjustViewBounds with WRAP_CONTENT height lets the image's
     * proportions set its height.
     */
    private fun addHeaderView() {
        if (adUrl.isEmpty()) return
        val imageView = RoundedImageView(requireContext())
        imageView.setCornerRadius(8f.getDp())
        imageView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        GlideHelper.loadImage(context, imageView, adUrl)
        adapter.setHeaderView(imageView)
    }

    /**
     * Asks for the next page only when the last answer showed that more items remain and no
     * request is in flight. isLoading stays true until hideProgress.
     */
    fun loadMore() {
        if (hasMoreData && !isLoading) {
            isLoading = true
            getShopGoodPresenter.getShopGoodList(shopId, 1, page, 10);
        }
    }

    /**
     * Binds each good's name, price text and image into one grid cell.
     */
    private class ShopSelectAdapter(data: MutableList<ShopGoodInfo>?) :
        BaseQuickAdapter<ShopGoodInfo, BaseViewHolder>(R.layout.adapter_shop_select, data) {

        override fun convert(helper: BaseViewHolder, item: ShopGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.good_image_view)
            helper.setText(R.id.good_name_text, item.name)
            // A null price counts as 0.0 here, so a missing or zero price shows the fixed text
            // instead of a price.
            if ((item.surfacePrice ?: 0.0) == 0.0) {
                helper.setText(R.id.priceText, "价格面议")
            } else {
                helper.setText(R.id.priceText, "￥" + item.surfacePrice)
            }
            GlideHelper.loadImage(helper.itemView.context, imageView, item.imageUrl)
        }
    }

    /**
     * Example with a total of 25: page 1 brings 10, and 25 > 10, so more remain and page becomes
     * 2. Page 2 brings 10, making 20 held, and page becomes 3. Page 3 brings 5, and 25 > 25 is
     * false, so loadMore stops asking.
     */
    override fun showShopGoodList(datas: PageInfo<ShopGoodInfo>) {
        adapter.addData(datas.list)
        hasMoreData = datas.total > adapter.data.size
        page++
    }

    /**
     * Clearing isLoading here is what lets loadMore send its next request.
     */
    override fun hideProgress() {
        super.hideProgress()
        isLoading = false
    }
}
