/*
 * Shows a shop's live list as a two-column vertical staggered grid, with a "暂无直播" empty view when
 * there are no items. The view binding is inflated in onCreateView and used later by initData to
 * set up the grid, adapter and empty view. Each cell shows a fixed caption and a fixed image.
 */
package com.ixsazo.ggzj.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.FragmentShopLiveBinding
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.view.RVEmptyView

/**
 * 店铺直播列表
 */
class ShopLiveFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; initData reads it, so it must run after the view is created or the
     * lateinit access throws.
     */
    private lateinit var binding: FragmentShopLiveBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the fragment framework attaches the
        // returned root itself.
        binding = FragmentShopLiveBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {

        /**
         * Puts the id under the "id" key of the arguments bundle, which Android keeps when it
         * recreates the fragment.
         */
        fun newInstance(id: String): ShopLiveFragment {
            val fragment = ShopLiveFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initUI() {
        val arguments = arguments
        arguments?.getString("id")
    }

    private lateinit var adapter: ShopLiveAdapter

    /**
     * context!! throws if the fragment is not attached when this runs; the 8dp gap is converted to
     * pixels for the current screen density.
     */
    override fun initData() {
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(DisplayUtil.dip2px(context!!, 8f))
        )
        // Starts with no items, so the empty view set below is what appears.
        adapter = ShopLiveAdapter(null)
        binding.recyclerView.adapter = adapter
        val view = RVEmptyView(context!!)
        view.setEmptyText("暂无直播")
        adapter.setEmptyView(view)
        adapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    private class ShopLiveAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_shop_live, data) {

        /**
         * Binds one grid cell; the caption and image URL are constants.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(R.id.good_image_view)
            helper.setText(R.id.good_name_text, "好物一起分享，等你")
            GlideHelper.loadImage(
                helper.itemView.context,
                imageView,
                "http://img10.360buyimg.com/n2/jfs/t23206/67/1871567415/304546/ab6af6c8/5b6b9cefN9100a405.jpg"
            )
        }
    }

}
