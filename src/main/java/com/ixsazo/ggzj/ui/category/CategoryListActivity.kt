/*
 * Shows a paged list of goods for the category id passed in the launching intent, with
 * pull-to-refresh and load-more driven through GetTypeGoodListPresenter. initUI reads the id and
 * builds the adapter, and initData relies on that adapter when it creates the presenter, wires the
 * listeners and starts the first refresh. Before each request a listener sets loadType.
 * showTypeGoodList and hideProgress both read loadType to decide whether results replace or extend
 * the list and which indicator to finish. Requests always use a page size of 10.
 */
package com.ixsazo.ggzj.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.category.GetTypeGoodListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.TypeGoodInfo
import com.ixsazo.ggzj.databinding.ActivityCategoryListBinding
import com.ixsazo.ggzj.model.CategoryModel
import com.ixsazo.ggzj.presenter.category.GetTypeGoodListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.HomeSearchActivity
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.RVEmptyView

class CategoryListActivity : BaseActivity(), GetTypeGoodListContract.View {

    private lateinit var binding: ActivityCategoryListBinding
    private lateinit var adapter: MyAdapter
    private lateinit var presenter: GetTypeGoodListPresenter
    // 200: refresh, 100: load more
    private var loadType = 0
    /**
     * Next page for load more to request; a completed refresh resets it to 2 because a refresh
     * always fetches page 1.
     */
    private var page = 1

    private lateinit var id: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        // A missing extra becomes an empty id, which is still sent to the presenter.
        id = intent.getStringExtra("id") ?: ""

        binding.backImage.setOnClickListener { finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.emptyView = RVEmptyView(this).apply {
            setEmptyText("暂无数据")
        }
    }

    override fun initData() {

        presenter = GetTypeGoodListPresenter(this, CategoryModel)
        addPresenter(presenter)

        binding.searchLayout.setOnClickListener {
            HomeSearchActivity.startActivity(this)
        }

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always restarts from page 1, whatever page has been reached.
            presenter.getTypeGoodList(id, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            presenter.getTypeGoodList(id, page, 10)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = this.adapter.getItem(position)
            // A null item sends an empty id to the detail screen.
            GoodsDetailActivity.startActivity(this, item?.id ?: "")
        }

        // The first load goes through the refresh listener, so it takes the loadType 200 path.
        binding.refreshLayout.autoRefresh()
    }

    override fun showTypeGoodList(datas: PageInfo<TypeGoodInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load more stays on only while the server total exceeds the count shown. For example,
        // with a total of 25, a refresh shows 10 items and two load-mores reach 25, which turns it
        // off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Finishes the indicator matching the request kind, so a stale loadType would leave the
        // other one spinning.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }


    companion object {
        fun startActivity(context: Context,id: String){
            context.startActivity(Intent(context,CategoryListActivity::class.java).apply {
                putExtra("id",id)
            })
        }
    }

    /**
     * Binds each TypeGoodInfo to one list row, with price display depending on the surface and
     * original price strings.
     */
    private class MyAdapter(list: MutableList<TypeGoodInfo>?) :
        BaseQuickAdapter<TypeGoodInfo, BaseViewHolder>(
            R.layout.adapter_category_list, list
        ) {
        override fun convert(helper: BaseViewHolder, item: TypeGoodInfo) {
            helper.setText(R.id.titleText, item.name)
            helper.setText(R.id.descText, item.typeName)
            val priceText: TextView = helper.getView(R.id.priceText)
            val oldPriceText: TextView = helper.getView(R.id.oldPriceText)

            // A null or unparseable surfacePrice counts as 1.0, so only a value that parses to
            // zero, such as "0.00", shows the negotiable text.
            if ((item.surfacePrice?.toDoubleOrNull() ?: 1.0) == 0.0) {
                oldPriceText.visibility = View.GONE
                priceText.text = "价格面议"
            } else {
                priceText.setPrice(item.surfacePrice?.let { it1 -> parsePrice(it1) } ?: "", 12, 16)
                // This is a raw string comparison: the old price hides only when both strings
                // match exactly or both are null.
                if (item.surfacePrice == item.originalPrice) {
                    oldPriceText.visibility = View.GONE
                } else {
                    oldPriceText.visibility = View.VISIBLE

                    oldPriceText.setPrice(
                        item.originalPrice?.let { it1 ->
                            parsePrice(
                                it1
                            )
                        } ?: "", 8, 10, true
                    )
                }
            }

            val imageView: ImageView = helper.getView(R.id.imageView)

            GlideHelper.loadImage(imageView.context, imageView, item.imageUrl)
        }
    }
}
