/*
 * Shows a searchable, paged list of goods for choosing which one to advertise, and opens the ad
 * publishing screen for the goods a user picks. The pull-to-refresh layout drives every request
 * through GetAdGoodListPresenter. Before each request, `loadType` records whether it is a refresh
 * or a load-more. The presenter's callbacks, `showShopGoodList` and `hideProgress`, then read it
 * to either replace or append rows and to close the matching indicator. `page` and `keyword` carry
 * the paging position and the last submitted search between requests.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.GetShopGoodListContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.ActivitySelectAdGoodBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetAdGoodListPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.RVEmptyView

class SelectAdGoodActivity : BaseActivity(), GetShopGoodListContract.View {
    private lateinit var binding: ActivitySelectAdGoodBinding

    private lateinit var adapter: MyAdapter

    /////////////////////////////////////////////////////////////////////////////
    //                             变量相关                                     //
    /////////////////////////////////////////////////////////////////////////////

    private var loadType: Int =
        0 // 刷新类型(100: 加载更多, 200: 刷新)
    /**
     * Next page to request on load-more. A refresh always asks for page 1 and then resets this to
     * 2.
     */
    private var page: Int = 1 // 当前页数
    /**
     * Last submitted search term. It changes only when the search button is clicked, so typing
     * without searching leaves both refresh and load-more on the old term.
     */
    private var keyword: String = ""

    /////////////////////////////////////////////////////////////////////////////
    //                             Override                                    //
    /////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAdGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.backImage.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(this).apply {
            setEmptyText("暂无数据")
        })
    }

    override fun initData() {
        adGoodListPresenter = GetAdGoodListPresenter(this, BusinessModel)
        addPresenter(adGoodListPresenter)

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always asks for the first page of 10 with the stored keyword.
            adGoodListPresenter.getShopList(keyword, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            adGoodListPresenter.getShopList(keyword, page, 10)
        }

        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            // Whitespace-only text counts as empty and hides the clear button. INVISIBLE keeps its
            // space in the layout.
            override fun afterTextChanged(edit: Editable) {
                val s = edit.toString()
                if (s.trim().isNotEmpty()) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.contentEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard's search action goes through the same click handler as the search
                // button, so both paths store the keyword and refresh.
                binding.searchText.performClick()
                true
            } else {
                false
            }
        }


        binding.deleteImage.setOnClickListener { binding.contentEdit.setText("") }
        binding.searchText.setOnClickListener {
            keyword = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(this)
            // `autoRefresh` runs the refresh listener above, so the new keyword is fetched from
            // page 1 with `loadType` set to 200.
            binding.refreshLayout.autoRefresh()
        }


        // The first load also goes through the refresh listener, so `loadType` is 200 before any
        // result arrives.
        binding.refreshLayout.autoRefresh()
    }


    override fun hideProgress() {
        super.hideProgress()
        // This closes only the indicator matching the last request type, based on `loadType`.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //                             数据相关                                     //
    /////////////////////////////////////////////////////////////////////////////

    // 数据
    private lateinit var adGoodListPresenter: GetAdGoodListPresenter

    override fun showShopGoodList(datas: PageInfo<AdGoodInfo>) {
        // A refresh replaces the rows, and the next load-more then asks for page 2. A load-more
        // appends and advances. For example, after a refresh and one load-more, `page` is 3.
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }

        // Load-more stays enabled while the server total exceeds the adapter count. For example,
        // with a total of 25 and 10 rows it stays on, and once all 25 rows are loaded it turns
        // off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)

    }
    /////////////////////////////////////////////////////////////////////////////
    //                             Adapter                                   //
    /////////////////////////////////////////////////////////////////////////////

    private class MyAdapter(data: MutableList<AdGoodInfo>?) :
        BaseQuickAdapter<AdGoodInfo, BaseViewHolder>(R.layout.adaper_ad_good, data) {
        /**
         * Binds one row: image, name, type name and price. Its button opens PublishAdActivity for
         * this item.
         */
        override fun convert(helper: BaseViewHolder, item: AdGoodInfo) {
            GlideHelper.loadImage(
                helper.getView<ImageView>(R.id.imageView).context,
                helper.getView<ImageView>(R.id.imageView),
                item.imageUrl
            )
            helper.setText(R.id.titleText,item.name)
            helper.setText(R.id.descText,item.typeName)
            // A null `surfacePrice` is passed as an empty string.
            helper.getView<TextView>(R.id.priceText).setPrice(item.surfacePrice ?: "", 12, 16)


            helper.getView<TextView>(R.id.toAdText).setOnClickListener { PublishAdActivity.startActivity(mContext,item) }

        }
    }


    companion object {
        fun startActivity(context: Context) {
            // Users who are not logged in are sent to login instead of this screen.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, SelectAdGoodActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

}
