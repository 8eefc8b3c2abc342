/*
 * Lets a logged-in user search short videos by keyword and page through the results in a
 * two-column grid, then opens the player at the tapped video. A search click stores the trimmed
 * keyword and triggers a refresh. The refresh listener requests page 1 and the load-more listener
 * requests the current `page`; each sets `loadType` before calling the presenter. The presenter
 * then calls back `showShortVideoList` and `hideProgress`, which read `loadType` to choose between
 * replacing and appending data, and to pick which loading animation to end.
 */
package com.ixsazo.ggzj.ui.shortvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.live.SearchShortVideoContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.ActivityShortVideoSearchBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.SearchShortVideoPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.view.RVEmptyView

/**
 * 短视频搜索
 */
class ShortVideoSearchActivity : BaseActivity(), SearchShortVideoContract.View {
    private lateinit var binding: ActivityShortVideoSearchBinding
    private lateinit var searchPresenter: SearchShortVideoPresenter
    private lateinit var adapter: MyAdapter
    /**
     * 200 marks a refresh; any other value, such as the 100 set by load-more, is treated as
     * load-more by `hideProgress` and `showShortVideoList`.
     */
    private var loadType = 0      //  加载类型
    private var keyword = ""    //  搜索词
    /**
     * Next page for load-more to request: reset to 2 after a refresh and incremented after each
     * appended page, so refresh, load-more, load-more requests pages 1, 2, 3.
     */
    private var page = 1

    companion object {
        /**
         * Users who are not logged in are sent to login instead, so the screen only opens for
         * logged-in users.
         */
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                val intent = Intent(context, ShortVideoSearchActivity::class.java)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShortVideoSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.backImage.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // The empty view appears while the adapter holds no items, including before the first
        // search.
        adapter.setEmptyView(RVEmptyView(this).apply { setEmptyText("暂无视频") })
    }

    override fun initData() {
        searchPresenter = SearchShortVideoPresenter(this, LiveModel)
        addPresenter(searchPresenter)

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always asks for the first page of 20 with the keyword stored by the last
            // search click.
            searchPresenter.searchShortVideo(keyword, 1, 20)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            searchPresenter.searchShortVideo(keyword, page, 20)
        }

        //  有输入内容时显示删除按钮，否则隐藏
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Whitespace-only input counts as empty; INVISIBLE hides the delete icon but keeps its
            // space in the layout.
            override fun afterTextChanged(edit: Editable) {
                val str = edit.toString()
                if (str.trim().isNotEmpty()) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }
        })
        binding.contentEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // The keyboard's search key reuses the search button's click handler, and
                // returning true marks the action as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchText.performClick()
                    handled = true
                }
                return handled
            }
        })
        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
        }
        binding.searchText.setOnClickListener {
            // Load-more reuses this stored keyword, so editing the text without searching again
            // does not change later pages.
            keyword = binding.contentEdit.text.toString().trim()
            DisplayUtil.hideSoftInputFromWindow(this@ShortVideoSearchActivity)
            // `autoRefresh` fires the refresh listener above, which sends the request.
            binding.refreshLayout.autoRefresh()
        }

        // The player receives the whole loaded list plus the tapped index, so it can move between
        // the search results.
        adapter.setOnItemClickListener { _, _, position ->
            VodPlayerActivity.startActivity(
                    this@ShortVideoSearchActivity, position, adapter.data as ArrayList<VodVideoInfo>, false
            )
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Ends whichever animation matches the request type that `loadType` recorded.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showShortVideoList(datas: PageInfo<VodVideoInfo>?) {
        // A null result shows an error and leaves the list and `page` unchanged.
        if (datas == null) {
            showError("数据返回为null")
            return
        }

        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }

        // Load-more stays enabled only while `total` exceeds the loaded count; with `total` 45, 40
        // loaded keeps it on, and 45 loaded turns it off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private fun setTitleBar() {
        // The status bar is transparent, so a top margin equal to its height keeps the title bar
        // below it; the cast needs a LinearLayout parent.
        val params = binding.titleLayout.layoutParams as LinearLayout.LayoutParams
        val marginTop = StatusBarUtil.getHeight(this)
        params.setMargins(0, marginTop, 0, 0)
        binding.titleLayout.layoutParams = params
    }

    private class MyAdapter(data: MutableList<VodVideoInfo>?) : BaseQuickAdapter<VodVideoInfo, BaseViewHolder>(
            R.layout.adapter_short_video_search, data
    ) {

        override fun convert(helper: BaseViewHolder, item: VodVideoInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.coverUrl)
            val avatarImage = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, avatarImage, item.avatarUrl)
            helper.setText(R.id.descText, item.description)
            helper.setText(R.id.nameText, item.nickname)
            // A null like count is shown as 0.
            helper.setText(R.id.likeText, (item.likeNum ?: 0).toString())
        }
    }
}
