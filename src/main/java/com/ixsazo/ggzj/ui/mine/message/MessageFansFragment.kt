/*
 * Shows a paged list of a user's fans, whose id comes from the fragment arguments. Pull-to-refresh
 * requests page 1 and load-more requests the current page, both with a page size of 10, through
 * the fans-list presenter. The loadType and page fields carry state between the request and its
 * callback. hideProgress uses loadType to stop the matching indicator, and showFansList uses it to
 * choose between replacing and appending rows. Follow results only show a toast.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.message.FocusMessagePersonContract
import com.ixsazo.ggzj.contract.message.GetMessageFansListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.databinding.FragmentMessageFansBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.FocusMessagePersonPresenter
import com.ixsazo.ggzj.presenter.message.GetMessageFansListPresenter

//粉丝列表
class MessageFansFragment : BaseFragment(), GetMessageFansListContract.View, FocusMessagePersonContract.View {
    private lateinit var binding: FragmentMessageFansBinding

    private lateinit var fansListPresenter: GetMessageFansListPresenter
    private lateinit var focusPresenter: FocusMessagePersonPresenter
    private lateinit var userId: String
    private var isSelf = false

    private lateinit var adapter: MyAdapter
    /**
     * 200 marks a refresh and 100 marks a load-more. It is set just before each request and read
     * when that request's callbacks arrive.
     */
    private var loadType = 0
    /**
     * Next page to request on load-more. It is reset to 2 after a refresh delivers page 1, and
     * incremented after each appended page.
     */
    private var page = 1

    companion object {
        /**
         * Stores the id under "userId", the key initData reads back.
         */
        fun newInstance(userId: String) = MessageFansFragment().apply {
            arguments = Bundle().also {
                it.putString("userId", userId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessageFansBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        fansListPresenter = GetMessageFansListPresenter(this, MessageModel)
        addPresenter(fansListPresenter)
        focusPresenter = FocusMessagePersonPresenter(this, MessageModel)
        addPresenter(focusPresenter)

        // A missing argument or bundle falls back to an empty string.
        userId = arguments?.getString("userId", "") ?: ""
        isSelf = (UserManager.getUserName() == userId)

        //刷新，加载更多
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            fansListPresenter.getMessageFansList(userId, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            fansListPresenter.getMessageFansList(userId, page, 10)
        }
        // Fires the refresh listener, so the first load takes the replace path with loadType 200.
        binding.refreshLayout.autoRefresh()
    }

    //关注结果
    override fun showFocusResult(result: Boolean?) {
        ToastUtils.showShort("关注成功")
    }

    override fun hideProgress() {
        super.hideProgress()
        // Any value other than 200, including the initial 0, finishes load-more instead.
        if (loadType == 200)
            binding.refreshLayout.finishRefresh()
        else
            binding.refreshLayout.finishLoadMore()
    }

    override fun showFansList(datas: PageInfo<MessagePersonalInfo>?) {
        if (datas == null) {
            showError("数据返回为null")
            return
        }
        // For example, a refresh returning 10 rows replaces the list and sets page to 2. The next
        // load-more asks for page 2 and leaves page at 3.
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // With a total of 25, load-more stays on at 10 and 20 rows and turns off at 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private class MyAdapter(data: MutableList<MessagePersonalInfo>?) :
        BaseQuickAdapter<MessagePersonalInfo, BaseViewHolder>(R.layout.adaper_message_fans_item, data) {
        /**
         * Binds avatar and nickname, and hides the follow label on every row.
         */
        override fun convert(helper: BaseViewHolder, item: MessagePersonalInfo) {
            GlideHelper.loadImage(mContext, helper.getView<ImageView>(R.id.imageView), item.avatar)
            helper.setText(R.id.nameText, item.nickname)

            val followText = helper.getView<TextView>(R.id.followText)
            followText.visibility = View.GONE

        }
    }
}
