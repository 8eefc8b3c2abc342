/*
 * Shows live rooms in a two-column staggered grid, loaded ten at a time through
 * GetLiveListPresenter, and opens TCAudienceActivity when a room is tapped. Pull-to-refresh and
 * load-more both call getLiveList. loadType records which one is in flight, so showLiveList either
 * replaces or appends the rows and hideProgress closes the matching indicator. page holds the next
 * page number to request. The activity registers with EventBus in initUI and unregisters in
 * onDestroy, and focus events set isfocus on a matching room in between.
 */
package com.ixsazo.ggzj.ui.shortvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.live.GetLiveListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.LiveFocusSuccessEvent
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.databinding.ActivityLiveListBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetLiveListPresenter
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.view.LivingIconView
import com.ixsazo.ggzj.view.RVEmptyView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveListActivity : BaseActivity(), GetLiveListContract.View {

    private lateinit var binding: ActivityLiveListBinding

    private lateinit var liveListPresenter : GetLiveListPresenter

    /**
     * Next page for load-more to request; showLiveList resets it to 2 after each refresh and
     * raises it by one after each append.
     */
    private  var page : Int = 1

    private lateinit var adapter: MyAdapter

    /**
     * 200 marks a refresh and 100 a load-more; showLiveList and hideProgress both branch on it.
     */
    private var loadType: Int = 0

    /**
     * Stays true until the first refresh result arrives, so onResume does not reload before the
     * initial load has finished.
     */
    private var isFirst:Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {

        // Paired with the unregister in onDestroy; the subscriber method below needs this
        // registration to receive events.
        EventBus.getDefault().register(this)
        setStatusBarColor()
        binding.titleLayout.bind("直播互动 传递信息", onLeftIconClickListener = {
            finish()
        })

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(GridItemDecoration(DisplayUtil.dip2px(this,8F)))
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        val emptyView = RVEmptyView(this).apply {
            setEmptyText("暂无直播")
        }
        adapter.setEmptyView(emptyView)

    }

    override fun initData() {
        liveListPresenter  = GetLiveListPresenter(this,LiveModel)
        addPresenter(liveListPresenter)

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always asks for page 1 with 10 items, whatever value page holds.
            liveListPresenter.getLiveList(1,10)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            liveListPresenter.getLiveList(page,10)
        }

        binding.refreshLayout.autoRefresh()

        adapter.setOnItemClickListener{ _, _, position ->
            toLive(adapter.data[position] as LiveRoomInfo)
        }

        binding.refreshLayout.autoRefresh()




    }

    /**
     * Only logged-in users reach the player; otherwise the login screen opens. Rooms with no
     * playUrl are ignored without feedback.
     */
    private fun toLive(info: LiveRoomInfo) {
        if(!UserManager.isLogin()){
            LoginHelper.toLogin(this)
            return
        }
        info.playUrl ?: return


        val intent = Intent(this, TCAudienceActivity::class.java)
        intent.putExtra("play_url",info.playUrl)
        intent.putExtra("pusher_id", info.ownerAccount?:"")
        intent.putExtra("pusher_name", info.ownerNickname?:"")
        intent.putExtra("pusher_avatar", info.ownerAvatar)
        intent.putExtra("heart_count",  "0") //点赞
        intent.putExtra("member_count",  info.num?:0) //当前观看人数
        intent.putExtra("group_id", info.groupId)
        intent.putExtra("play_type", "")
        intent.putExtra("file_id", "")
        intent.putExtra("cover_pic", info.imageUrl)
        intent.putExtra("timestamp", info.liveTime?:"")
        intent.putExtra("room_title", info.name)
        intent.putExtra("user_location",info.address?:"")
        intent.putExtra("isfocus",info.isfocus?:false)
        intent.putExtra("flag",true)
        // Request code 100 is what this activity passes when starting the audience screen.
        startActivityForResult(intent,100)
    }

    override fun onResume() {
        super.onResume()
        // After the first load, each return to this screen reloads the list from page 1.
        if(!isFirst){
            binding.refreshLayout.autoRefresh()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveFocusSuccessEvent(event : LiveFocusSuccessEvent){
        // Only the last room whose ownerAccount equals the event's pushId is changed, so the next
        // toLive call for that room passes the updated isfocus extra.
        adapter.data.lastOrNull{ it.ownerAccount == event.pushId}?.run {
            isfocus = true
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Closes whichever indicator the current request opened, chosen by loadType.
        if(loadType == 200){
            binding.refreshLayout.finishRefresh()
        }else{
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showLiveList(datas: PageInfo<LiveRoomInfo>) {
        if(loadType == 200){
            isFirst = false
            adapter.setNewData(datas.list)
            page = 2
        }else{
            adapter.addData(datas.list)
            page ++
        }
        // Load-more stays enabled while the server total exceeds the adapter's item count. For
        // example, with a total of 25 it stays on after the first 10 rows and after 20, and
        // switches off at 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



    private  inner  class MyAdapter(data: MutableList<LiveRoomInfo>?) : BaseQuickAdapter<LiveRoomInfo, BaseViewHolder>(R.layout.adapter_live_list, data){


        /**
         * Computed once per adapter as half of the screen width minus 2dp. For example, a 1080px
         * screen at density 3 gives (1080 - 6) / 2 = 537px.
         */
        private val imageWidth  : Int  by lazy {
            ( DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext,2F) )  / 2
        }


        override fun convert(helper: BaseViewHolder, item: LiveRoomInfo) {
            val ivImage : ImageView = helper.getView(R.id.liveImageView)


            // Each cell gets that width, and the image below gets the same height, so the picture
            // is square.
            helper.itemView.layoutParams =   helper.itemView.layoutParams.apply {
                width = imageWidth
            }
            ivImage.layoutParams.height = imageWidth

            // Starts the living indicator animation every time a row is bound.
            helper.getView<LivingIconView>(R.id.liveIconView).start()
            GlideHelper.loadImage(mContext,ivImage,item.imageUrl)

            val tvTitle :TextView = helper.getView(R.id.titleText)
            tvTitle.text = item.name

            // A missing viewer count shows as 0, and a missing like count is handled the same way
            // below.
            helper.setText(R.id.countText,"${item.num ?: 0}观看")
            helper.setText(R.id.titleText,item.name)

            helper.setText(R.id.likeCountText,(item.likeNum ?: 0).toString())
        }
    }



    companion object{
        fun startActivity(context: Context){
            // Opens the list without extras; all of its data comes from the presenter.
            context.startActivity(Intent(context,LiveListActivity::class.java))
        }
    }
}
