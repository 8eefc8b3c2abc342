/*
 * Shows one user's exhibition goods as a paged list with pull-to-refresh, for the user id passed
 * through the "userId" intent extra. The refresh and load-more listeners set loadType before
 * calling the presenter, so the later callbacks know which request is pending. showUserHistoryList
 * then replaces or appends rows and moves the page counter, and hideProgress closes the matching
 * animation. Tapping a row opens that good's detail screen.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.exhibition.GetUserHistoryListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitorUserGoodListBinding
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.exhibition.GetUserHistoryListPresenter
import com.ixsazo.ggzj.utils.setPrice

class ExhibitorUserGoodListActivity : BaseActivity(), GetUserHistoryListContract.View {

    private lateinit var binding: ActivityExhibitorUserGoodListBinding

    private lateinit var presenter: GetUserHistoryListPresenter

    private lateinit var adapter: MyAdapter

    private var userId = ""

    /**
     * Next page to request on load more. A refresh always asks for page 1 and then sets this to 2,
     * so a refresh followed by two load-mores leaves it at 4.
     */
    private var page = 1

    /**
     * 200 marks a refresh and 100 a load more. While it is still 0, hideProgress takes the
     * load-more branch.
     */
    private var loadType = 0

    companion object {
        fun startActivity(context: Context, userId: String) {
            val intent = Intent(context, ExhibitorUserGoodListActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitorUserGoodListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#250789"))
        binding.tvBack.setOnClickListener { finish() }
        // A missing extra becomes an empty string, which is then sent to the presenter as the user
        // id.
        userId = intent.getStringExtra("userId") ?: ""
    }

    override fun initData() {
        presenter = GetUserHistoryListPresenter(this, ExhibitionModel)
        addPresenter(presenter)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            presenter.getUserHistoryList(userId, 1, 10)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            // Requests use a fixed page size of 10, matching the refresh request.
            presenter.getUserHistoryList(userId, page, 10)
        }
        binding.refreshLayout.autoRefresh()

        adapter.setOnItemClickListener { adapter, _, position ->
            val goodInfo = adapter.data[position] as ExhibitionGoodInfo
            // A good with a null id still opens the detail screen, with an empty id.
            ExhibitionGoodDetailActivity.startActivity(this, goodInfo.id ?: "")
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showUserHistoryList(datas: PageInfo<ExhibitionGoodInfo>?) {
        datas?.let {
            if (loadType == 200) {
                // A refresh replaces all rows, so page 2 is the next one to fetch.
                adapter.setNewData(it.list)
                page = 2
            } else {
                adapter.addData(it.list)
                page ++
            }
            // Load more stays on only while the server total exceeds the rows shown. With a total
            // of 25, it switches off after the third page brings the count to 25.
            binding.refreshLayout.setEnableLoadMore(it.total > adapter.itemCount)
        }
    }

    private class MyAdapter(data: MutableList<ExhibitionGoodInfo>?) : BaseQuickAdapter<ExhibitionGoodInfo, BaseViewHolder>(R.layout.adapter_exhibition_search_good, data) {

        override fun convert(helper: BaseViewHolder, item: ExhibitionGoodInfo) {
            helper.getView<ImageView>(R.id.imageView).apply {
                GlideHelper.loadImage(mContext, this, item.imageUrl)
            }
            helper.setText(R.id.titleText, item.name)
            helper.getView<TextView>(R.id.priceText).apply {
                // A price of exactly 0.0 shows the fixed text meaning "price negotiable". A null
                // price goes to the other branch and passes an empty string to setPrice.
                if (item.price == 0.0) {
                    text = "价格面议"
                } else {
                    setPrice("${item.price ?: ""}", 12, 18)
                }
            }
            // The view count is hidden when it is null, so the 0 fallback below is never reached.
            if (item.visitNum == null) {
                helper.setVisible(R.id.viewsCountText, false)
            } else {
                helper.setVisible(R.id.viewsCountText, true)
                helper.setText(R.id.viewsCountText, "浏览量 ${item.visitNum ?: 0}")
            }
        }
    }

}
