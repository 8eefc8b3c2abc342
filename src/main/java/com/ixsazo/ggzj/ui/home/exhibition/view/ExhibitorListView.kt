/*
 * Shows a sponsor exhibitor count line above a vertically auto-scrolling banner whose pages each
 * hold a list of exhibitors. The constructor inflates the layout and configures the banner with an
 * adapter but no pages. setData later writes the count text, numbers the exhibitors from 1, splits
 * them into pages of 15 and hands those pages to the banner. For each page, the banner's view
 * holder fills a RecyclerView with a MyAdapter over that page's items, which shows a number, name
 * and logo per row.
 */
package com.ixsazo.ggzj.ui.home.exhibition.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.databinding.ViewExhibitorListBinding
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.getDp
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ExhibitorListView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private lateinit var binding: ViewExhibitorListBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching to this view, so the root is added exactly once by the
        // addView call below.
        binding = ViewExhibitorListBinding.inflate(inflater, this, false)
        addView(binding.root)

        // Runs during construction, so the banner is configured before setData supplies any pages.
        setBannerData()
    }

    fun setBannerData() {
        val bannerView = binding.bannerView

        // Pages flip vertically every 3000 ms with an 800 ms scroll, and the indicator is styled
        // but kept invisible.
        bannerView.setAutoPlay(true)
        bannerView.setInterval(3000)
        bannerView.setScrollDuration(800)
        bannerView.setIndicatorStyle(4)
        bannerView.setIndicatorSlideMode(3)
        bannerView.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        bannerView.setIndicatorVisibility(View.INVISIBLE)
        bannerView.setIndicatorHeight(getDp(2f))
        bannerView.setIndicatorSliderWidth(getDp(10f),getDp(10f))
        bannerView.setIndicatorGravity(0)
        bannerView.setIndicatorSliderColor(
            bannerView.resources.getColor(R.color.banner_dot_color_normal),
            Color.WHITE
        )
        //设置页面切换回调监听
        bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // 设置数据
        bannerView.setAdapter(BannerAdapter())
        bannerView.create()
    }

    fun setData(totalCount: Int, list: List<ExhibitionInfo>) {

        // Only the count is coloured, enlarged and bold, while the surrounding text keeps default
        // styling. The number comes from totalCount, not from list.size.
        binding.exhibitorCountText.text =
            SpanUtils().append("共计").append("$totalCount").setForegroundColor(
                Color.parseColor("#FFE2A3")
            ).setFontSize(18, true).setBold().append("家赞助商展").create()
        // With an empty list only the text changes, and the banner keeps whatever pages it already
        // had.
        if (list.isEmpty()) {
            return
        }
        val list2 = mutableListOf<ExhibitionInfo>()
        for (i in 0 until 30) {
            list2.add(list[0].copy())
        }
        // 每页的数量
        val pageSize = 15
        val list3 = mutableListOf<ExhibitionInfoWrapper>()
        // Each item gets its 1-based position, which changes the caller's objects and is the
        // number MyAdapter shows. A new page starts once the last page holds pageSize items, so 40
        // items become pages of 15, 15 and 10, with item 16 first on page two.
        list.forEachIndexed { index, exhibitionInfo ->
            exhibitionInfo.index = index + 1
            if (list3.isEmpty()) {
                list3.add(ExhibitionInfoWrapper(mutableListOf()))
            }
            if (list3.last().list.size < pageSize) {
                list3.last().list.add(exhibitionInfo)
            } else {
                list3.add(ExhibitionInfoWrapper(mutableListOf()))
                list3.last().list.add(exhibitionInfo)
            }
        }
        // Only the paged wrappers reach the banner, and list2 plays no part in what is shown.
        binding.bannerView.refreshData(list3)
    }

    private class BannerAdapter :
        BaseBannerAdapter<ExhibitionInfoWrapper, BannerAdapter.MyViewHolder>() {
        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {

            return MyViewHolder(itemView)
        }

        override fun onBind(
            holder: MyViewHolder,
            data: ExhibitionInfoWrapper,
            position: Int,
            pageSize: Int
        ) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_exhibition_banner
        }

        class MyViewHolder(itemView: View) : BaseViewHolder<ExhibitionInfoWrapper>(itemView) {
            /**
             * Each bind installs a fresh layout manager and adapter, so a reused page view shows
             * only the current wrapper's items.
             */
            override fun bindData(data: ExhibitionInfoWrapper, position: Int, pageSize: Int) {
                val recyclerView = findView<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(itemView.context)
                recyclerView.adapter = MyAdapter(data.list)
            }
        }
    }

    /**
     * Holds the items for one banner page, and setData puts at most 15 items in each.
     */
    data class ExhibitionInfoWrapper(var list: MutableList<ExhibitionInfo>)

    private class MyAdapter(data: MutableList<ExhibitionInfo>) :
        BaseQuickAdapter<ExhibitionInfo, com.chad.library.adapter.base.BaseViewHolder>(R.layout.adapter_exhibitor_item, data) {
        override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, item: ExhibitionInfo) {

            // The number shown is the position assigned in setData, not the row's adapter
            // position.
            helper.setText(R.id.numText, "${item.index}")
            helper.setText(R.id.nameText, item.name)
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.logoUrl)
        }
    }
}
