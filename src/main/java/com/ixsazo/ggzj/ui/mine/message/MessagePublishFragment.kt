/*
 * Shows the messages one user has published as a paged list, with pull-to-refresh and load-more on
 * a SmartRefresh layout and data fetched by GetPersonalPublishListPresenter in pages of 10. Which
 * gesture started a request is kept in loadType, so that showPublishList and hideProgress know
 * whether to replace or append rows and which animation to finish, while page holds the next page
 * to ask for. The inner MyAdapter binds each row with one of four layouts, and its "more" menu
 * either deletes a message through DeleteMessagePresenter, with deletePosition remembering the row
 * to remove on success, or opens the rich-text editor. The fragment registers on EventBus in
 * initUI, unregisters in onDestroy and refreshes itself whenever an EditMessageEvent arrives.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.message.DeleteMessageContract
import com.ixsazo.ggzj.contract.message.GetPersonalPublishListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.DeleteMessageEvent
import com.ixsazo.ggzj.data.event.EditMessageEvent
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.data.mine.MultipleMessageInfo
import com.ixsazo.ggzj.databinding.FragmentMessagePublishBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.DeleteMessagePresenter
import com.ixsazo.ggzj.presenter.message.GetPersonalPublishListPresenter
import com.ixsazo.ggzj.ui.mine.message.richtext.CreateRichTextActivity
import com.ixsazo.ggzj.view.RVEmptyView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessagePublishFragment : BaseFragment(),
    GetPersonalPublishListContract.View,
    DeleteMessageContract.View {
    private lateinit var binding: FragmentMessagePublishBinding
    /**
     * Next page number for load more. A refresh always fetches page 1 and then sets this to 2, and
     * each appended page adds 1. For example, after a refresh it is 2, and after one load more it
     * is 3.
     */
    private var page = 1
    private lateinit var adapter: MyAdapter
    // 200: refresh, 100: load more
    private var loadType = 0
    private lateinit var listPresenter: GetPersonalPublishListPresenter

    internal lateinit var deletePresenter: DeleteMessagePresenter
    /**
     * Adapter position of the row whose deletion is pending, or -1 if there is none. It is set
     * just before deleteMessage is called and is read in showDeleteMessageSuccess.
     */
    internal var deletePosition = -1

    companion object {
        /**
         * The userId is stored under the "userId" key, which initData reads back. If the key is
         * missing, initData uses an empty string.
         */
        fun newInstance(userId: String): MessagePublishFragment {
            val fragment = MessagePublishFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessagePublishBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data, so the empty view set below is shown until the first
        // page arrives.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        val emptyView = RVEmptyView(context!!)
        emptyView.setEmptyText("暂无数据")
        adapter.setEmptyView(emptyView)
    }

    override fun initData() {
        listPresenter = GetPersonalPublishListPresenter(this, MessageModel)
        deletePresenter = DeleteMessagePresenter(this, MessageModel)
        addPresenter(deletePresenter)
        addPresenter(listPresenter)

        val userId = arguments?.getString("userId") ?: ""
        // A refresh ignores page and always requests page 1 with 10 items.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadType = 200
                listPresenter.getPersonalPublishList(userId, 1, 10)
            }
        })

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadType = 100
                listPresenter.getPersonalPublishList(userId, page, 10)
            }
        })

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Reads the row from the fragment's own adapter field, not from the callback
                // parameter. If messageInfo is null, the detail screen gets an empty id.
                val info = this@MessagePublishFragment.adapter.data[position]
                MessageDetailActivity.startActivity(
                    context!!,
                    info.messageInfo?.id ?: ""
                )
            }
        })

        // Fires the refresh listener above, so the first load goes through the refresh path with
        // loadType 200.
        binding.refreshLayout.autoRefresh()
    }

    override fun showDeleteMessageSuccess() {
        ToastUtils.showShort("删除成功")
        // Tells other EventBus subscribers about the deletion before the row is removed from this
        // list.
        EventBus.getDefault().post(DeleteMessageEvent())
        if (deletePosition > -1) {
            adapter.remove(deletePosition)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Finishes only the animation that matches the request type, so a refresh spinner is not
        // left running after a load more, or the reverse.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showPublishList(datas: PageInfo<GgzjMessageInfo>?) {
        if (datas == null) {
            showError("数据返回为null")
            return
        }

        // Wraps each GgzjMessageInfo in a MultipleMessageInfo, because the multi-type adapter
        // works with that wrapper.
        val list = datas.list.map { MultipleMessageInfo().apply { messageInfo = it } }
        if (loadType == 200) {
            adapter.setNewData(list)
            page = 2
        } else {
            adapter.addData(list)
            page++
        }

        // Load more stays on only while the server total is larger than adapter.itemCount. For
        // example, with a total of 25, it is on after 10 and 20 rows and turns off at 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    /**
     * Item types 0 to 3 map to the one-image, three-image, text-only and video layouts, and
     * convert dispatches on them.
     */
    inner class MyAdapter(data: List<MultipleMessageInfo>?) :
        BaseMultiItemQuickAdapter<MultipleMessageInfo, BaseViewHolder>(data) {
        init {
            addItemType(
                0,
                R.layout.adapter_message_item_publish
            )
            addItemType(
                1,
                R.layout.adapter_message_three_image_item_publish
            )
            addItemType(
                2,
                R.layout.adapter_message_text_item_publish
            )
            addItemType(3,
                R.layout.adapter_message_video_publish)
        }

        override fun convert(helper: BaseViewHolder, item: MultipleMessageInfo) {
            val info = item.messageInfo
            // Every branch asserts that messageInfo is non-null, so a wrapper without a message
            // throws here.
            when (helper.itemViewType) {
                0 -> {
                    convertOneImage(helper, info!!)
                }
                1 -> {
                    convertThreeImage(helper, info!!)
                }
                2 -> {
                    convertText(helper, info!!)
                }
                3 -> {
                    convertVideo(helper, info!!)
                }
            }
        }

        /**
         * Video rows share the text fields but pass isVideo as true, which limits the more menu to
         * delete. The cover image is the first of the comma-separated URLs.
         */
        private fun convertVideo(helper: BaseViewHolder, item: GgzjMessageInfo) {
            convertText(helper, item, true)
            val iconView = helper.getView<ImageView>(R.id.imageView)
            val imageUrls = item.imageUrls ?: ""
            if (imageUrls.contains(",")) {
                val urlList = imageUrls.split(",")
                GlideHelper.loadImage(mContext, iconView, urlList[0])
            } else {
                GlideHelper.loadImage(mContext, iconView, imageUrls)
            }
        }

        private fun convertText(
            helper: BaseViewHolder,
            item: GgzjMessageInfo,
            isVideo: Boolean = false
        ) {
            val iconView = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, iconView, item.avatar)

            val statusView = helper.getView<TextView>(R.id.stateText)
            // A null status becomes "3", which falls into the else branch and hides the label.
            // Only "0", "1" and "2" show text.
            val auditStatus = item.auditStatus ?: "3"
            statusView.visibility = View.VISIBLE
            when (auditStatus) {
                "0" -> {
                    statusView.setText("待审核")
                }
                "1" -> {
                    statusView.setText("修改待审")
                }
                "2" -> {
                    statusView.setText("拒绝审核")
                }
                else -> {
                    statusView.visibility = View.GONE
                }
            }

            // Set again on each bind because row views are recycled, so the listener must capture
            // the current item.
            iconView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    PersonalMessageActivity.startActivity(mContext, item.userId ?: "")
                }
            })


            helper.setText(R.id.nameText, item.nickname)
            helper.setText(
                R.id.timeText,
                item.createTime + " " + item.typeName
            )

            val addressTextView = helper.getView<TextView>(R.id.locationText)
            // The location is shown only when the address is non-null and non-empty. Otherwise the
            // view is hidden, so a recycled row does not keep an old address.
            if (item.address != null && item.address!!.isNotEmpty()) {
                addressTextView?.visibility = View.VISIBLE
                addressTextView?.setText(item.address)
            } else {
                addressTextView?.visibility = View.GONE
            }

            helper.setText(R.id.titleText, item.title)
            helper.setText(
                R.id.likeText,
                (item.likeNum ?: 0).toString()
            )
            helper.setText(
                R.id.commentText,
                (item.commentNum ?: 0).toString()
            )
            val moreView = helper.getView<View>(R.id.moreText)
            // The more button appears only when the message's userId equals UserManager.userName.
            if (item.userId == UserManager.userName) {
                moreView.visibility = View.VISIBLE
            } else {
                moreView.visibility = View.GONE
            }

            moreView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    if (isVideo) {
                        // On video rows, tapping more goes straight to a delete confirmation.
                        // deletePosition is read from helper.adapterPosition when the user
                        // confirms, so it matches the row's position at that moment.
                        PopupHelper.showConfirmDialog(
                            mContext,
                            "提示",
                            "删除该条信息？",
                            confirmListener = {
                                deletePosition = helper.adapterPosition
                                deletePresenter.deleteMessage(item.id ?: "")
                            }
                        )
                    } else {
                        val richText = item.richText ?: ""
                        // "编辑" is offered only when richText is non-empty. Index 0 is always
                        // delete, so the else branch below can only be reached through the edit
                        // entry.
                        val menus = if (richText.length > 0) {
                            arrayOf("删除", "编辑")
                        } else {
                            arrayOf("删除")
                        }
                        PopupHelper.showAttachListDialog(
                            mContext,
                            moreView,
                            menus
                        ) { position, title ->
                            when (position) {
                                0 -> {
                                    PopupHelper.showConfirmDialog(
                                        mContext,
                                        "提示",
                                        "删除该条信息？",
                                        confirmListener = {
                                            deletePosition = helper.adapterPosition
                                            deletePresenter.deleteMessage(item.id ?: "")
                                        }
                                    )
                                }
                                else -> {
                                    // Saving in the editor leads back here through
                                    // onEditMessageEvent, which reloads the list.
                                    CreateRichTextActivity.startActivityForEdit(mContext, item)
                                }
                            }
                        }
                    }
                }
            })
        }

        private fun convertOneImage(helper: BaseViewHolder, item: GgzjMessageInfo) {
            convertText(helper, item)
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val imageUrls = item.imageUrls ?: ""
            // A comma-separated list shows only its first URL. For example, "a,b" loads "a", and a
            // value without a comma is loaded whole.
            if (imageUrls.contains(",")) {
                val urlList = imageUrls.split(",")
                GlideHelper.loadImage(mContext, imageView, urlList[0])
            } else {
                GlideHelper.loadImage(mContext, imageView, imageUrls)
            }
        }

        private fun convertThreeImage(helper: BaseViewHolder, item: GgzjMessageInfo) {
            convertText(helper, item)

            val imageOne = helper.getView<ImageView>(R.id.imageOne)
            val imageTwo = helper.getView<ImageView>(R.id.imageTwo)
            val imageThree = helper.getView<ImageView>(R.id.imageThree)
            val imageUrls = item.imageUrls ?: ""
            // Images are loaded only when the split gives at least 3 parts. For example, "a,b"
            // loads nothing, and "a,b,c,d" loads a, b and c.
            if (imageUrls.contains(",") && imageUrls.split(",").size >= 3) {
                val urlArray = imageUrls.split(",")
                GlideHelper.loadImage(mContext, imageOne, urlArray[0])
                GlideHelper.loadImage(mContext, imageTwo, urlArray[1])
                GlideHelper.loadImage(mContext, imageThree, urlArray[2])
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initUI.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEditMessageEvent(event: EditMessageEvent) {
        // Refreshes after a delay of 400 ms. This goes through the refresh listener, so the list
        // restarts at page 1.
        binding.refreshLayout.autoRefresh(400)
    }
}
