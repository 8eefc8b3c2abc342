/*
 * Lists live-stream goods page by page with pull-to-refresh, load-more and keyword search, and
 * lets the user toggle goods in and out of a temporary selection that is handed back when leaving
 * the screen. The presenter delivers pages to showLiveGoodList, and hideProgress ends whichever
 * refresh or load-more is running, chosen by loadType. The selection list is kept in step with
 * each item's isSelected flag inside the adapter's convert, so it changes as rows are bound. Back,
 * from the key or the back image, returns the selection under "data" with RESULT_OK.
 */
package com.ixsazo.ggzj.ui.main.live

import android.app.Activity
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
import com.ixsazo.ggzj.contract.live.GetLiveGoodListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.databinding.ActivitySelectLiveGoodBinding
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetLiveGoodListPresenter
import com.ixsazo.ggzj.view.RVEmptyView

class SelectLiveGoodActivity : BaseActivity(), GetLiveGoodListContract.View {

    /**
     * Next page number for load-more: set to 2 after a refresh and raised by one after each
     * appended page.
     */
    private var page = 1

    private lateinit var adapter: MyAdapter

    //商品列表
    private lateinit var goodListPresenter: GetLiveGoodListPresenter

    private var loadType = 0 //100：加载更多  200：刷新
    /**
     * Keyword used by both refresh and load-more; it changes only when search is triggered, not
     * while typing.
     */
    private var keyword = ""

    private lateinit var binding: ActivitySelectLiveGoodBinding

    //临时的已选商品列表，返回时传给上一个界面
    private var newSelectGoodList = ArrayList<LiveGoodInfo>()


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SelectLiveGoodActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLiveGoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        //返回选中的商品
        val intent = Intent()
        intent.putParcelableArrayListExtra("data", newSelectGoodList)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun initUI() {
        setStatusBarColor()
        binding.backImage.setOnClickListener {
            onBackPressed()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // The adapter starts with no data, so this empty view shows until the first page arrives
        // or when a search finds nothing.
        adapter.setEmptyView(RVEmptyView(this).apply { setEmptyText("暂无商品") })
    }

    override fun initData() {
        goodListPresenter = GetLiveGoodListPresenter(this, LiveModel)
        addPresenter(goodListPresenter)


        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // Refresh always asks for page 1 with 10 items and leaves page alone until results
            // come back.
            goodListPresenter.getLiveGoodList(keyword, 1, 10)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            goodListPresenter.getLiveGoodList(keyword, page, 10)
        }


        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable) {
                val content = edit.toString()
                if (content.trim().length > 0) {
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
                // The keyboard's search action reuses the search button's handler, so both follow
                // the same path.
                binding.searchText.performClick()
                true
            } else {
                false
            }
        }

        binding.deleteImage.setOnClickListener {
            // Clearing the text runs afterTextChanged above, which hides the delete image again.
            binding.contentEdit.setText("")
        }

        binding.searchText.setOnClickListener {
            keyword = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(this)
            // autoRefresh fires the refresh listener, which sets loadType to 200 and reloads page
            // 1 with the new keyword.
            binding.refreshLayout.autoRefresh()
        }

        binding.refreshLayout.autoRefresh()
    }


    override fun hideProgress() {
        super.hideProgress()
        // Any value other than 200, including the starting 0, ends a load-more.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }


    override fun showLiveGoodList(datas: PageInfo<LiveGoodInfo>) {
        if (loadType == 200) {
            //如果是刷新数据则根据已选商品选中对应商品
            val newGoodList = datas.list
            //根据临时的newSelectGoodList选中adapter的数据
            newSelectGoodList.forEach { data ->
                val newList = newGoodList.find { it.id == data.id }
                newList?.isSelected = true
            }

            adapter.setNewData(newGoodList)
            // Page 1 has just loaded, so the next load-more asks for page 2.
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Example: with total 25, a refresh gives 10 items and load-more stays on; after two more
        // pages there are 25 items and load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }


    private inner class MyAdapter(data: List<LiveGoodInfo>?) : BaseQuickAdapter<LiveGoodInfo, BaseViewHolder>(R.layout.adapter_live_good, data) {
        override fun convert(helper: BaseViewHolder, item: LiveGoodInfo) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.imageUrl)
            helper.setText(R.id.nameText, item.name)
            helper.getView<TextView>(R.id.priceText).text = "￥${item.surfacePrice}"
            val addText = helper.getView<TextView>(R.id.addText)
            // The selected flag sets the button text and style and also adds the good to or
            // removes it from newSelectGoodList.
            if (item.isSelected) {
                addText.text = "取消"
                addText.setTextColor(Color.parseColor("#333333"))
                addText.setBackgroundResource(R.drawable.bg_round_rectangle_grey_border)

                //添加到临时的数据中
                if (newSelectGoodList.none { it.id == item.id }) {
                    newSelectGoodList.add(item)
                }
            } else {
                addText.text = "添加"
                addText.setTextColor(Color.WHITE)
                addText.setBackgroundResource(R.drawable.bg_main_color_round)

                //从临时的数据中删除
                newSelectGoodList.removeAll { it.id == item.id }
            }

            addText.setOnClickListener {
                // Flipping the flag and rebinding the row runs convert again, which updates both
                // the button and the selection list.
                item.isSelected = !item.isSelected
                notifyItemChanged(helper.adapterPosition)
            }
        }
    }
}
