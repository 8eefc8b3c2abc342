/*
 * Shows a shop's product list with search, pull-to-refresh and paged load-more, and lets the user
 * list or unlist a product, open it for editing, or delete it. The activity is the View for four
 * presenters, all built in initData on BusinessModel. Requests start from the refresh and
 * load-more listeners or from row buttons, and results come back through the show callbacks. Each
 * callback relies on a field set just before its request: loadType and page for the list,
 * currentPosition for a state switch, and deletePosition for a delete. An AddGoodSuccessEvent
 * arriving over EventBus reloads the list from page 1.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.DeleteGoodContract
import com.ixsazo.ggzj.contract.business.EditGoodDetailContract
import com.ixsazo.ggzj.contract.business.GetShopProductListContract
import com.ixsazo.ggzj.contract.business.SwitchProductStateContract
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.data.business.ProductInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.AddGoodSuccessEvent
import com.ixsazo.ggzj.databinding.ActivityGoodManageBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.DeleteGoodPresenter
import com.ixsazo.ggzj.presenter.business.EditGoodDetailPresenter
import com.ixsazo.ggzj.presenter.business.GetShopProductListPresenter
import com.ixsazo.ggzj.presenter.business.SwitchProductStatePresenter
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.RVEmptyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodManageActivity : BaseActivity(), GetShopProductListContract.View,
    SwitchProductStateContract.View, DeleteGoodContract.View, EditGoodDetailContract.View {
    private lateinit var binding: ActivityGoodManageBinding
    private lateinit var productListPresenter: GetShopProductListPresenter
    /**
     * Next page to request on load-more. It is reset to 2 after a refresh, because a refresh
     * always fetches page 1, and it is incremented after each appended page.
     */
    private var page = 1
    /**
     * Set when a search is submitted. The refresh and load-more listeners read the edit text
     * themselves into a local of the same name.
     */
    private var keyword = ""

    //100 load  200 refresh
    private var loadType = 0

    private lateinit var adapter: MyAdapter
    lateinit var switchPresenter: SwitchProductStatePresenter
    /**
     * Adapter position of the row whose state switch is pending, read back in
     * showSwitchStateSuccess.
     */
    var currentPosition = 0

    lateinit var deletePresenter: DeleteGoodPresenter
    lateinit var goodDetailPresenter: EditGoodDetailPresenter
    /**
     * Adapter position of the row whose delete is pending, read back in showDeleteGoodSuccess.
     */
    var deletePosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Registered here and unregistered in onDestroy, so add-success events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this)
        setStatusBarColor(Color.parseColor("#2D71F2"))
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        val emptyView = RVEmptyView(this)
        emptyView.setEmptyText("暂无商品数据")
        adapter.setEmptyView(emptyView)
    }

    override fun initData() {
        productListPresenter = GetShopProductListPresenter(this, BusinessModel)
        switchPresenter = SwitchProductStatePresenter(this, BusinessModel)
        deletePresenter = DeleteGoodPresenter(this, BusinessModel)
        goodDetailPresenter = EditGoodDetailPresenter(this, BusinessModel)
        addPresenter(goodDetailPresenter)
        addPresenter(deletePresenter)
        addPresenter(switchPresenter)
        addPresenter(productListPresenter)
        // A refresh always asks for page 1 with a page size of 10, and its result replaces the
        // whole list.
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            val keyword = binding.contentEdit.text.toString().trim()
            //页码从1开始
            productListPresenter.getProductList(keyword, 1, 10)
        }
        // Load-more asks for the current page with the same page size, and its result is appended.
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            val keyword = binding.contentEdit.text.toString().trim()
            productListPresenter.getProductList(keyword, page, 10)
        }

        binding.addGoodText.setOnClickListener {
            // Passes null in place of a detail, unlike the edit path, which passes the fetched
            // detail.
            AddGoodActivity.startActivity(this, null)
        }

        // Only toggles the clear icon. INVISIBLE keeps the icon's space in the layout so the field
        // does not shift.
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(edit: Editable) {
                val content = edit.toString().trim()
                if (content.isNotEmpty()) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }
        })

        // On the search key this stores the keyword, hides the keyboard and starts a refresh
        // through the refresh listener. Returning true consumes the action; other actions are left
        // to the system.
        binding.contentEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.contentEdit.text.toString().trim()
                DisplayUtil.hideSoftInputFromWindow(this)
                binding.refreshLayout.autoRefresh()
                true
            } else
                false
        }
        // Clearing the text hides the icon through afterTextChanged but does not reload the list.
        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }
        //进入页面请求一次列表数据
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Example with total 25: a refresh brings 10 items, page becomes 2 and load-more stays
     * enabled. The next page brings 20 items in all and page becomes 3. The last brings 25, and
     * since 25 > 25 is false, load-more is disabled.
     */
    override fun showShopProductList(datas: PageInfo<ProductInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    /**
     * Flips the state locally instead of reloading: "1" becomes "2" and any other value becomes
     * "1". notifyItemChanged then reruns convert so the row's button matches the new state.
     */
    override fun showSwitchStateSuccess() {
        val good = adapter.data[currentPosition]
        if (good.publishStatus == "1") {
            ToastUtils.showShort("下架成功")
            //下架
            good.publishStatus = "2"
        } else {
            ToastUtils.showShort("上架成功")
            //上架
            good.publishStatus = "1"
        }
        adapter.notifyItemChanged(currentPosition)
    }

    /**
     * Opens the editor only after the detail request returns, which is started from the row's edit
     * button.
     */
    override fun showEditGoodDetail(detail: EditGoodDetail) {
        AddGoodActivity.startActivity(this, detail)
    }

    /**
     * Removes only the row locally; the list is not fetched again.
     */
    override fun showDeleteGoodSuccess() {
        ToastUtils.showShort("删除商品成功")
        adapter.remove(deletePosition)
    }

    /**
     * Closes whichever indicator matches the last request type, refresh or load-more.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (loadType == 200)
            binding.refreshLayout.finishRefresh()
        else
            binding.refreshLayout.finishLoadMore()
    }

    /**
     * Inner class so its click handlers can reach the presenters and the pending-position fields
     * of the activity.
     */
    inner class MyAdapter(datas: MutableList<ProductInfo>?) :
        BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.adapter_good_manage, datas) {
        override fun convert(helper: BaseViewHolder, item: ProductInfo) {

            helper.setText(R.id.titleText, item.name)

            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)

            val priceText = helper.getView<TextView>(R.id.priceText)
            priceText.setPrice(item.surfacePrice.toString(), 12, 18)

            val stateText = helper.getView<TextView>(R.id.stateText)

            // publishStatus "1" means listed, so the button offers to unlist; any other value
            // offers to list.
            if (item.publishStatus == "1") {
                //已上架,显示下架按钮
                stateText.text = "下架"
                stateText.setTextColor(Color.parseColor("#E1251B"))
                stateText.setBackgroundResource(R.drawable.bg_rectangle_border_main_color_4dp)
            } else {
                //已下架,显示上架按钮
                stateText.text = "上架"
                stateText.setTextColor(Color.parseColor("#2EDBBD"))
                stateText.setBackgroundResource(R.drawable.bg_publish_good_state)
            }

            // Rebound on every bind because rows are recycled. The position is taken when the user
            // confirms, so it reflects the row's current place in the list.
            stateText.setOnClickListener {
                if (item.publishStatus == "1") {
                    //已上架,点击下架
                    PopupHelper.showConfirmDialog(
                        this@GoodManageActivity,
                        "提示",
                        "确定要下架该商品吗？",
                        onConfirm = {
                            currentPosition = helper.adapterPosition
                            switchPresenter.switchProductState(item.id ?: "")
                        }
                    )
                } else {
                    // Same request as the unlist branch: the presenter is sent only the id, and
                    // showSwitchStateSuccess decides the new state from the local value.
                    PopupHelper.showConfirmDialog(
                        this@GoodManageActivity,
                        "提示",
                        "确定要上架该商品吗？",
                        onConfirm = {
                            currentPosition = helper.adapterPosition
                            switchPresenter.switchProductState(item.id ?: "")
                        }
                    )
                }
            }

            val editText = helper.getView<TextView>(R.id.editText)

            val deleteText = helper.getView<TextView>(R.id.deleteText)

            // A null id is sent as an empty string; the result arrives in showEditGoodDetail.
            editText.setOnClickListener {
                goodDetailPresenter.getGoodDetail(item.id ?: "")
            }

            // The delete is confirmed first, and the row position is recorded at confirm time for
            // showDeleteGoodSuccess.
            deleteText.setOnClickListener {
                PopupHelper.showConfirmDialog(mContext, "提示", "确定要删除该商品吗？", onConfirm = {
                    deletePosition = helper.adapterPosition
                    deletePresenter.deleteGood(item.id ?: "")
                })
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread and triggers a full refresh so a newly added or edited product
     * appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddGoodSuccessEvent(event: AddGoodSuccessEvent) {
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, GoodManageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
