/*
 * Lets the user search for logistics companies and pick one, which is then returned to the caller
 * as an activity result. The search button stores the trimmed keyword and starts a
 * pull-to-refresh. The refresh and load-more listeners then ask the presenter for pages of 20
 * items, and the presenter answers through showCompanyList and hideProgress. loadType is set just
 * before each request, and those callbacks use it to decide whether to replace or append rows and
 * which loading indicator to stop. page holds the next page number to request.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.order.GetDeliverCompanyContract
import com.ixsazo.ggzj.data.business.LogisticsCompanyInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.ActivitySelectLogisticsCompanyBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.order.GetDeliverCompanyPresenter
import com.ixsazo.ggzj.view.RVEmptyView

class SelectLogisticsCompanyActivity : BaseActivity(), GetDeliverCompanyContract.View {


    companion object {
        /**
         * The caller receives RESULT_OK with the tapped LogisticsCompanyInfo under the "data"
         * extra, matched by this requestCode.
         */
        fun startActivity(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, SelectLogisticsCompanyActivity::class.java),
                requestCode
            )
        }
    }

    private lateinit var binding: ActivitySelectLogisticsCompanyBinding

    private lateinit var presenter: GetDeliverCompanyPresenter
    // 200: refresh, 100: load more
    private var loadType: Int = 0
    /**
     * Next page for load more; refresh always asks for page 1, so a completed refresh resets this
     * to 2.
     */
    private var page: Int = 1
    /**
     * Changes only when the search button is clicked, so typing alone does not alter what refresh
     * or load more query.
     */
    private var keyword: String = ""

    private lateinit var adapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLogisticsCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.backImage.setOnClickListener { finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no data; rows arrive only through showCompanyList.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        val myEmptyView = RVEmptyView(this)
        myEmptyView.setEmptyText("暂无数据")
        adapter.emptyView = myEmptyView
    }

    override fun initData() {
        presenter = GetDeliverCompanyPresenter(this, BusinessModel)
        addPresenter(presenter)

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            presenter.getDeliverCompany(keyword, 1, 20)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            presenter.getDeliverCompany(keyword, page, 20)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            val intent = Intent()
            intent.putExtra("data", info)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                val str = s.toString()
                // Text made only of spaces counts as empty and hides the clear button.
                if (str.trim().isNotEmpty())
                    binding.deleteImage.visibility = View.VISIBLE
                else
                    binding.deleteImage.visibility = View.INVISIBLE

            }

        })
        // The keyboard search action reuses the search button's handler and consumes the event;
        // any other action returns false and keeps its default handling.
        binding.contentEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchText.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }

        binding.searchText.setOnClickListener {
            this.keyword = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(this)
            // autoRefresh triggers the refresh listener, so every search ends in a page-1 request
            // with the new keyword.
            binding.refreshLayout.autoRefresh()
        }
        // Runs one search when the screen opens so the list fills with whatever the box holds.
        binding.searchText.performClick()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops whichever indicator matches the request type that loadType last recorded.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showCompanyList(datas: PageInfo<LogisticsCompanyInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            // Set to 2 on refresh, so with this increment the first load more fetches page 2 and
            // the next one page 3.
            page++
        }
        // Load more stays enabled only while fewer items are shown than the reported total; with a
        // total of 45, it stays on after 20 and 40 rows and turns off at 45.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private class MyAdapter(data: List<LogisticsCompanyInfo>?) :
        BaseQuickAdapter<LogisticsCompanyInfo, BaseViewHolder>(
            R.layout.adapter_logistics_company, data
        ) {
        override fun convert(helper: BaseViewHolder, item: LogisticsCompanyInfo) {
            // Each row shows only the company name.
            helper.setText(R.id.nameText, item.name)
        }
    }
}
