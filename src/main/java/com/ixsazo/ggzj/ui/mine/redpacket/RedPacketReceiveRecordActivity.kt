/*
 * Shows the red-packet receive record screen. onCreate inflates the view binding, which initUI and
 * initData both need. initUI sets the title bar and a vertical list. initData attaches the
 * adapter, registers the refresh and load-more listeners, fills the list and opens the
 * free-receive popup. Each row is drawn by the nested adapter from fixed text and the current
 * user's avatar.
 */
package com.ixsazo.ggzj.ui.mine.redpacket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityRedPacketReceiveRecordBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.mine.redpacket.view.ShopRedPacketPopup
import com.ixsazo.ggzj.utils.bind

/**
 * 红包领取记录
 */
class RedPacketReceiveRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityRedPacketReceiveRecordBinding
    /**
     * Set to 200 by the pull-to-refresh listener and to 100 by the load-more listener.
     */
    private var loadType: Int = 0
    private lateinit var adapter: MyAdapter
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedPacketReceiveRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("红包领取记录", onBack = { finish() })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // Created with null data, so the list stays empty until setNewData below supplies the
        // items.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        //监听加载或刷新
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
        }

        // Six entries give six rows. convert ignores each item, so all six rows look the same.
        adapter.setNewData(listOf("", "", "", "", "", ""))

        // Opens the popup every time initData runs, shown over the list.
        showRedPacketPopup()
    }

    private fun showRedPacketPopup() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(ShopRedPacketPopup(this))
            .show()
    }

    private class MyAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_red_packet_receive, data) {
        /**
         * Loads the signed-in user's avatar through GlideHelper and sets fixed name, amount, phone
         * and time text. The item argument is never read.
         */
        override fun convert(helper: BaseViewHolder, item: String) {

            val imageView = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, imageView, UserManager.getUserAvatar())
            helper.setText(R.id.nameText, "卖火柴的小女孩")
            helper.setText(R.id.moneyText, "+3.5")
            helper.setText(R.id.phoneText, "领取号码：13800000000")
            helper.setText(R.id.timeText, "领取时间：2020.04.26 16:00")
        }
    }

    companion object {
        /**
         * 启动
         * @param context Context
         */
        fun startActivity(context: Context) {
            // Carries no extras, because the screen reads nothing from its intent.
            val intent = Intent(context, RedPacketReceiveRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
