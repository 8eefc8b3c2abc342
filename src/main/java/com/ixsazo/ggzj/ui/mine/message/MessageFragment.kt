/*
 * Shows a paged, pull-to-refresh list of messages for one type id and opens a detail screen when a
 * row is tapped. initUI reads the type id and attaches an empty adapter. initData then wires the
 * refresh and load-more listeners to the presenter and starts the first refresh. The contract
 * callbacks showMessageList and hideProgress read loadType to decide whether to replace or append
 * rows and which indicator to stop. The nested adapter picks one of four row layouts by item type.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.message.GetMessageListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.data.mine.MultipleMessageInfo
import com.ixsazo.ggzj.databinding.FragmentMessageBinding
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.GetGgzjMessageListPresenter
import com.ixsazo.ggzj.utils.AdHelper
import com.ixsazo.ggzj.view.RVEmptyView
import java.text.SimpleDateFormat
import java.util.Locale

class MessageFragment : BaseFragment(), GetMessageListContract.View {
    private lateinit var binding: FragmentMessageBinding

    /**
     * Filled in initUI from the fragment arguments and sent with every list request.
     */
    private lateinit var typeId: String

    private lateinit var listPresenter: GetGgzjMessageListPresenter

    /**
     * Built in initUI and used by initData for the click listener, so initUI must run before
     * initData.
     */
    private lateinit var adapter: MyAdapter
    /**
     * Next page to ask for on load-more. A refresh resets it to 2 and each append adds one, so
     * after a refresh the first load-more requests page 2 and leaves it at 3.
     */
    private var page = 1
    /**
     * Starts at 0, which the callbacks handle like a load-more.
     */
    private var loadType = 0   //100代表加载，200代表刷新

    companion object {
        fun newInstance(typeId: String): MessageFragment {
            val fragment = MessageFragment()
            val bundle = Bundle()
            // Stored under the same key that initUI reads back.
            bundle.putString("typeId", typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // A missing argument becomes an empty type id.
        typeId = arguments?.getString("typeId", "") ?: ""

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        // Throws if the fragment is not attached to a context.
        val emptyView = RVEmptyView(context!!)
        emptyView.setEmptyText("暂无数据")
        adapter.setEmptyView(emptyView)
    }

    override fun initData() {
        listPresenter = GetGgzjMessageListPresenter(this, MessageModel)
        addPresenter(listPresenter)

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always requests page 1 with a page size of 10.
            listPresenter.getMessageList(typeId, "", 1, 10)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            listPresenter.getMessageList(typeId, "", page, 10)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            // A message without info opens the detail screen with an empty id.
            MessageDetailActivity.startActivity(context!!, info.messageInfo?.id ?: "")
        }

        // Fires the refresh listener, so the first page loads through the same path as a manual
        // refresh.
        binding.refreshLayout.autoRefresh()
    }

    override fun showMessageList(datas: PageInfo<GgzjMessageInfo>?) {
        if (datas != null) {
            val list = ArrayList<MultipleMessageInfo>()
            // Throws if a non-null page carries no list.
            for (data in datas.list!!) {
                list.add(MultipleMessageInfo().apply {
                    this.messageInfo = data
                })
            }

            // Only 200 replaces the rows. Any other value, including the initial 0, appends them.
            if (loadType == 200) {
                adapter.setNewData(list)
                page = 2
            } else {
                adapter.addData(list)
                page++
            }

            // Load-more stays on only while the server total is above the adapter's item count.
            // For example, a total of 25 with 20 items keeps it on, and 25 items turns it off.
            binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
        } else {
            showError("数据返回为null")
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops whichever indicator matches the request that was sent.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    class MyAdapter(data: List<MultipleMessageInfo>?) :
        BaseMultiItemQuickAdapter<MultipleMessageInfo, BaseViewHolder>(data) {
        init {
            // Item types 0 to 3 map to the one-image, three-image, text and video layouts used in
            // convert.
            addItemType(0, R.layout.adapter_message_item)
            addItemType(1, R.layout.adapter_message_three_image_item)
            addItemType(2, R.layout.adapter_message_text_item)
            addItemType(3, R.layout.adapter_message_video)
        }

        override fun convert(helper: BaseViewHolder, item: MultipleMessageInfo) {
            val messageInfo = item.messageInfo
            // Any other type binds nothing. The forced unwrap throws for an item without a
            // message.
            when (helper.itemViewType) {
                0 -> convertOneImage(helper, messageInfo!!)
                1 -> convertThreeImage(helper, messageInfo!!)
                2 -> convertText(helper, messageInfo!!)
                3 -> convertVideo(helper, messageInfo!!)
            }
        }

        private fun convertText(helper: BaseViewHolder, item: GgzjMessageInfo) {
            helper.setText(R.id.titleText, item.title)
            helper.setText(R.id.nameText, item.nickname)
            var time = item.createTime
            val format = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
            // If createTime does not parse, the raw string is shown unchanged.
            try {
                time = AdHelper.convert(format.parse(time).time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            helper.setText(R.id.timeText, time)

            val readNum = item.readNum
            // A null read count is shown as 0.
            helper.setText(R.id.readNumText, "阅读数 ${readNum ?: 0}")
        }

        private fun convertVideo(helper: BaseViewHolder, item: GgzjMessageInfo) {
            convertText(helper, item)
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val imageUrls = item.imageUrls ?: ""
            // For a comma-separated list only the first URL is loaded. Otherwise the whole string,
            // possibly empty, is passed on.
            if (imageUrls.contains(",")) {
                val split = imageUrls.split(",")
                GlideHelper.loadImage(mContext, imageView, split[0])
            } else {
                GlideHelper.loadImage(mContext, imageView, imageUrls)
            }
        }

        private fun convertOneImage(helper: BaseViewHolder, item: GgzjMessageInfo) {
            convertText(helper, item)
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val imageUrls = item.imageUrls ?: ""
            if (imageUrls.contains(",")) {
                val split = imageUrls.split(",")
                GlideHelper.loadImage(mContext, imageView, split[0])
            } else {
                GlideHelper.loadImage(mContext, imageView, imageUrls)
            }
        }

        private fun convertThreeImage(helper: BaseViewHolder, item: GgzjMessageInfo) {
            convertText(helper, item)
            val imageView1 = helper.getView<ImageView>(R.id.imageOne)
            val imageView2 = helper.getView<ImageView>(R.id.imageTwo)
            val imageView3 = helper.getView<ImageView>(R.id.imageThree)
            val imageUrls = item.imageUrls ?: ""
            // With fewer than three URLs no image is loaded. For "a,b,c,d" only a, b and c are
            // shown.
            if (imageUrls.contains(",") && imageUrls.split(",").size >= 3) {
                val split = imageUrls.split(",")
                GlideHelper.loadImage(mContext, imageView1, split[0])
                GlideHelper.loadImage(mContext, imageView2, split[1])
                GlideHelper.loadImage(mContext, imageView3, split[2])
            }
        }
    }
}
