/*
 * Shows a searchable, paged list of demands for a logged-in user. initData registers this screen
 * on EventBus, creates the presenter and wires the search box. Tapping search stores the keyword
 * and starts a refresh. The refresh listener asks the presenter for page 1 and the load-more
 * listener asks for the current page. When results come back, showMoreDemandList and hideProgress
 * read the shared loadType to decide whether to replace or append rows and which spinner to stop.
 * A DemandRefreshEvent reloads the list, and onDestroy unregisters from EventBus.
 */
package com.ixsazo.ggzj.ui.mine.demand

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.mine.GetMoreDemandListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.DemandRefreshEvent
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.databinding.ActivityMoreDemandListBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.DemandModel
import com.ixsazo.ggzj.presenter.mine.GetMoreDemandListPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.view.RVEmptyView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreDemandListActivity :BaseActivity(), GetMoreDemandListContract.View {
    private lateinit var presenter: GetMoreDemandListPresenter

    companion object{
        /**
         * Users who are not logged in are sent to login instead, so this entry point never opens
         * the list for them.
         */
        fun startActivity(context: Context){
            if (UserManager.isLogin()) {
                val intent = Intent(context, MoreDemandListActivity::class.java)
                context.startActivity(intent)
            }else{
                LoginHelper.toLogin(context)
            }
        }
    }

    private lateinit var binding: ActivityMoreDemandListBinding

    private lateinit var adapter:MyAdapter

    /**
     * Used by both refresh and load more. It changes only when search is tapped, so typing alone
     * never changes which results later pages come from.
     */
    private var keyword:String=""

    /**
     * Next page to request on load more. It is set to 2 after every refresh, because a refresh
     * always fetches page 1.
     */
    private var page:Int = 1
    // 200: refresh, 100: load more
    private var loadType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreDemandListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.backImage.setOnClickListener { finish() }


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no rows; the first refresh at the end of initData fills it.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        val emptyView = RVEmptyView(this)
        emptyView.setEmptyText("暂无数据")
        adapter.emptyView = emptyView
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        presenter = GetMoreDemandListPresenter(this, DemandModel)
        addPresenter(presenter)

        binding.contentEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The clear icon shows only when the trimmed text is not empty. INVISIBLE keeps its
            // space in the layout, so the field does not shift.
            override fun afterTextChanged(s: Editable) {
                val trim: String = s.toString().trim()
                if (trim.isNotEmpty()){
                    binding.deleteImage.visibility = View.VISIBLE
                }else{
                    binding.deleteImage.visibility = View.INVISIBLE
                }

            }

        })

        // The keyboard's search key goes through the search button's click, so both paths set the
        // keyword the same way. Returning true consumes the action.
        binding.contentEdit.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //处理事件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchText.performClick()
                    return true
                }
                return false
            }

        })



        binding.deleteImage.setOnClickListener {
            // Clearing the text does not reload the list; the old keyword stays until search is
            // tapped again.
            binding.contentEdit.setText("")
        }

        binding.searchText.setOnClickListener {
            val trim: String = binding.contentEdit.text.toString().trim()
            keyword = trim
            // autoRefresh triggers the refresh listener, which loads page 1 with the new keyword.
            binding.refreshLayout.autoRefresh()
        }

        binding.createDemandImage.setOnClickListener {
            val intent = Intent(this, PublishRequirementActivity::class.java)
            startActivity(intent)
        }

        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadType = 200
                presenter.getMoreDemandList(keyword, 1, 10)
            }
        })

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                loadType = 100
                // For example, after a refresh page is 2, so this fetches page 2 and page then
                // becomes 3.
                presenter.getMoreDemandList(keyword, page, 10)
            }
        })

        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Uses loadType to stop the spinner that matches the last request. Any value other than
        // 200 finishes load more.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showMoreDemandList(datas: PageInfo<DemandDetail>) {
        if (loadType == 200){
            adapter.setNewData(datas.list)
            page=2
        }else{
            adapter.addData(datas.list)
            page++
        }
        // Load more stays on only while the server total is larger than the rows shown. For
        // example, with a total of 23, one page of 10 keeps it on, while 23 rows turn it off.
        binding.refreshLayout.setEnableLoadMore(datas.total>adapter.itemCount)
    }

    private class MyAdapter constructor(data: MutableList<DemandDetail>?) : BaseQuickAdapter<DemandDetail, BaseViewHolder>(
        R.layout.adapter_more_demand,data) {
        override fun convert(helper: BaseViewHolder, item: DemandDetail) {

            helper.setText(R.id.nameText, SpanUtils()
                .append("需求名称：")
                .append(item.title?:"").setFontSize(14, true).setForegroundColor(Color.parseColor("#FF666666")).create())

            helper.setText(R.id.typeText, SpanUtils()
                .append("需求类型：")
                .append(item.typeName?:"").setFontSize(14, true).setForegroundColor(Color.parseColor("#FFE1251B")).create())
            helper.setText(R.id.timeText,item.startTime+"-"+item.endTime)
            helper.setText(R.id.addressText,item.address)
            // A missing read count is shown as 0 instead of the text "null".
            helper.setText(R.id.seeCountText,(item.readNum?:0).toString())
            helper.getView<TextView>(R.id.detailText).setOnClickListener {
                // A missing id is passed as an empty string.
                DemandDetailActivity.startActivity(mContext,item.id?:"",false)
            }

        }

    }

    /**
     * Delivered on the main thread because the handler touches the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDemandRefreshEvent(event: DemandRefreshEvent) {
       binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        // Pairs with the register call in initData, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
