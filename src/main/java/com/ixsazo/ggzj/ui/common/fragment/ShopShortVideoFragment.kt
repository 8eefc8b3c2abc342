/*
 * Shows a shop's short videos as a two-column staggered grid of cells. initData fills the adapter
 * with six empty strings, so the grid always has six cells. Every cell shows the same fixed title
 * and image, whatever its item holds, and tapping any cell opens the video player with one fixed
 * video address and title.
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
import com.ixsazo.ggzj.databinding.FragmentShopShortVideoBinding
import com.ixsazo.ggzj.ui.common.ShopVideoPlayActivity
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.view.RVEmptyView

class ShopShortVideoFragment : BaseFragment() {
    private lateinit var binding: FragmentShopShortVideoBinding

    companion object {
        fun newInstance(id: String): ShopShortVideoFragment {
            return ShopShortVideoFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    private lateinit var adapter: ShopVideoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopShortVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        arguments?.getString("id")
    }

    override fun initData() {
        // Two columns, with 8dp of spacing converted to pixels for the item decoration.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val space = DisplayUtil.dip2px(requireContext(), 8f)
        binding.recyclerView.addItemDecoration(GridItemDecoration(space))
        adapter = ShopVideoAdapter(null)
        binding.recyclerView.adapter = adapter

        // Six placeholder items
        val mutableList = mutableListOf<String>()
        for (i in 0..5) mutableList.add("")
        adapter.setNewData(mutableList)
        // The adapter shows its empty view only when its data list is empty, so with six items set
        // just before this line it stays hidden.
        adapter.emptyView = RVEmptyView(requireContext()).apply { setEmptyText("暂无视频") }

        // The listener ignores the tapped position, so every cell opens the same video and title.
        adapter.setOnItemClickListener { _, _, _ ->
            ShopVideoPlayActivity.startActivity(requireContext(), "https://vod.300hu.com/4c1f7a6atransbjngwcloud1oss/5cd26715313271926758318081/v.f30.mp4?dockingId=565916a1-e1f0-4dbe-8a51-dd2db89d5a0f&storageSource=3", "任天堂 Switch")
        }
    }

    /**
     * With null passed at construction, the adapter holds no items until setNewData runs.
     */
    private class ShopVideoAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_shop_short_video, data) {

        /**
         * The item string is never read: each cell gets the same fixed name and image, so the list
         * only sets how many cells appear.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(R.id.good_image_view)
            helper.setText(R.id.good_name_text, "任天堂 Nintendo Switch 国行续航增强版 NS家用体感游戏机掌机 便携掌上游戏机 红蓝主机")

            GlideHelper.loadImage(helper.itemView.context, imageView, "http://img14.360buyimg.com/n7/jfs/t1/110728/40/241/240326/5e6b6404E19ed24f6/50fa9739d6e6d23e.jpg!q90")
        }
    }
}
