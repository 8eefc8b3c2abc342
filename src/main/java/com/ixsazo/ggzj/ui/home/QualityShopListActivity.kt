/*
 * Shows a searchable, paged list of shops, and tapping a row opens that shop's page. The refresh
 * and load-more callbacks of refreshLayout ask the presenter for 10 items at a time and first
 * record in loadType which kind of load is running. showQualityShopList then replaces or appends
 * rows based on that flag and advances page, and hideProgress stops the matching spinner. The
 * query is captured only when search is triggered, so typing alone does not change what later
 * pages request.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.home.GetQualityShopListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.home.QualityShopInfo
import com.ixsazo.ggzj.databinding.ActivityQualityShopListBinding
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.home.GetQualityShopListPresenter
import com.ixsazo.ggzj.ui.common.ShopActivity

class QualityShopListActivity : BaseActivity(), GetQualityShopListContract.View {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, QualityShopListActivity::class.java))
        }
    }

    private lateinit var binding: ActivityQualityShopListBinding
    private lateinit var qualityShopPresenter: GetQualityShopListPresenter
    private lateinit var adapter: MyAdapter

    /**
     * Set just before each presenter request; showQualityShopList and hideProgress read it to
     * choose between replace and append, and between the refresh and load-more spinners.
     */
    private var loadType = 0//200:刷新，100:加载更多
    /**
     * Next page for load-more: a refresh fetches page 1 and then sets this to 2, and each append
     * increments it.
     */
    private var page = 1
    /**
     * Last committed query, reused by both refresh and load-more so appended pages match the rows
     * already shown.
     */
    private var searchContent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQualityShopListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.backImage.setOnClickListener {
            finish()
        }
        adapter = MyAdapter(null)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        qualityShopPresenter = GetQualityShopListPresenter(this, HomeModel)
        addPresenter(qualityShopPresenter)

        // A null item yields an empty id instead of a crash.
        adapter.setOnItemClickListener { adapter, view, position ->
            ShopActivity.startActivity(this, this@QualityShopListActivity.adapter.getItem(position)?.id ?: "")
        }

        // autoRefresh fires the refresh listener, which restarts from page 1 with the newly
        // trimmed query.
        binding.searchText.setOnClickListener {
            searchContent = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(this)
            binding.refreshLayout.autoRefresh()
        }

        // The keyboard's search action reuses the search button's handler, and returning true
        // consumes it; any other action falls through to default handling.
        binding.contentEdit.setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                //搜索
                binding.searchText.performClick()
                true
            } else {
                false
            }
        }

        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }

        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Whitespace-only text counts as empty, so it hides the delete icon; INVISIBLE keeps
            // the icon's space so the field does not shift.
            override fun afterTextChanged(edit: Editable) {
                if (edit.toString().trim().isNotEmpty()) {
                    binding.deleteImage.visibility = View.VISIBLE

                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }
        })


        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // Refresh always requests page 1; page itself is reset only once results arrive.
            qualityShopPresenter.getQualityShopList(searchContent, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            qualityShopPresenter.getQualityShopList(searchContent, page, 10)
        }
        // Triggers the first load through the refresh listener.
        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showQualityShopList(datas: PageInfo<QualityShopInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays enabled while the server total exceeds the rows shown: with total 25, a
        // refresh shows 10 rows and leaves it on, and two appends reach 25 and turn it off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }


    private class MyAdapter(data: MutableList<QualityShopInfo>?) :
        BaseQuickAdapter<QualityShopInfo, BaseViewHolder>(R.layout.adapter_quality_shop, data) {
        override fun convert(helper: BaseViewHolder, item: QualityShopInfo) {

            GlideHelper.loadImage(
                mContext,
                helper.getView(R.id.imageView),
                item.logoUrl
            )

            helper.setText(R.id.shopNameText, item.name)
            val ratingBar = helper.getView<RatingBar>(R.id.ratingBar)
            try {
                // A missing score is shown as 4.
                ratingBar.rating = (item.productScore ?: 4).toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            helper.setText(R.id.addressText, item.address)
            // Distance is hidden and cleared on every bind, so a recycled row never shows stale
            // text.
            helper.setVisible(R.id.distanceText, false)
            helper.setText(R.id.distanceText, "")
        }
    }
}
