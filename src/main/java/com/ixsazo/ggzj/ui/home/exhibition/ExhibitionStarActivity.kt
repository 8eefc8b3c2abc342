/*
 * Shows a ranking of exhibitors as a timed image banner, three fixed top slots, and a scrolling
 * list for everyone else. initData reads the adapter that initUI creates, so initUI must run
 * first. Two presenters request data from ExhibitionModel and answer through showStarList and
 * showStarBannerList, which fill the slots, the list and the banner. Tapping a slot or a list row
 * opens ExhibitionDetailActivity with that entry's userId, or with an empty string when the entry
 * has none.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.exhibition.GetStarBannerListContract
import com.ixsazo.ggzj.contract.exhibition.GetStarListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionHomeBannerInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitionStarBinding
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.exhibition.GetStarBannerListPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetStarListPresenter
import com.ixsazo.ggzj.utils.getDp
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * Describe: 明星展览馆
 */
class ExhibitionStarActivity : BaseActivity(), GetStarListContract.View, GetStarBannerListContract.View {

    companion object {

        /**
         * Launches this screen with an explicit intent and no extras, because the screen loads all
         * of its data itself.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ExhibitionStarActivity::class.java))
        }

    }

    /**
     * Inflated in onCreate, and every other method reaches its views through it, so it must be set
     * before initUI touches any view.
     */
    private lateinit var binding: ActivityExhibitionStarBinding

    /**
     * Holds only the entries from index 3 onward, because the first three entries go into the
     * fixed slots.
     */
    private lateinit var adapter: MyAdapter

    private lateinit var starListPresenter: GetStarListPresenter
    private lateinit var bannerPresenter: GetStarBannerListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitionStarBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        binding.tvBack.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with null data, so the list is empty until showStarList supplies rows.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        starListPresenter = GetStarListPresenter(this, ExhibitionModel)
        bannerPresenter = GetStarBannerListPresenter(this, ExhibitionModel)
        addPresenter(starListPresenter)
        addPresenter(bannerPresenter)

        adapter.setOnItemClickListener { _, _, position ->
            val info = this.adapter.data[position]
            ExhibitionDetailActivity.startActivity(this, info.userId ?: "")
        }

        // Requests page 1 with a page size of 1000 so the whole ranking arrives at once; no later
        // page is ever requested.
        starListPresenter.getStarList(1, 1000)
        bannerPresenter.getStarBannerList()

        // Configures and creates the banner with no pages yet; the images arrive later through
        // showStarBannerList and refreshData.
        setBanner()

    }

    private fun setBanner() {
        binding.bannerView.apply {

            val dotColorNormal = resources.getColor(R.color.banner_dot_color_normal)

            setAutoPlay(true)
            // Auto-play advances one page every 3000 ms, and each slide animates for 800 ms.
            setInterval(3000)
            setScrollDuration(800)
            // raw values of the banner library's style, slide mode and gravity constants
            setIndicatorStyle(4)
            setIndicatorSlideMode(3)
            // Indicators use the resource color for unselected dots and white for the selected
            // dot.
            setIndicatorSliderColor(dotColorNormal, Color.WHITE)
            setIndicatorHeight(4f.getDp())
            setIndicatorSliderWidth(10f.getDp(), 10f.getDp())
            setIndicatorGravity(2)
            setIndicatorMargin(50,0,0,90)
            setOnPageClickListener {

            }
            setAdapter(BannerAdapter())
            create()
        }
    }

    override fun showStarList(pageInfo: PageInfo<ExhibitionInfo>?) {
        // A null page or a null list counts as a failure and shows an error message, while an
        // empty list leaves every view unchanged.
        if (pageInfo != null && pageInfo.list != null) {
            if (pageInfo.list.size > 0) {
                val info = pageInfo.list[0]
                // Each slot is filled only when the list is long enough, so with two entries the
                // first two slots fill and the third slot and the list keep their previous
                // contents.
                GlideHelper.loadImage(this, binding.firstImageView, info.logoUrl ?: "")
                binding.firstNameText.text = info.name
                binding.firstViewsText.text = "${info.visitNum}次浏览"
                binding.firstLayout.setOnClickListener {
                    ExhibitionDetailActivity.startActivity(this, info.userId ?: "")
                }
            }
            if (pageInfo.list.size > 1) {
                val info = pageInfo.list[1]
                GlideHelper.loadImage(this, binding.secondImageView, info.logoUrl)
                binding.secondNameText.text = info.name
                binding.secondViewsText.text = "${info.visitNum}次浏览"
                binding.secondLayout.setOnClickListener {
                    ExhibitionDetailActivity.startActivity(this, info.userId ?: "")
                }
            }
            if (pageInfo.list.size > 2) {
                val info = pageInfo.list[2]
                GlideHelper.loadImage(this, binding.thirdImageView, info.logoUrl)
                binding.thirdNameText.text = info.name
                binding.thirdViewsText.text = "${info.visitNum}次浏览"
                binding.thirdLayout.setOnClickListener {
                    ExhibitionDetailActivity.startActivity(this, info.userId ?: "")
                }
            }
            if (pageInfo.list.size > 3) {
                // For example, 10 entries give subList(3, 10), which holds 7 rows that convert
                // ranks 4 through 10.
                val list = pageInfo.list.subList(3, pageInfo.list.size)
                adapter.setNewData(list)
            }
        } else {
            showError("获取数据出错")
        }

    }

    override fun showStarBannerList(list: List<ExhibitionHomeBannerInfo>) {
        if (list.isNotEmpty()) {
            // An empty list leaves the current banner in place, and a missing imageUrl becomes an
            // empty string so the page count still matches the list.
            binding.bannerView.refreshData(list.map { info -> info.imageUrl ?: "" })
        }
    }

    private class MyAdapter(data: List<ExhibitionInfo>?) :
        BaseQuickAdapter<ExhibitionInfo, BaseViewHolder>(R.layout.adapter_exhibition_star, data) {

        override fun convert(helper: BaseViewHolder, item: ExhibitionInfo) {
            // the top three are shown above the list, so ranking here starts at 4
            helper.setText(R.id.rankText, (helper.adapterPosition + 4).toString())
            helper.setText(R.id.nameText, item.name)
            // Shows the bare visit count, without the text suffix that the three top slots add.
            helper.setText(R.id.viewsText, item.visitNum.toString())
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.logoUrl)
        }
    }

    /**
     * Builds banner pages from plain image URL strings, inflating adapter_exhibition_ad for every
     * page and binding each one through MyViewHolder.
     */
    private class BannerAdapter : BaseBannerAdapter<String, BannerAdapter.MyViewHolder>() {

        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(holder: MyViewHolder, data: String, position: Int, pageSize: Int) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_exhibition_ad
        }

        class MyViewHolder(itemView: View) : com.zhpan.bannerview.BaseViewHolder<String>(itemView) {
            override fun bindData(data: String, position: Int, pageSize: Int) {
                val imageView = findView<ImageView>(R.id.banner_image)
                // Uses the image view's own context, because this nested class holds no reference
                // to the activity.
                GlideHelper.loadImage(imageView.context, imageView, data)
            }
        }

    }
}
