/*
 * Shows a two-column staggered grid of goods fetched page by page through GetHomeGoodListPresenter
 * for the id passed in the arguments. initUI reads the id and builds the list and adapter.
 * initData, which needs that adapter, sends item clicks to GoodsDetailActivity and asks for the
 * first page of 10. loadMore asks for the next page while the reported total exceeds the loaded
 * count. showHomeGuessLike replaces or appends results depending on loadType and advances page for
 * the next request.
 */
package com.ixsazo.ggzj.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.home.GetHomeGuessLikeContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.FragmentFeedsBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.home.GetHomeGoodListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.adapter.FeedsListAdapter
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.ui.home.adapter.MultipleHomeGoodItem

class FeedsFragment : BaseFragment(), GetHomeGuessLikeContract.View {

    companion object {
        /**
         * Stores the id under the "id" key, which initUI reads back; a missing key becomes an
         * empty id.
         */
        fun newInstance(id: String): FeedsFragment {
            val newFragment = FeedsFragment()
            val args = Bundle()
            args.putString("id", id)
            newFragment.arguments = args
            return newFragment
        }
    }

    /**
     * Next page number to request. showHomeGuessLike sets it to 2 after a refresh and increments
     * it after each append.
     */
    private var page = 1
    // 200: refresh, 100: load more
    private var loadType = 0
    /**
     * Last response, kept for its total; it stays null until the first response arrives.
     */
    private var pageInfo: PageInfo<MultipleHomeGoodItem>? = null
    private lateinit var binding: FragmentFeedsBinding
    private lateinit var adapter: FeedsListAdapter
    private var id = ""
    private var goodListPresenter: GetHomeGoodListPresenter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedsBinding.inflate(layoutInflater)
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
                // The position indexes the fragment's own adapter data, and each entry is cast to
                // MultipleHomeGoodItem to read its id.
                val item = this@FeedsFragment.adapter.data[position] as MultipleHomeGoodItem
                GoodsDetailActivity.startActivity(context!!, item.id)
            }
        }

        // Empties the list and marks the request as a refresh, so the response replaces the data
        // instead of being appended to stale items.
        adapter.setNewData(null)
        page = 1
        loadType = 200
        goodListPresenter!!.getHomeGuessLike(id, 1, 10)
    }


    fun loadMore() {
        if (hasMoreData() && goodListPresenter != null) {
            loadType = 100
            goodListPresenter?.getHomeGuessLike(id, page, 10)
        } else {
            // Also shown when the presenter is still null, not only when the total has been
            // reached.
            ToastUtils.showShort("没有更多数据了！")
        }
    }

    /**
     * True before any response, which also resets page to 1, or while total exceeds the items
     * held. For example, total 25 with 20 loaded gives true, and with 25 loaded gives false.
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
        pageInfo = datas
        // A null or "0" flag gives goodType 0 and any other flag gives 1, set on every item before
        // it reaches the adapter.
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
        // Any loadType other than 200 appends. For example, a refresh leaves page at 2, then two
        // load-mores request pages 2 and 3 and leave page at 4.
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
    }
}
