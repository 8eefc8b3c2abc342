/*
 * Shows a paged list of reviews for one product, with a row of filter tags built from the
 * product's review counts. initData creates two presenters: the statistics presenter runs once and
 * builds the tag header, and the list presenter runs on pull-to-refresh (page 1) and on load-more
 * (the next page), always 10 items at a time. loadType records which kind of request was last
 * started. showGoodComment uses it to replace or append rows, and hideProgress uses it to stop the
 * matching indicator. Tapping a tag changes commentType and starts a new refresh.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.contract.good.GetCommentStatisticsContract
import com.ixsazo.ggzj.contract.good.GetGoodCommentContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.TagTextItem
import com.ixsazo.ggzj.data.good.CommentItemInfo
import com.ixsazo.ggzj.data.good.CommentStatisticsInfo
import com.ixsazo.ggzj.databinding.ActivityEvaluateListBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetCommentStatisticsPresenter
import com.ixsazo.ggzj.presenter.good.GetGoodCommentPresenter
import com.ixsazo.ggzj.ui.common.adapter.EvaluateListAdapter
import com.ixsazo.ggzj.ui.common.adapter.FlowTagAdapter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getDp
import com.ixsazo.ggzj.view.RVEmptyView

/**
 * @describe 评价列表
 */
class EvaluateListActivity : BaseActivity(),
    GetCommentStatisticsContract.View, GetGoodCommentContract.View {

    /**
     * These type codes are sent to the list request as strings and are also carried by each header
     * tag.
     */
    companion object {
        const val TYPE_ALL = 0    //全部评论
        const val TYPE_GOOD = 1   //好评
        const val TYPE_NORMAL = 2 //中评
        const val TYPE_BAD = 3    //差评
        const val TYPE_IMAGE = 4  //有图

        /**
         * initData reads the "productId" extra and uses an empty string if it is missing.
         */
        fun startActivity(context: Context, productId:String){
            val intent = Intent(context,EvaluateListActivity::class.java)
            intent.putExtra("productId",productId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEvaluateListBinding
    private lateinit var adapter: EvaluateListAdapter

    private lateinit var commentListPresenter: GetGoodCommentPresenter
    private lateinit var commentStatisticsPresenter: GetCommentStatisticsPresenter

    private var productId:String = ""
    private var info: CommentStatisticsInfo?=null //全部评价统计信息
    /**
     * Starts at 0. hideProgress and showGoodComment treat any value other than 200 as load-more.
     */
    private var loadType = 0 //200 下拉刷新，100 加载更多
    /**
     * Holds the next page that load-more will ask for. It is only meaningful after a refresh has
     * set it to 2.
     */
    private var page = 1

    private var commentType = TYPE_ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvaluateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("评价", backAction = {finish()})
        // Load-more stays off until a result reports that more items exist than the list holds.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = EvaluateListAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(this).apply { setEmptyText("暂无评论") })
    }

    override fun initData() {
        productId = intent.getStringExtra("productId")?:""
        commentStatisticsPresenter =
            GetCommentStatisticsPresenter(this, GoodModel)
        commentListPresenter = GetGoodCommentPresenter(
            this,
            GoodModel
        )
        addPresenter(commentListPresenter)
        addPresenter(commentStatisticsPresenter)

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            commentListPresenter.getGoodCommentList(productId, commentType.toString(), 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            commentListPresenter.getGoodCommentList(productId, commentType.toString(), page, 10)
        }
        // autoRefresh runs the refresh listener, so the first page loads with loadType 200 and the
        // current commentType.
        binding.refreshLayout.autoRefresh()
        commentStatisticsPresenter.getCommentStatistics(productId)
    }

    /**
     * 标签列表
     */
    private fun addHeaderView(){
        val allInfoOfComment = info
        // The header is only built once statistics have arrived.
        if (allInfoOfComment == null) return
        val recyclerView = binding.headLayout.tagRV

        recyclerView.addItemDecoration(
            SpaceItemDecoration(10f.getDp())
        )
        recyclerView.layoutManager = FlowLayoutManager()

        val topicAdapter =
            FlowTagAdapter(null)
        recyclerView.adapter = topicAdapter

        val topicList = listOf(
            TagTextItem("全部(${allInfoOfComment.allCount})", false, TYPE_ALL),
            TagTextItem("好评(${allInfoOfComment.goodCount})", false, TYPE_GOOD),
            TagTextItem("中评(${allInfoOfComment.fineCount})", false, TYPE_NORMAL),
            TagTextItem("差评(${allInfoOfComment.badCount})", false, TYPE_BAD),
            TagTextItem("有图(${allInfoOfComment.imgCount})", false, TYPE_IMAGE)
        )
        // Marks the "all" tag as selected, which matches the default commentType of TYPE_ALL.
        topicList[0].checked = true
        topicAdapter.setNewData(topicList)
        // The click passes the tapped tag's type code. The refresh then reloads page 1 with that
        // filter and replaces the list.
        topicAdapter.itemClickAction = {
            commentType = it
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun showCommentStatistics(info: CommentStatisticsInfo) {
        this.info = info
        addHeaderView()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the refresh spinner after a refresh, or the load-more footer otherwise.
        if (loadType == 200){
            binding.refreshLayout.finishRefresh()
        }else{
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 商品评价列表
     */
    override fun showGoodComment(datas: PageInfo<CommentItemInfo>) {
        if (loadType == 200){
            adapter.setNewData(datas.list)
            // The refresh fetched page 1, so the next load-more must ask for page 2.
            page = 2
        }else{
            adapter.addData(datas.list)
            page++
        }
        // For example, with total 25, the list holds 10 and then 20 items and load-more stays on.
        // After it reaches 25 items, load-more turns off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

}
