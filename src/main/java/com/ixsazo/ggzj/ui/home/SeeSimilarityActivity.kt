/*
 * Shows a vertical list of similar items under a title bar whose back button finishes the
 * activity. onCreate inflates the view binding, initUI builds the list and its adapter, and
 * initData wires the refresh and load-more listeners and fills the adapter. Each later step reads
 * lateinit fields set by the earlier one, so they must run in that order. The loadType field
 * records which gesture fired last, and hideProgress reads it to stop the matching animation.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivitySeeSimilarityBinding
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.setPrice

/**
 * @describe 看相似
 */
class SeeSimilarityActivity : BaseActivity() {
    private lateinit var binding: ActivitySeeSimilarityBinding

    private var page = 1
    /**
     * 200 means pull-to-refresh and 100 means load-more. It starts at 0, which hideProgress
     * handles the same way as load-more.
     */
    private var loadType = 0
    private lateinit var adapter: MyAdapter

    companion object {

        /**
         * Opens this screen with the given id stored under the extra key "id".
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, SeeSimilarityActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeeSimilarityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind(
            "看相似",
            leftClick = {
                finish()
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
        }
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        // Six entries give six rows. convert ignores the item value, so every row shows the same
        // text, prices and image.
        adapter.setNewData(listOf("", "", "", "", "", ""))
    }

    override fun hideProgress() {
        super.hideProgress()
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private class MyAdapter(data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_see_similarity, data) {
        /**
         * Every field is written on each bind, so a recycled row never keeps values from an
         * earlier position.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.titleText, "门头招牌商品详情占位符门头招牌商品详情占位符门")
            helper.setText(R.id.descText, "广告材料|广告板材")
            val priceText = helper.getView<TextView>(R.id.priceText)
            val oldPriceText = helper.getView<TextView>(R.id.oldPriceText)
            priceText.setPrice("199", 12, 16)
            oldPriceText.setPrice("122", 8, 10, true)
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(imageView.context,imageView,"http://img13.360buyimg.com/img/s200x200_jfs/t8107/37/1359438185/72159/a6129e26/59b857f8N977f476c.jpg!cc_100x100.webp")
        }
    }
}
