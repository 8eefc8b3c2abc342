/*
 * Lets the user search exhibition goods by keyword and shows the results in a paged list with
 * pull-to-refresh and load-more. The search button, or the keyboard's search action, stores the
 * trimmed keyword and starts a refresh. The refresh and load-more listeners set loadType first and
 * then ask the presenter for 10 items. hideProgress and showSearchGoodList read loadType to close
 * the right gesture and to replace or append rows. page tracks the next page to fetch, and tapping
 * a row opens its detail screen.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.ixsazo.ggzj.contract.exhibition.ExhibitionSearchGoodContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitionSearchGoodBinding
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.exhibition.ExhibitionSearchGoodPresenter
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.RVEmptyView

class ExhibitionSearchGoodActivity : BaseActivity(), ExhibitionSearchGoodContract.View {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ExhibitionSearchGoodActivity::class.java))
        }
    }

    private lateinit var binding: ActivityExhibitionSearchGoodBinding
    private lateinit var searchPresenter: ExhibitionSearchGoodPresenter

    // 200 = refresh, 100 = load more
    private var loadType = 0
    /**
     * Stays empty until the search button is tapped, so a refresh before any search sends an empty
     * keyword.
     */
    private var keyword = ""
    /**
     * Next page for load more. A refresh always fetches page 1 and then sets this to 2, so later
     * loads ask for 2, 3, and so on.
     */
    private var page = 1
    private lateinit var adapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitionSearchGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#F03500"))
        binding.backImage.setOnClickListener { finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no data, so the empty view below shows until results arrive.
        binding.recyclerView.adapter = MyAdapter(null).also { adapter = it }
        val emptyView = RVEmptyView(this)
        emptyView.setEmptyText("暂无数据")
        adapter.emptyView = emptyView
    }

    override fun initData() {
        // The listeners below use adapter, so initUI must already have assigned it.
        searchPresenter = ExhibitionSearchGoodPresenter(this, ExhibitionModel).also { addPresenter(it) }

        binding.refreshLayout.setOnRefreshListener {
            // Set before the request so the callbacks treat the response as a replacement of the
            // list.
            loadType = 200
            searchPresenter.searchGood(keyword, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            searchPresenter.searchGood(keyword, page, 10)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val itemData = adapter.data[position]
            // A missing id is passed on as an empty string.
            ExhibitionGoodDetailActivity.startActivity(this, itemData.id ?: "")
        }

        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(edit: Editable) {
                val text = edit.toString()
                // Whitespace-only text hides the delete icon. INVISIBLE keeps its layout space.
                if (text.trim().isNotEmpty()) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }
        })
        // The keyboard's search action goes through the search button's click, so both paths share
        // one handler. Returning true consumes the action.
        binding.contentEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchText.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }
        binding.searchText.setOnClickListener {
            keyword = binding.contentEdit.text.toString().trim()

            DisplayUtil.hideSoftInputFromWindow(this)
            // This fires the refresh listener, which sets loadType to 200 and fetches page 1 with
            // the new keyword.
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Any other value, including the initial 0, is treated as load more.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showSearchGoodList(datas: PageInfo<ExhibitionGoodInfo>?) {
        if (datas == null) {
            // The list and page stay as they were.
            showError("数据返回为null")
            return
        }
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Example: total 25. After a refresh there are 10 items, so loading stays on. After two
        // load-mores there are 25, so it turns off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private class MyAdapter constructor(datas: MutableList<ExhibitionGoodInfo>?) : BaseQuickAdapter<ExhibitionGoodInfo, BaseViewHolder>(R.layout.adapter_exhibition_search_good, datas) {
        override fun convert(helper: BaseViewHolder, item: ExhibitionGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)

            helper.setText(R.id.titleText, item.name)

            val priceTextView = helper.getView<TextView>(R.id.priceText)
            // Only an exact 0.0 gets the fixed label. A null price goes to the else branch as an
            // empty string.
            if (item.price == 0.0) {
                priceTextView.text = "价格面议"
            } else {
                priceTextView.setPrice((item.price ?: "").toString(), 12, 18)
            }

            // A null count shows as 0.
            helper.setText(R.id.viewsCountText, "浏览量 ${item.visitNum ?: 0}")
        }

    }
}
