/*
 * Shows a searchable, paged list of shop products and opens the limit-time purchase editor for a
 * tapped item. A refresh or a search reloads page 1 through the presenter, while load-more asks
 * for the current page. Both set loadType before the request so the presenter's callbacks know
 * whether to replace or append. showShopProductList then updates the adapter and the page counter,
 * and hideProgress closes the matching refresh or load-more indicator. Each row shows the badge
 * and time range only when its countdown exceeds 1000.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.GetShopProductListContract
import com.ixsazo.ggzj.data.business.ProductInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.ActivityLimitTimePurchaseBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetShopProductListPresenter
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.utils.LoginHelper

class LimitTimePurchaseActivity : BaseActivity(), GetShopProductListContract.View {

    companion object {
        /**
         * The screen opens only for a logged-in user; otherwise the login flow starts and this
         * activity is not launched.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                val intent = Intent(context, LimitTimePurchaseActivity::class.java)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    private lateinit var adapter: MyAdapter
    private lateinit var binding: ActivityLimitTimePurchaseBinding
    /**
     * Next page for load-more: a refresh sets it to 2 once page 1 arrives, and each appended page
     * increments it.
     */
    private var page = 1
    private var keyword = ""
    private lateinit var productListPresenter: GetShopProductListPresenter

    /**
     * Only 200 is tested, so any other value, including the initial 0, takes the append and
     * finishLoadMore branches.
     */
    private var loadType = 0//0首次加载 100追加 200刷新

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLimitTimePurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#2D71F2"))

        binding.backImage.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        productListPresenter = GetShopProductListPresenter(this, BusinessModel).apply {
            addPresenter(this)
        }

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always asks for page 1 with size 10, using whatever trimmed text the field
            // holds now.
            productListPresenter.getProductList(binding.contentEdit.text.toString().trim(), 1, 10)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            // Uses the page counter, so right after a refresh this requests page 2 with the same
            // size of 10.
            productListPresenter.getProductList(binding.contentEdit.text.toString().trim(), page, 10)
        }


        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the field
                // is blank.
                binding.deleteImage.visibility = if (s.toString().trim().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        })
        // The keyboard's search key goes through the search button's click, so both paths share
        // one handler; returning true consumes the action.
        binding.contentEdit.setOnEditorActionListener { textView, action, event ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchText.performClick()
                true
            } else {
                false
            }
        }

        //点击删除按钮
        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }

        binding.searchText.setOnClickListener {
            keyword = binding.contentEdit.text.toString().trim()

            DisplayUtil.hideSoftInputFromWindow(this)
            // autoRefresh fires the refresh listener, which sets loadType to 200 and reloads page
            // 1.
            binding.refreshLayout.autoRefresh()
        }



        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? ProductInfo
            // If the item or its id is null, an empty string is passed as the id.
            CreateLimitTimePurchaseActivity.startActivity(this,item?.id?:"")
        }

        // The first load also goes through the refresh listener, so the first data replaces the
        // list instead of appending to it.
        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Closes whichever indicator the current request started, chosen by the same loadType the
        // listeners set.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showShopProductList(datas: PageInfo<ProductInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays enabled while the server total exceeds the rows shown. For example, a
        // total of 25 with 20 rows keeps it on, and it turns off at 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private class MyAdapter(data: MutableList<ProductInfo>?) :
        BaseQuickAdapter<ProductInfo, BaseViewHolder>(
            R.layout.adapter_limit_time_purchase,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: ProductInfo) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.imageUrl)

            helper.setText(R.id.titleText, item.name)

            helper.setText(R.id.typeNameText, item.typeName)

            helper.getView<TextView>(R.id.priceText).setPrice(item.surfacePrice.toString(), 12, 16)

            val stateTextView = helper.getView<TextView>(R.id.stateText)

            // A null countdown counts as 0, which hides both the badge and the time range.
            val countdown = item.countdown ?: 0L

            if(countdown > 1000) {
                stateTextView.text = "限时购"
                stateTextView.visibility = View.VISIBLE
            } else {
                stateTextView.visibility = View.GONE
            }

            // The range shows as start-end only when the countdown check passes and both promotion
            // times are non-null.
            if(countdown > 1000 && item.promotionStartTime != null && item.promotionEndTime != null) {

                helper.setVisible(R.id.timeText, true)
                helper.setText(R.id.timeText, "${item.promotionStartTime}-${item.promotionEndTime}")
            } else {
                helper.setVisible(R.id.timeText, false)
            }


        }

    }
}
