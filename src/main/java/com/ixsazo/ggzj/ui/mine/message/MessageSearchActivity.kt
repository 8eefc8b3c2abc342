/*
 * Runs a keyword search over messages. The search button stores the trimmed input as keyword and
 * starts a refresh, whose listener asks the presenter for page 1 of 10 items, while load-more asks
 * for the current page. Results return through showMessageList, which wraps each item in
 * MultipleMessageInfo, then replaces or appends adapter data according to loadType and advances
 * page. hideProgress reads the same loadType to end either the refresh or the load-more animation.
 * initData attaches a click listener to the adapter built in initUI, so initUI has to run first.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.contract.message.GetMessageListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.data.mine.MultipleMessageInfo
import com.ixsazo.ggzj.databinding.ActivityMessageSearchBinding
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.GetGgzjMessageListPresenter
import com.ixsazo.ggzj.ui.mine.message.MessageFragment.MyAdapter
import com.ixsazo.ggzj.view.RVEmptyView

class MessageSearchActivity : BaseActivity(), GetMessageListContract.View {

    private lateinit var listPresenter: GetGgzjMessageListPresenter

    private lateinit var binding: ActivityMessageSearchBinding


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MessageSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        binding.backImage.setOnClickListener { finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.emptyView = RVEmptyView(this).apply {
            setEmptyText("暂无数据")
        }
    }


    // 200 = refresh, 100 = load more
    private var loadType = 0

    /**
     * Next page for load-more. A refresh always fetches page 1 and then sets this to 2, so after
     * one load-more it is 3.
     */
    private var page = 1

    private lateinit var adapter: MyAdapter
    /**
     * Changes only on a search click, so pull-to-refresh and load-more reuse the last submitted
     * keyword even if the box has been edited since.
     */
    private var keyword = ""


    override fun initData() {

        listPresenter = GetGgzjMessageListPresenter(this, MessageModel)
        addPresenter(listPresenter)

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            listPresenter.getMessageList("", keyword, 1, 10)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            listPresenter.getMessageList("", keyword, page, 10)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val temp = adapter.data[position] as MultipleMessageInfo
            MessageDetailActivity.startActivity(this, temp.messageInfo?.id ?: "")
        }

        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The text is trimmed, so whitespace-only input keeps the clear icon hidden;
                // INVISIBLE keeps its layout space.
                if (s.toString().trim().length > 0) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        binding.contentEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard's search key goes through the same handler as the search button;
                // returning true consumes the action.
                binding.searchText.performClick()
                true
            } else {
                false
            }
        }

        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }

        binding.searchText.setOnClickListener {
            keyword = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(this)
            // This fires the refresh listener above, which sets loadType to 200 and requests page
            // 1 with the new keyword.
            binding.refreshLayout.autoRefresh()
        }

    }


    override fun hideProgress() {
        super.hideProgress()
        // Any other value, including the initial 0, ends load-more instead of refresh.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else binding.refreshLayout.finishLoadMore()
    }

    override fun showMessageList(datas: PageInfo<GgzjMessageInfo>?) {

        // On a null result, the adapter data and page are left unchanged.
        if (datas == null) {
            showError("数据返回为null")
            return
        }


        val list = arrayListOf<MultipleMessageInfo>().apply {
            datas.list.forEach {
                add(
                    MultipleMessageInfo().apply {
                        messageInfo = it
                    }
                )
            }
        }
        if (loadType == 200) {
            adapter.setNewData(list)
            page = 2
        } else {
            adapter.addData(list)
            page++
        }

        // Load-more stays enabled only while the reported total exceeds the adapter's item count.
        // For example, with a total of 25, it stays on after the first 10 items and turns off once
        // 25 are shown.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }


}
