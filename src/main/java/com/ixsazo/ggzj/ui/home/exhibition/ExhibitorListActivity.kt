/*
 * Lists the exhibitors of one hall in a three-column grid. `startActivity` passes the hall id and
 * name. `initData` sets the title and asks `GetExhibitorListByIdPresenter` for page 1 with up to
 * 500 entries, and the presenter replies through `showExhibitorList`, which replaces the adapter's
 * data. While the list is empty, the adapter shows an empty view with its own text. Tapping a cell
 * opens `ExhibitionDetailActivity` for that exhibitor.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorListByIdContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitorListBinding
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitorListByIdPresenter
import com.ixsazo.ggzj.view.RVEmptyView

class ExhibitorListActivity : BaseActivity(), GetExhibitorListByIdContract.View {
    private lateinit var listPresenter: GetExhibitorListByIdPresenter
    private lateinit var binding: ActivityExhibitorListBinding
    private lateinit var adapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitorListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.parseColor("#F03500"))

        binding.tvBack.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        val emptyView = RVEmptyView(this)
        emptyView.setEmptyText("暂无展商")
        // `BaseQuickAdapter` shows this view in place of the rows whenever its data list is empty,
        // which includes the time before the first response arrives.
        adapter.emptyView = emptyView
    }

    override fun initData() {
        // A missing hall id becomes an empty string and is still sent to the presenter. A missing
        // hall name falls back to the default title text.
        val hallId = intent.getStringExtra("hallId") ?: ""
        val hallName = intent.getStringExtra("hallName") ?: "展商列表"

        binding.tvTitle.text = hallName

        listPresenter = GetExhibitorListByIdPresenter(this, ExhibitionModel)
        addPresenter(listPresenter)

        // A single request with page size 500 and no later paging.
        listPresenter.getExhibitorListById(hallId, 1, 500)

        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            // The detail screen is given the exhibitor's `userId`, or an empty string when it is
            // null.
            ExhibitionDetailActivity.startActivity(this, info.userId ?: "")
        }
    }

    override fun showExhibitorList(pageInfo: PageInfo<ExhibitionInfo>) {
        adapter.setNewData(pageInfo.list)
    }

    /**
     * A plain nested class, because binding a cell needs nothing from the activity.
     */
    private class MyAdapter(data: MutableList<ExhibitionInfo>?) :
        BaseQuickAdapter<ExhibitionInfo, BaseViewHolder>(R.layout.adapter_watch_exhibition, data) {
        override fun convert(helper: BaseViewHolder, item: ExhibitionInfo) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.logoUrl)
            helper.setText(R.id.nameText, item.name)
            // A null visit count is shown as "0".
            helper.setText(R.id.seeCountText, item.visitNum ?: "0")
        }
    }

    companion object {
        fun startActivity(context: Context, hallName: String, hallId: String) {
            val intent = Intent(context, ExhibitorListActivity::class.java)
            intent.putExtra("hallName", hallName)
            intent.putExtra("hallId", hallId)
            context.startActivity(intent)
        }
    }
}
