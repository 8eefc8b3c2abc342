/*
 * Shows a two-column staggered grid of goods and ad entries fetched page by page through
 * GetHomeGoodListPresenter for the id passed in the arguments. initUI reads the id and builds the
 * list and adapter, and initData, which relies on that adapter, sets up click routing and requests
 * the first page of 10. A click opens a goods detail or a shop screen depending on the item's flag
 * and adType. loadMore silently does nothing once the loaded count reaches the reported total.
 * showHomeGuessLike replaces or appends data according to loadType.
 */
package com.ixsazo.ggzj.ui.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.contract.home.GetHomeGuessLikeContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.FragmentGuessLikeBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.home.GetHomeGoodListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.home.adapter.FeedsListAdapter
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.ui.home.adapter.MultipleHomeGoodItem

class GuessLikeFragment : BaseFragment(), GetHomeGuessLikeContract.View {

    companion object {
        /**
         * Puts the id under "id", the key initUI reads; if it is absent, requests go out with an
         * empty id.
         */
        fun newInstance(id: String): GuessLikeFragment {
            val newFragment = GuessLikeFragment()
            val args = Bundle()
            args.putString("id", id)
            newFragment.arguments = args
            return newFragment
        }
    }

    /**
     * Page to request next. It is 2 after a refresh and increases by one after each appended page.
     */
    private var page = 1
    // 200: refresh, 100: load more
    private var loadType = 0
    /**
     * Most recent response, used only for its total; null means nothing has loaded yet.
     */
    private var pageInfo: PageInfo<MultipleHomeGoodItem>? = null
    private lateinit var binding: FragmentGuessLikeBinding
    private lateinit var adapter: FeedsListAdapter
    private var id = ""
    private var goodListPresenter: GetHomeGoodListPresenter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuessLikeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        id = arguments?.getString("id") ?: ""
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val spacing = DisplayUtil.dip2px(context!!, 8f)
        binding.recyclerView.addItemDecoration(GridItemDecoration(spacing))
        adapter = FeedsListAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        goodListPresenter = GetHomeGoodListPresenter(this, GoodModel)
        addPresenter(goodListPresenter!!)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                // Reads the fragment's adapter data at the clicked position, not the listener's
                // adapter parameter.
                val item = this@GuessLikeFragment.adapter.data[position] as MultipleHomeGoodItem
                // Flag "0" opens the item's own id. Flag "1" is routed by adType: "1" opens goods
                // detail and "2" opens a shop, both with refId. Any other flag or adType, null
                // included, opens nothing.
                when {
                    item.flag == "0" -> {
                        GoodsDetailActivity.startActivity(context!!, item.id)
                    }
                    item.flag == "1" -> {
                        when {
                            item.adType == "1" -> GoodsDetailActivity.startActivity(context!!, item.refId)
                            // A null refId is passed to ShopActivity as an empty string.
                            item.adType == "2" -> ShopActivity.startActivity(context!!, item.refId ?: "")
                        }
                    }
                }
            }
        }

        // Clears the list and sets loadType to 200, so the first response replaces the data and
        // moves page to 2.
        adapter.setNewData(null)
        page = 1
        loadType = 200
        goodListPresenter!!.getHomeGuessLike(id, 1, 10)
    }


    /**
     * Requests the current page with loadType 100, so the response is appended, and shows nothing
     * when no more data is available.
     */
    fun loadMore() {
        if (hasMoreData() && goodListPresenter != null) {
            loadType = 100
            goodListPresenter?.getHomeGuessLike(id, page, 10)
        }
    }

    /**
     * Returns true before the first response, resetting page to 1. After that, it returns true
     * only while total is greater than the adapter's item count. For example, total 12 with 10
     * items gives true, and 12 items gives false.
     */
    fun hasMoreData(): Boolean {
        if (pageInfo == null) {
            page = 1
            return true
        } else {
            if (pageInfo!!.total > adapter.data.size) {
                return true
            }
        }
        return false
    }

    override fun showHomeGuessLike(datas: PageInfo<MultipleHomeGoodItem>) {
        Log.e("lxx", datas.toString())
        pageInfo = datas
        // Items with a null or "0" flag get goodType 0 and all others get 1.
        datas.list.forEach {
            var flag = it.flag
            if (flag == null) {
                flag = "0"
            }

            if (flag == "0") {
                it.goodType = 0
            } else {
                it.goodType = 1
            }
        }
        // With loadType 200 the list is replaced. Otherwise it is appended, so pages 2 then 3
        // leave page at 4.
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
    }
}
