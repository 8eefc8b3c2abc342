/*
 * Shows the shop's products in a paged, searchable list where each row can be taken out of or
 * added to the self-run shop. Refresh and load-more both go through GetShopProductListPresenter.
 * loadType records which of the two is in flight, so showShopProductList knows whether to replace
 * or append and hideProgress knows which spinner to stop. Taking a row out asks for confirmation,
 * stores the row index in currentPosition and calls SwitchSelfGoodStatusPresenter, and
 * showSwitchStateSuccess then edits that row in place. Adding or editing opens
 * AddGoodToSelfSupportActivity, and a SelfSupportEvent triggers a fresh refresh.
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
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.GetShopProductListContract
import com.ixsazo.ggzj.contract.business.SwitchSelfGoodStatusContract
import com.ixsazo.ggzj.data.business.ProductInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.SelfSupportEvent
import com.ixsazo.ggzj.databinding.ActivityMySelfSupportBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetShopProductListPresenter
import com.ixsazo.ggzj.presenter.business.SwitchSelfGoodStatusPresenter
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.RVEmptyView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//我的自营店
class MySelfSupportActivity : BaseActivity(), SwitchSelfGoodStatusContract.View,
    GetShopProductListContract.View {

    companion object {
        /**
         * Takes no extras, so every start begins with an empty search box and page 1.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MySelfSupportActivity::class.java))
        }
    }

    private lateinit var productListPresenter: GetShopProductListPresenter
    lateinit var switchPresenter: SwitchSelfGoodStatusPresenter

    private lateinit var binding: ActivityMySelfSupportBinding
    private lateinit var adapter: MyAdapter
    /**
     * Next page for load-more; set to 2 after a refresh because the refresh itself fetches page 1.
     */
    private var page = 1
    private var keyword = ""
    /**
     * 200 marks a refresh and 100 a load-more; the listeners set it just before each request, and
     * the reply and hideProgress read it. The starting 0 falls into the load-more branches.
     */
    private var loadType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySelfSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initUI() {
        // Paired with the unregister in onDestroy, so onSelfSupportEvent only fires while this
        // screen is alive.
        EventBus.getDefault().register(this)
        setStatusBarColor(Color.parseColor("#2D71F2"))
        binding.backImage.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no data; rows arrive only through showShopProductList.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        val emptyView = RVEmptyView(this)
        emptyView.setEmptyText("暂无数据")
        adapter.emptyView = emptyView
    }

    override fun initData() {
        switchPresenter = SwitchSelfGoodStatusPresenter(this, BusinessModel)
        productListPresenter = GetShopProductListPresenter(this, BusinessModel)
        addPresenter(productListPresenter)
        addPresenter(switchPresenter)

        // Always asks for page 1 with 10 items, using the box text at the moment of the refresh.
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            productListPresenter.getProductList(
                binding.contentEdit.text.toString().trim(),
                1,
                10
            )
        }

        // Uses the page counter. After a refresh page is 2, so the first load-more fetches items
        // 11 to 20 and the counter becomes 3.
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            productListPresenter.getProductList(
                binding.contentEdit.text.toString().trim(),
                page,
                10
            )
        }

        //监听输入框，出现删除按钮
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The delete icon is shown only when the text is non-blank after trimming; whitespace
            // alone keeps it hidden.
            override fun afterTextChanged(edit: Editable) {
                if (edit.toString()
                        .trim().isNotEmpty()
                ) binding.deleteImage.visibility =
                    View.VISIBLE else binding.deleteImage.visibility = View.INVISIBLE
            }

        })
        //监听回车
        binding.contentEdit.setOnEditorActionListener { _, actionId, _ ->
            var isConsume = false
            // The keyboard's search key is routed through the search button so both take the same
            // path. Returning true marks the action as consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchText.performClick()
                isConsume = true
            }
            return@setOnEditorActionListener isConsume
        }
        //搜索按钮
        binding.searchText.setOnClickListener {
            keyword = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(this)
            // autoRefresh runs the refresh listener, which sets loadType to 200 and reloads page
            // 1.
            binding.refreshLayout.autoRefresh()
        }
        //删除按钮
        binding.deleteImage.setOnClickListener {
            // Only clears the box; the list keeps its current rows until the next search.
            binding.contentEdit.setText("")
        }
        binding.refreshLayout.autoRefresh()
    }

    //退出、加入自营店的操作
    var currentPosition = 0

    override fun hideProgress() {
        super.hideProgress()
        // Stops whichever spinner matches the request type. Calling the wrong finish method would
        // leave the other spinner running.
        if(loadType == 200){
            binding.refreshLayout.finishRefresh()
        }else{
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showShopProductList(datas: PageInfo<ProductInfo>) {
        if(loadType == 200){
            // A refresh replaces all rows. For example, 10 items arrive, the list now has 10 rows,
            // and page becomes 2.
            adapter.setNewData(datas.list)
            page = 2
        }else{
            adapter.addData(datas.list)
            page ++
        }
        // Load-more stays on while the server total exceeds the rows shown. For example, a total
        // of 25 gives 10 < 25 (on), then 20 < 25 (on), then 25 = 25 (off).
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    override fun showSwitchStateSuccess() {
        // currentPosition was stored by the confirm callback in MyAdapter just before the switch
        // request.
        val item = adapter.data[currentPosition]
        if (item.productType == "2")//退出自营店
        {
            ToastUtils.showShort("退出自营店成功")
            // Setting productType to "0" makes convert draw the join label when notifyItemChanged
            // rebinds the row.
            item.productType = "0"
        } else {//加入自营店
            ToastUtils.showShort("加入自营店成功")
            item.publishStatus = "2"
        }
        adapter.notifyItemChanged(currentPosition)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelfSupportEvent(event: SelfSupportEvent) {
        // Reloads page 1 from scratch so changes made elsewhere show up in the list.
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Inner class so the click handlers can reach currentPosition and switchPresenter on the
     * activity.
     */
    inner class MyAdapter(data: MutableList<ProductInfo>?) :
        BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.adapter_my_self_support, data) {
        override fun convert(helper: BaseViewHolder, item: ProductInfo) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.imageUrl)
            helper.setText(R.id.titleText, item.name)
            helper.getView<TextView>(R.id.priceText).setPrice(item.surfacePrice.toString(),10,14)
            //修改按钮
            helper.getView<TextView>(R.id.modifyText).setOnClickListener {
                // A null id is passed as an empty string.
                AddGoodToSelfSupportActivity.startActivity(mContext, item.id ?: "")
            }
            val stateText = helper.getView<TextView>(R.id.stateText)
            // productType "2" decides both the label and style here and the click action below.
            if (item.productType == "2")//退出自营店
            {
                stateText.text = "退出自营店"
                stateText.setTextColor(Color.parseColor("#E1251B"))
                stateText.setBackgroundResource(R.drawable.bg_rectangle_border_main_color_4dp)
            } else {//加入自营店
                stateText.text = "加入自营店"
                stateText.setTextColor(Color.parseColor("#2EDBBD"))
                stateText.setBackgroundResource(R.drawable.bg_publish_good_state)
            }
            //退出或加入自营店
            stateText.setOnClickListener {
                if (item.productType == "2")//退出自营店
                {
                    PopupHelper.showConfirmDialog(
                        this@MySelfSupportActivity,
                        "提示",
                        "确定要将该商品退出自营店吗？",
                        confirm = {
                            currentPosition = helper.adapterPosition
                            switchPresenter.switchSelfGoodStatus(item.id ?: "")
                        })
                } else {//加入自营店
                    // Joining opens the add screen instead of calling the presenter directly.
                    AddGoodToSelfSupportActivity.startActivity(mContext, item.id ?: "")
                }
            }

        }

    }
}
