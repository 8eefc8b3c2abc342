/*
 * Shows visit statistics for exhibitions: a block of four counters plus a list of goods with
 * per-item visit counts. initData builds two presenters around ExhibitionModel, sets up both lists
 * and fires both requests; the replies come back through the View callbacks showSeeData, which
 * fills the counters, and showGoodList, which fills the goods list. Tapping a goods row opens
 * ExhibitionStatisticsActivity for that item. Callers enter through the companion startActivity,
 * which sends logged-out users to login instead of opening this screen.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionGoodListContract
import com.ixsazo.ggzj.contract.exhibition.GetSeeDataCountContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionSeeDataInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitionDataSeeBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitionGoodListPresetner
import com.ixsazo.ggzj.presenter.exhibition.GetSeeDataCountPresenter
import com.ixsazo.ggzj.ui.home.exhibition.view.AccurateUserSeePopup
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils

class ExhibitionDataSeeActivity : BaseActivity(), GetSeeDataCountContract.View,
    GetExhibitionGoodListContract.View {
    /**
     * Inflated in onCreate; initUI, initData and both View callbacks read it, so none of them may
     * run before onCreate has set it.
     */
    private lateinit var binding: ActivityExhibitionDataSeeBinding
    private lateinit var seeDataPresenter: GetSeeDataCountPresenter
    private lateinit var goodListPresenter: GetExhibitionGoodListPresetner
    private lateinit var adapter: MyAdapter
    private lateinit var sameAdapter: SameTypeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExhibitionDataSeeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#250789"))
        binding.tvBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // Both presenters receive this activity as their view, so their results arrive through
        // showSeeData and showGoodList.
        seeDataPresenter = GetSeeDataCountPresenter(this, ExhibitionModel)
        goodListPresenter = GetExhibitionGoodListPresetner(this, ExhibitionModel)
        addPresenter(goodListPresenter)
        addPresenter(seeDataPresenter)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with null data, so the list stays empty until showGoodList supplies a page.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        binding.sameTypeRV.layoutManager = LinearLayoutManager(this)
        sameAdapter = SameTypeAdapter(null)
        binding.sameTypeRV.adapter = sameAdapter
        // Gives the list eight items; since convert binds nothing, each row shows its layout
        // unchanged.
        sameAdapter.setNewData(listOf("", "", "", "", "", "", "", ""))
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            ExhibitionStatisticsActivity.startActivity(
                this,
                info.id ?: "",
                info.name ?: "",
                info.imageUrl ?: ""
            )
        }
        setListener()

        // Both requests are sent one after the other, and the code assumes no order between their
        // replies.
        seeDataPresenter.getSeeDataCount()
        // The arguments are fixed, so a single request of this size is all the goods list ever
        // loads.
        goodListPresenter.getGoodList("", 1, 200)
    }

    /**
     * Makes the four period labels act as one segmented control. Each tap gives the tapped label
     * white text and a highlighted background and resets the other three to a transparent
     * background with the accent text colour. The two end labels use drawables for their
     * highlight, while the two middle ones use a solid colour. A new label needs a reset line in
     * every handler to keep exactly one highlighted.
     */
    private fun setListener() {
        binding.totalText.setOnClickListener {
            binding.totalText.setBackgroundResource(R.drawable.bg_see_data_left_item)
            binding.totalText.setTextColor(Color.WHITE)
            binding.todayText.setBackgroundColor(Color.TRANSPARENT)
            binding.todayText.setTextColor(Color.parseColor("#250789"))
            binding.yesterdayText.setBackgroundColor(Color.TRANSPARENT)
            binding.yesterdayText.setTextColor(Color.parseColor("#250789"))
            binding.sevenDayText.setBackgroundColor(Color.TRANSPARENT)
            binding.sevenDayText.setTextColor(Color.parseColor("#250789"))

        }
        binding.todayText.setOnClickListener {
            binding.todayText.setBackgroundColor(Color.parseColor("#250789"))
            binding.todayText.setTextColor(Color.WHITE)
            binding.totalText.setBackgroundColor(Color.TRANSPARENT)
            binding.totalText.setTextColor(Color.parseColor("#250789"))
            binding.yesterdayText.setBackgroundColor(Color.TRANSPARENT)
            binding.yesterdayText.setTextColor(Color.parseColor("#250789"))
            binding.sevenDayText.setBackgroundColor(Color.TRANSPARENT)
            binding.sevenDayText.setTextColor(Color.parseColor("#250789"))
        }
        binding.yesterdayText.setOnClickListener {
            binding.yesterdayText.setBackgroundColor(Color.parseColor("#250789"))
            binding.yesterdayText.setTextColor(Color.WHITE)
            binding.todayText.setBackgroundColor(Color.TRANSPARENT)
            binding.todayText.setTextColor(Color.parseColor("#250789"))
            binding.totalText.setBackgroundColor(Color.TRANSPARENT)
            binding.totalText.setTextColor(Color.parseColor("#250789"))
            binding.sevenDayText.setBackgroundColor(Color.TRANSPARENT)
            binding.sevenDayText.setTextColor(Color.parseColor("#250789"))
        }

        binding.sevenDayText.setOnClickListener {
            binding.sevenDayText.setBackgroundResource(R.drawable.bg_see_data_left_item_right)
            binding.sevenDayText.setTextColor(Color.WHITE)
            binding.todayText.setBackgroundColor(Color.TRANSPARENT)
            binding.todayText.setTextColor(Color.parseColor("#250789"))
            binding.yesterdayText.setBackgroundColor(Color.TRANSPARENT)
            binding.yesterdayText.setTextColor(Color.parseColor("#250789"))
            binding.totalText.setBackgroundColor(Color.TRANSPARENT)
            binding.totalText.setTextColor(Color.parseColor("#250789"))
        }
    }

    private fun showAccurateUserSeePopup() {
        XPopup.Builder(this)
            .asCustom(AccurateUserSeePopup(this))
            .show()
    }

    override fun showSeeData(info: ExhibitionSeeDataInfo?) {
        // A null result shows an error and returns early, so the counters keep whatever text they
        // had.
        if (info == null) {
            showError("获取数据出错")
            return
        }
        // Each counter is a label line followed by the number. The size, bold and colour calls
        // come after the second append, which is the number.
        binding.totalTimesText.text = SpanUtils()
            .append("总访问次数（次）\n")
            .append(info.visitNum.toString())
            .setFontSize(30, true)
            .setBold()
            .setForegroundColor(Color.WHITE)
            .create()
        binding.todayTimesText.text = SpanUtils()
            .append("今日访问次数（次）\n")
            .append(info.todayVisitNum.toString())
            .setFontSize(30, true)
            .setBold()
            .setForegroundColor(Color.WHITE)
            .create()
        binding.totalPersonsText.text = SpanUtils()
            .append("总访问人数（人）\n")
            .append(info.peopleNum.toString())
            .setFontSize(30, true)
            .setBold()
            .setForegroundColor(Color.WHITE)
            .create()
        binding.totalShareText.text = SpanUtils()
            .append("总分享次数（次）\n")
            .append(info.shareNum.toString())
            .setFontSize(30, true)
            .setBold()
            .setForegroundColor(Color.WHITE)
            .create()
    }

    /**
     * A null page is ignored and the current list stays. Otherwise setNewData replaces the rows
     * completely, so nothing from an earlier page carries over.
     */
    override fun showGoodList(pageInfo: PageInfo<ExhibitionGoodInfo>?) {
        pageInfo?.also {
            adapter.setNewData(it.list)
        }
    }

    private class MyAdapter(data: MutableList<ExhibitionGoodInfo>?) :
        BaseQuickAdapter<ExhibitionGoodInfo, BaseViewHolder>(
            R.layout.adapter_exhibition_see_data_item, data
        ) {
        override fun convert(helper: BaseViewHolder, item: ExhibitionGoodInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            // The image, name and count are all bound on each call, because recycled rows
            // otherwise keep the previous item's content.
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)
            helper.setText(R.id.nameText, item.name)
            // The count is shown by string concatenation, so whatever visitNum turns into as text
            // appears between the two fixed parts.
            helper.setText(R.id.countText, "共" + item.visitNum + "次访问量")
        }

    }


    private class SameTypeAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_exhibition_same_type, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
        }
    }
    companion object {
        /**
         * 开启界面的入口
         */
        fun startActivity(context: Context) {
            // A logged-out user is sent to login and this screen is not opened.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, ExhibitionDataSeeActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
