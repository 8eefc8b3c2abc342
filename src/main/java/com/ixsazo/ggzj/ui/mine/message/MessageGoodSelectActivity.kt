/*
 * Shows a searchable, paged list of goods and returns the one the user picks to the activity that
 * opened it. `initData` wires pull-to-refresh, load-more and the search box to
 * `GetMessageGoodListPresenter`. The presenter answers through `showShopGoodList` and
 * `hideProgress`. Both read the shared `loadType` flag to decide whether to replace or append rows
 * and which refresh animation to stop. Tapping a row's select view ends the activity with
 * `RESULT_OK` and the chosen item.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.app.Activity
import android.content.Intent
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
import com.ixsazo.ggzj.contract.message.GetMessageGoodListContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.ActivityMessageGoodSelectBinding
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.GetMessageGoodListPresenter
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.RVEmptyView

class MessageGoodSelectActivity : BaseActivity(), GetMessageGoodListContract.View {

    companion object {
        /**
         * Opens the screen for a result under `requestCode`; a pick comes back as `RESULT_OK` with
         * the item under the "data" extra.
         */
        fun startActivity(context: Activity, requestCode:Int) {
            context.startActivityForResult(
                Intent(
                    context,
                    MessageGoodSelectActivity::class.java
                ), requestCode
            )
        }
    }

    private lateinit var binding: ActivityMessageGoodSelectBinding
    private lateinit var goodListPresenter: GetMessageGoodListPresenter
    private lateinit var adapter: MyAdapter
    /**
     * Next page to request on load-more. A refresh loads page 1 and sets this to 2, and each
     * append adds one. Example: after a refresh it is 2, load-more fetches page 2, and it becomes
     * 3.
     */
    private var page = 1
    /**
     * 200 marks a refresh and 100 a load-more. Any other value, including the starting 0, falls to
     * the load-more branches below.
     */
    private var loadType = 0
    /**
     * Changed only when search is pressed, so edited but unsearched text does not affect refresh
     * or load-more requests.
     */
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageGoodSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(this).apply {
            setEmptyText("\u6682\u65e0\u6570\u636e")
        })
    }

    override fun initData() {
        goodListPresenter = GetMessageGoodListPresenter(this, MessageModel)
        addPresenter(goodListPresenter)
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always restarts at page 1 with a page size of 10, leaving `page` for
            // `showShopGoodList` to reset.
            goodListPresenter.getMessageGoodList(keyword,1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            goodListPresenter.getMessageGoodList(keyword,page, 10)
        }

        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Whitespace-only text counts as empty and hides the clear button.
            override fun afterTextChanged(edit: Editable) {
                val s = edit.toString()
                if (s.trim().isNotEmpty()) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }
        })

        //键盘搜索键触发搜索按钮
        binding.contentEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Routes the keyboard search key through the same handler as the search button, so
                // both paths share one code path.
                binding.searchText.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }
        binding.searchText.setOnClickListener {
            // The trimmed text becomes the keyword for the refresh started below and for every
            // later load-more.
            keyword = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(this)
            binding.refreshLayout.autoRefresh()
        }
        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops whichever animation matches the request that just ended.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showShopGoodList(datas: PageInfo<AdGoodInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        val total = datas.total
        // Load-more stays enabled only while the server reports more items than are shown.
        // Example: with a total of 25, it stays on at 10 and 20 rows and turns off at 25.
        binding.refreshLayout.setEnableLoadMore(total > adapter.itemCount)
    }

    private inner class MyAdapter(data: List<AdGoodInfo>?) :
        BaseQuickAdapter<AdGoodInfo, BaseViewHolder>(R.layout.adapter_message_good, data) {
        override fun convert(helper: BaseViewHolder, item: AdGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(imageView.context, imageView, item.imageUrl)
            helper.setText(R.id.titleText, item.name)
            helper.setText(R.id.descText, item.typeName)

            val priceText = helper.getView<TextView>(R.id.priceText)
            priceText.setPrice(item.surfacePrice ?: "", 12, 16)

            // The listener is set on each bind, so it always captures the item currently bound to
            // this row.
            helper.getView<TextView>(R.id.selectText).setOnClickListener {
                val intent = Intent()
                intent.putExtra("data", item)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
    }
}
