/*
 * Shows a horizontal strip on the home screen that mixes live rooms and short videos, bound from
 * HomeLiveInfo items. Binding autoplays only the item at adapter position 0 and exposes that
 * player through currentPlayView so the host can control it. A tap on an item with flag "0" opens
 * the live room after login checks; any other flag opens the short-video player. setHasFocus
 * changes the follow flag in the data in place, and the next launch of that live room reads the
 * new value.
 */
package com.ixsazo.ggzj.ui.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewHomeLiveBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo
import com.ixsazo.ggzj.ui.home.LiveShortVideoActivity
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.net.TCHTTPMgr
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUserMgr
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity
import com.ixsazo.ggzj.ui.shortvideo.VodPlayerActivity
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.view.LivingIconView
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel

import org.json.JSONObject

class HomeLiveView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewHomeLiveBinding.inflate(LayoutInflater.from(context), this, false)
    private var adapter: Adapter? = null
    /**
     * Set by the adapter whenever position 0 is bound, so it holds the most recently bound
     * first-row player; it stays null until then.
     */
    var currentPlayView: HomeSuperPlayerView?=null

    /**
     * The property's JVM getter would also be named getCurrentPlayView, so this function is
     * renamed for the JVM to avoid a signature clash.
     */
    @JvmName("currentPlayView")
    fun getCurrentPlayView(): HomeSuperPlayerView? = currentPlayView

    init {
        addView(binding.root)
        setBackgroundColor(Color.parseColor("#FFF4E2"))
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter must exist before setListener runs, because the click listener is attached
        // through adapter?; in the other order no item clicks would register.
        adapter = Adapter(null)
        binding.recyclerView.adapter = adapter

        setListener()

        // Starts with an empty list, so the strip stays empty until a caller supplies data through
        // setData.
        val datas = ArrayList<HomeLiveInfo>()
        setData(datas)
    }

    private fun setListener() {
        binding.moreText.setOnClickListener {
            if (!UserManager.isLogin()){
                LoginHelper.toLogin(context)
                return@setOnClickListener
            }
            LiveShortVideoActivity.startActivity(context)
        }

        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter!!.data[position]
            // Only the exact string "0" counts as live; any other value, including null, takes the
            // short-video path.
            if (item.flag == "0"){
                if (!UserManager.isLogin()){
                    LoginHelper.toLogin(context)
                    return@setOnItemClickListener
                }
                // If the live-service login already succeeded, the room opens at once; otherwise
                // it logs in with the username and an empty password and opens the room only on
                // success, and a failure is just logged.
                if (TCUserMgr.getInstance().isLocalLoginSuccess){
                    toLive(item)
                }else{
                    TCUserMgr.getInstance().login(UserManager.getUserName(), "", object : TCHTTPMgr.Callback {
                        override fun onSuccess(data: JSONObject) {
                            toLive(item)
                            Log.e("lxx", "登录直播成功")
                        }

                        override fun onFailure(code: Int, msg: String) {
                            Log.e("lxx", "登录直播失败$msg")
                        }
                    })
                }
            }else{
                toShortVideo(item)
            }
        }
    }

    private fun toLive(info:HomeLiveInfo){
        // Without a play URL the tap does nothing.
        if (info.playUrl == null){
            return
        }
        // The launch casts context to Activity and starts the room for request code 100, so this
        // view must live inside an Activity context.
        val intent = Intent(context, TCAudienceActivity::class.java)
        intent.putExtra("play_url", info.playUrl)
        intent.putExtra("pushUrl",info.pushUrl)
        // Nullable fields fall back to "", "0" or false, so the receiving screen gets a value for
        // these keys; the other extras may still be null.
        intent.putExtra("pusher_id", info.ownerAccount?:"")
        intent.putExtra("pusher_name", info.ownerNickname?:"")
        intent.putExtra("pusher_avatar", info.ownerAvatar)
        intent.putExtra("heart_count", "0")
        intent.putExtra("member_count", info.num?:"0")
        intent.putExtra("group_id", info.groupId)
        intent.putExtra("play_type","")
        intent.putExtra("file_id", "")
        intent.putExtra("cover_pic", info.imageUrl)
        intent.putExtra("timestamp", info.liveTime?:"")
        intent.putExtra("room_title", info.name)
        intent.putExtra("user_location",info.address?:"")
        intent.putExtra("isfocus",info.isfocus?:false)
        intent.putExtra("flag",true)
        (context as Activity).startActivityForResult(intent, 100)
    }

    private fun toShortVideo(info:HomeLiveInfo) {
        // Wraps the tapped item in a one-element list and starts playback at index 0; the last
        // three VodVideoInfo arguments are passed as null.
        val list = arrayListOf(
                VodVideoInfo(
                        info.videoUrl,
                        info.imageUrl,
                        info.avatar,
                        info.nickname,
                        info.id,
                        info.userId,
                        info.description,
                        info.address,
                        info.productId,
                        info.createTime,
                        info.likeNum,
                        info.commentNum,
                        info.shareNum,
                        info.islike,
                        info.isfocus,
                        info.typeId,
                        info.typeName,
                        null,
                        null,
                        null
                )
        )

        VodPlayerActivity.startActivity(context, 0, list)
    }

    fun setData(list: List<HomeLiveInfo>) {
        // Replaces the whole list; a null adapter makes this a no-op.
        adapter?.setNewData(list)
    }

    /**
     * 将该主播的最后一条直播标记为已关注
     */
    fun setHasFocus(pushId:String){
        adapter?.run {
            // If no item matches pushId, or data is null, nothing changes. No redraw is requested,
            // so only later reads of isfocus see the update.
            val info = data?.findLast { it.ownerAccount == pushId }
            info?.run {
                isfocus = true
            }
        }
    }

    /**
     * Declared inner so that binding can assign the outer currentPlayView.
     */
    inner class Adapter(data: List<HomeLiveInfo>?) : BaseQuickAdapter<HomeLiveInfo, BaseViewHolder>(R.layout.adapter_home_live, data) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: HomeLiveInfo) {
            helper.getView<LivingIconView>(R.id.liveIconView).start()
            val liveImageView = helper.getView<ImageView>(R.id.liveImageView)
            val superPlayerView = helper.getView<HomeSuperPlayerView>(R.id.superPlayerView)
            // The player config is a shared singleton, and it is set again on every bind.
            val playerConfig = SuperPlayerGlobalConfig.getInstance()
            // 关闭悬浮窗播放
            playerConfig.enableFloatWindow = false
            // 开启硬件加速
            playerConfig.enableHWAcceleration = true
            // 设置渲染方式
            playerConfig.renderMode = 0
            val model = SuperPlayerModel()

            model.title = ""
            // videoUrl takes precedence; playUrl is used only when videoUrl is null.
            if (item.videoUrl == null){
                model.url  = item.playUrl
            }else{
                model.url = item.videoUrl
            }
            // Only position 0 plays. Other positions reset and hide the player, so a recycled
            // holder that played at position 0 stops when it is reused for, say, position 3.
            if (helper.adapterPosition == 0){
                superPlayerView.visibility = VISIBLE
                superPlayerView.playWithModel(model)
                currentPlayView = superPlayerView
            }else{
                superPlayerView.resetPlayer()
                superPlayerView.visibility = GONE
            }
            GlideHelper.loadImage(mContext, liveImageView, item.imageUrl)

            val titleText = helper.getView<TextView>(R.id.titleText)
            // Live items show the viewer count and name; short videos show a fixed label and the
            // description.
            if (item.flag == "0"){
                helper.setText(R.id.countText,"${item.num}人观看")
                titleText.text = item.name
            }else{
                helper.setText(R.id.countText, "短视频")
                titleText.text = item.description
            }

        }
    }
}
