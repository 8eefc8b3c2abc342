/*
 * Shows paged search results for goods, lets the user change the sort order and opens a good's
 * detail screen on tap. A search starts from doSearch or a filter tap: each stores the key or sort
 * type and calls autoRefresh on the refresh layout. The refresh listener then sets loadType to 200
 * and asks the presenter for page 1, while the load-more listener asks for the current page. The
 * presenter answers through showSearchResult and hideProgress, and both read loadType to choose
 * between replacing and appending data and between finishing a refresh and finishing a load-more.
 */
package com.ixsazo.ggzj.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.SearchGoodContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.GoodSearchInfo
import com.ixsazo.ggzj.databinding.FragmentSearchResultBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.SearchGoodPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.adapter.HomeSearchAdapter
import com.ixsazo.ggzj.view.RVEmptyView

class SearchResultFragment : BaseFragment(), View.OnClickListener,
    SearchGoodContract.View {
    private lateinit var binding: FragmentSearchResultBinding
    private var presenter: SearchGoodPresenter? = null
    private lateinit var adapter: HomeSearchAdapter
    private var searchKey = ""
    /**
     * Sort code passed to the presenter on every request, holding one of the companion constants.
     */
    private var sortType = SORT_ALL
    /**
     * 加载类型 (200: refresh, 100: load more)
     */
    private var loadType = 0
    /**
     * Next page to request on load-more; it stays one ahead of the last page shown, because a
     * refresh always fetches page 1.
     */
    private var page = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        presenter = SearchGoodPresenter(this, GoodModel)
        addPresenter(presenter!!)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = HomeSearchAdapter(null)
        binding.recyclerView.adapter = adapter
        // Shown by the adapter when it holds no items, such as after a search with no hits.
        adapter.emptyView = RVEmptyView(context!!)
        binding.allText.setOnClickListener(this)
        binding.distanceText.setOnClickListener(this)
        binding.priceText.setOnClickListener(this)
        binding.saleText.setOnClickListener(this)
        binding.qualityShopText.setOnClickListener(this)

        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                // Reads the fragment's own adapter field, not the callback parameter; the cast
                // allows null, but the `!!` below throws if the position has no item.
                val item = this@SearchResultFragment.adapter.getItem(i) as GoodSearchInfo?
                GoodsDetailActivity.startActivity(context!!, item!!.id)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // Set before the request so that showSearchResult and hideProgress treat the reply as
            // a refresh.
            loadType = 200
            presenter?.searchGood(searchKey, sortType, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            // `page` is 2 right after a refresh, so the first load-more fetches page 2, with the
            // same size of 10 as a refresh.
            presenter?.searchGood(searchKey, sortType, page, 10)
        }
    }

    fun doSearch(search: String) {
        // Only stores the trimmed key; the search runs when autoRefresh fires the refresh
        // listener.
        searchKey = search.trim()
        binding.refreshLayout.autoRefresh()
    }

    override fun initUI() {}

    override fun onClick(v: View) {
        when (v.id) {
           R.id.allText -> {
                changeFilterTextColor(binding.allText)
                sortType = SORT_ALL
                binding.refreshLayout.autoRefresh()
            }
            R.id.distanceText -> {
                changeFilterTextColor(binding.distanceText)
                sortType = SORT_CITY
                binding.refreshLayout.autoRefresh()
            }
            R.id.priceText -> {
                changeFilterTextColor(binding.priceText)
                // Toggles the price order: the first tap from any other sort gives ascending (2),
                // the next gives descending (3), and the one after that gives ascending again.
                sortType = if (sortType == SORT_PRICE_ASCEND) {
                    SORT_PRICE_DESCEND
                } else if (sortType == SORT_PRICE_DESCEND) {
                    SORT_PRICE_ASCEND
                } else {
                    SORT_PRICE_ASCEND
                }
                binding.refreshLayout.autoRefresh()
            }
            // These two filters only change the highlight; sortType stays the same and no reload
            // starts.
            R.id.saleText -> {
                changeFilterTextColor(binding.saleText)
            }
            R.id.qualityShopText -> {
                changeFilterTextColor(binding.qualityShopText)
            }
        }
    }

    /**
     * Resets all five filter labels to grey, then marks the chosen one in the main color.
     */
    private fun changeFilterTextColor(textView: TextView) {
        binding.allText.setTextColor(ContextCompat.getColor(context!!, R.color.color_grey_333333))
        binding.distanceText.setTextColor(ContextCompat.getColor(context!!, R.color.color_grey_333333))
        binding.priceText.setTextColor(ContextCompat.getColor(context!!, R.color.color_grey_333333))
        binding.saleText.setTextColor(ContextCompat.getColor(context!!, R.color.color_grey_333333))
        binding.qualityShopText.setTextColor(ContextCompat.getColor(context!!, R.color.color_grey_333333))
        textView.setTextColor(ContextCompat.getColor(context!!, R.color.mainColor))
    }

    override fun hideProgress() {
        super.hideProgress()
        // Any value other than 200, including the initial 0, ends a load-more.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    override fun showSearchResult(datas: PageInfo<GoodSearchInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays enabled while the server total exceeds the items held; with a total of
        // 25, a refresh gives 10 and keeps it on, and two more pages reach 25 and turn it off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    companion object {
        const val SORT_ALL = 0
        const val SORT_CITY = 1 // 同城
        const val SORT_PRICE_ASCEND = 2 // 价格升序
        const val SORT_PRICE_DESCEND = 3 // 价格降序
    }
}
