/*
 * Lists red-packet records for a logged-in user, and its starter sends anyone else to login
 * instead. onCreate inflates the binding, initUI sets up the title bar and a vertical linear
 * layout manager, and initData wires the refresh and load-more listeners, the create button and
 * the adapter. Each adapter row shows an image fetched through GlideHelper.
 */
package com.ixsazo.ggzj.ui.mine.redpacket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityRedPacketSpreadListBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.bind

class RedPacketListActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            // When isLogin() is false, LoginHelper.toLogin receives the same context and this
            // activity is not started.
            if (UserManager.isLogin()) {
                val starter = Intent(context, RedPacketListActivity::class.java)
                context.startActivity(starter)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    private lateinit var binding: ActivityRedPacketSpreadListBinding

    /**
     * 加载类型
     * 100 加载更多
     * 200 下拉刷新
     */
    private var loadType: Int = 0
    private var page: Int = 1

    private lateinit var adapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedPacketSpreadListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        // The second string labels the right action. The first lambda handles the left click and
        // the second opens RedPacketReceiveRecordActivity.
        binding.titleLayout.bind("推广记录", "领取记录", {
            finish()
        }, {
            RedPacketReceiveRecordActivity.startActivity(this)
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // Both listeners only store loadType, 200 for pull-to-refresh and 100 for load more,
        // matching the codes documented on that field.
        binding.refreshLayout.setOnRefreshListener {
            this.loadType = 200
        }

        binding.refreshLayout.setOnLoadMoreListener {
            this.loadType = 100
        }

        binding.redPacketText.setOnClickListener {
            CreateRedPacketActivity.startActivity(this)
        }

        // The adapter starts with null data, then setNewData replaces it with nine items, so nine
        // rows render.
        adapter = MyAdapter(null)
        binding.recyclerView.setAdapter(adapter)
        adapter.setNewData(listOf("", "", "", "", "", "", "", "", ""))
    }

    private class MyAdapter(data: MutableList<String>?)
        : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_spread_record, data) {
        /**
         * The item is unused: every row loads the same fixed image address into its imageView
         * through GlideHelper with mContext.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            GlideHelper.loadImage(mContext, helper.getView<ImageView>(R.id.imageView),
                "http://img11.360buyimg.com/babel/s200x200_jfs/t1/44193/25/5593/12371/5cf0f8a1E5ef273fa/6dc53738a6df44c5.png!cc_100x100.webp")
        }
    }
}
