/*
 * Shows a paged list of fans for the user whose id arrives in the "userId" argument, and lets the
 * signed-in owner follow fans back. The refresh and load-more listeners set loadType and ask the
 * fans presenter for a page of 10 rows. showShortVideoFanList then replaces or appends rows based
 * on that same loadType, and hideProgress uses it to stop the matching spinner. Tapping a fan's
 * follow button marks the item and calls the focus presenter, whose success callback posts two
 * EventBus events.
 */
package com.ixsazo.ggzj.ui.shortvideo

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
import com.ixsazo.ggzj.contract.live.GetShortVideoFansListContract
import com.ixsazo.ggzj.contract.live.ShortVideoFocusContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.ShortVideoFocusEvent
import com.ixsazo.ggzj.data.event.VodPersonFocusRefresh
import com.ixsazo.ggzj.data.live.ShortVideoFanInfo
import com.ixsazo.ggzj.databinding.FragmentVodPersonFansBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetShortVideoFansListPresenter
import com.ixsazo.ggzj.presenter.live.ShortVideoFocusPresenter

import org.greenrobot.eventbus.EventBus

/**
 * 短视频粉丝列表
 */
class VodPersonFansFragment : BaseFragment(),
    GetShortVideoFansListContract.View,
    ShortVideoFocusContract.View {

    private lateinit var binding: FragmentVodPersonFansBinding
    private lateinit var presenter: GetShortVideoFansListPresenter
    private lateinit var adapter:VodPersonFansFragment.MyAdapter
    /**
     * Holds REFRESH or LOAD_MORE and is set before each request so both callbacks can read it;
     * while it is still 0, hideProgress takes the load-more branch.
     */
    private var loadType = 0
    private lateinit var userId:String
    /**
     * Next page for load-more; a refresh always fetches page 1 and then sets this to 2.
     */
    private var page = 1
    /**
     * True only when the signed-in user's name equals userId; the adapter shows follow buttons
     * only in that case.
     */
    private var isSelf = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the parameter, and inflates without
        // the container.
        binding = FragmentVodPersonFansBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no rows; the first refresh fills it.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // A missing argument or key leaves userId as an empty string.
        userId = arguments?.getString("userId","") ?: ""
        isSelf = UserManager.userName == userId
        presenter = GetShortVideoFansListPresenter(this,LiveModel)
        focusPresenter = ShortVideoFocusPresenter(this,LiveModel)
        addPresenter(focusPresenter)
        addPresenter(presenter)
        binding.refreshLayout.setOnRefreshListener {
            loadType = REFRESH
            presenter.getShortVideoFansList(userId,1,10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = LOAD_MORE
            presenter.getShortVideoFansList(userId,page,10)
        }
        adapter.setOnItemClickListener { adapter,view,position ->
            val bean = adapter.getItem(position) as ShortVideoFanInfo
        }
        // Fires the refresh listener above, so the first load takes the REFRESH path.
        binding.refreshLayout.autoRefresh()
    }

    internal lateinit var focusPresenter: ShortVideoFocusPresenter
    override fun showFocusSuccess() {
        ToastUtils.showShort("关注成功")
        // The row was already updated when the button was tapped, so this callback only notifies
        // subscribers elsewhere.
        EventBus.getDefault().post(ShortVideoFocusEvent(1))
        EventBus.getDefault().post(VodPersonFocusRefresh())
    }

    override fun showShortVideoFanList(datas: PageInfo<ShortVideoFanInfo>) {
        when (loadType) {
            REFRESH -> {
                // A refresh replaces all rows, so the next load-more must ask for page 2.
                adapter.setNewData(datas.list)
                page = 2
            }
            else -> {
                adapter.addData(datas.list)
                page++
            }
        }
        // Load-more stays on while the server total is above the shown row count; with a total of
        // 25, it stays on at 20 rows and turns off once a third page brings the count to 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Ends the spinner that matches the request type recorded in loadType.
        if (loadType == REFRESH) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 粉丝列表适配器
     *
     * @param data 数据
     */
    inner class MyAdapter(data: MutableList<ShortVideoFanInfo>?) :
        BaseQuickAdapter<ShortVideoFanInfo, BaseViewHolder>(
            R.layout.adapter_vod_person_fans,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: ShortVideoFanInfo) {
            val imageView: ImageView = helper.getView(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.avatar)
            helper.setText(R.id.nameText,item.nickname)

            val isFollowText = helper.getView<TextView>(R.id.followText)
            // A null isfocus fails this check, so the button is hidden for it as well.
            if(isSelf && item.isfocus == false){
                isFollowText.visibility = View.VISIBLE
                isFollowText.setOnClickListener {
                    // The flag is set before the request so that rebinding the row hides the
                    // button straight away.
                    item.isfocus = true
                    notifyItemChanged(helper.adapterPosition)
                    // A null id is sent as an empty string.
                    focusPresenter.shortVideoFocus(item.id ?: "")
                }
            }else{
                isFollowText.visibility = View.GONE
            }
        }

    }

    companion object{
        /**
         * These values only tell the two load modes apart.
         */
        private const val REFRESH = 200
        private const val LOAD_MORE = 100

        /**
         * Stores userId under the key that initData reads.
         */
        fun newInstance(userId:String) :VodPersonFansFragment{
            val fragment = VodPersonFansFragment()
            val bundle = Bundle()
            bundle.putString("userId",userId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
