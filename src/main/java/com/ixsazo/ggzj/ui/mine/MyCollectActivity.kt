/*
 * Shows the signed-in user's collected goods in a paged list with pull-to-refresh and load-more,
 * and lets them select entries in an edit mode and remove them from the collection. initData wires
 * the refresh and load-more listeners to GetCollectListPresenter and starts the first refresh.
 * showCollectList then replaces or appends items depending on loadType, and hideProgress uses the
 * same flag to close the matching indicator. Edit mode and selection live on each CollectGoodInfo
 * item, so the adapter reads them whenever it binds a row, and a successful deletion starts a new
 * refresh.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.DeleteCollectContract
import com.ixsazo.ggzj.contract.good.GetCollectListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.CollectGoodInfo
import com.ixsazo.ggzj.databinding.ActivityMyCollectBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.DeleteCollectPresenter
import com.ixsazo.ggzj.presenter.good.GetCollectListPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.SeeSimilarityActivity
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.RVEmptyView

class MyCollectActivity : BaseActivity(), GetCollectListContract.View,
    DeleteCollectContract.View {

    private lateinit var adapter: MyCollectAdapter
    private lateinit var binding: ActivityMyCollectBinding
    /**
     * Next page to ask for on load-more; a refresh always requests page 1 and then sets this to 2.
     */
    private var page = 1
    /**
     * 200 marks a refresh and 100 a load-more; hideProgress treats any value other than 200,
     * including the initial 0, as a load-more.
     */
    private var loadType = 0
    private lateinit var presenter: GetCollectListPresenter
    private lateinit var deleteCollectPresenter: DeleteCollectPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        // The right button toggles edit mode for the whole list. The current mode is read from the
        // first item only, so both branches set every item together to keep that first item
        // representative; an empty list does nothing.
        binding.titleLayout!!.bind("我的收藏", "编辑", {
            finish()
        }, {
            if (adapter!!.data.isEmpty()) return@bind
            val collectGood=adapter!!.data[0]
            if (collectGood.isEditMode) {
                binding.titleLayout.tvRight.text = "编辑"
                adapter!!.data.forEach {
                    it.isEditMode=false
                    // Leaving edit mode also clears selections, so rows that were ticked before
                    // are not sent in a later delete.
                    it.isSelected=false
                }
                binding.footerLayout.visibility = View.GONE
            } else {
                binding.titleLayout.tvRight.text = "完成"
                adapter!!.data.forEach {
                    it.isEditMode=true
                }
                binding.footerLayout.visibility = View.VISIBLE
            }
            adapter!!.notifyDataSetChanged()
        })
        binding.recyclerView!!.layoutManager = LinearLayoutManager(this)
        adapter = MyCollectAdapter(null)
        binding.recyclerView.adapter = adapter
        val inflate = RVEmptyView(this)
        inflate.setEmptyText("暂无收藏的商品")
        inflate.setOnRefreshListener {
            binding.refreshLayout.autoRefresh()
        }
        // The empty view's retry calls autoRefresh, which fires the refresh listener set in
        // initData.
        adapter!!.emptyView = inflate
    }

    override fun initData() {
        presenter = GetCollectListPresenter(this, GoodModel)
        deleteCollectPresenter = DeleteCollectPresenter(this, GoodModel)
        addPresenter(deleteCollectPresenter)
        addPresenter(presenter)
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always fetches page 1 with 10 items, whatever page currently holds.
            presenter!!.getCollectList(1,10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            presenter!!.getCollectList(page,10)
        }
        // Select-all only marks the items loaded at this moment; rows appended later by load-more
        // keep their own isSelected value.
        binding.checkbox.setOnCheckedChangeListener { _, b ->
            if (b) {
                adapter!!.data.forEach {
                    it.isSelected=true
                }
            } else {
                adapter!!.data.forEach {
                    it.isSelected=false
                }
            }
            adapter!!.notifyDataSetChanged()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val collectGood = adapter.data[position] as CollectGoodInfo
            if (collectGood.id!=null){
                GoodsDetailActivity.startActivity(this,collectGood.id)
            }else{
                showError("商品ID为空")
            }
        }
        binding.cancelButton.setOnClickListener {
            val list = adapter.data.filter {
                it.isSelected
            }.map {
                // A null id becomes an empty string, so the list has one entry per selected item.
                it.id ?: ""
            }
            if (list.isEmpty()) {
                showError("请选择要取消收藏的商品")
            } else {
                deleteCollectPresenter.deleteCollect(list)
            }
        }
        // Triggers the first load through the refresh listener above.
        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Closes only the indicator that matches the request that just ended.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showDeleteCollect() {
        ToastUtils.showShort("取消收藏成功")
        binding.refreshLayout.autoRefresh()
    }

    override fun showCollectList(datas: PageInfo<CollectGoodInfo>) {
        if (loadType==200){
            adapter!!.setNewData(datas.list)
            // Page 1 was just loaded, so the next load-more asks for page 2. For example, a
            // refresh followed by two load-mores requests pages 1, 2 and 3 and leaves page at 4.
            page = 2
        }else{
            adapter!!.addData(datas.list)
            page++
        }
        val count = datas.total
        // Load-more stays enabled while the server total exceeds the rows held. For example, a
        // total of 25 with 20 rows loaded keeps it on.
        binding.refreshLayout.setEnableLoadMore(count > adapter!!.itemCount)
        // Every load hides the delete footer and resets the title button text to its non-edit
        // label.
        binding.footerLayout.visibility = View.GONE
        binding.titleLayout.tvRight.text = "编辑"
    }

    private class MyCollectAdapter(data: List<CollectGoodInfo>?) :
        BaseQuickAdapter<CollectGoodInfo, BaseViewHolder>(R.layout.adapter_my_collect, data) {
        override fun convert(helper: BaseViewHolder, collectGood: CollectGoodInfo) {

            val imageView=helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext,imageView,collectGood.imageUrl)
            helper.setText(R.id.nameText,collectGood.name)
            // Shows the collect count and the share count in a single text.
            helper.setText(R.id.collectText,collectGood.collectCount.toString()+"人收藏     "+collectGood.shareCount+"人分享")
            val priceText=helper.getView<TextView>(R.id.priceText)
            priceText.setPrice(collectGood.surfacePrice.toString(),12,16,false)
            helper.getView<TextView>(R.id.good_similar_text).setOnClickListener {
                // A missing id is passed as an empty string instead of being refused, unlike the
                // item click handler, which shows an error.
                SeeSimilarityActivity.startActivity(mContext, collectGood.id?:"")
            }
            val checkboxImage = helper.getView<ImageView>(R.id.checkboxImage)
            if (collectGood.isEditMode){
                checkboxImage.visibility = View.VISIBLE
                if (collectGood.isSelected) {
                    checkboxImage.setImageResource(R.mipmap.ic_cart_checked)
                } else {
                    checkboxImage.setImageResource(R.mipmap.ic_cart_unchecked)
                }
            }else{
                checkboxImage.visibility = View.GONE
            }
            // Flips only this item's selection and redraws just its row. The listener is attached
            // on every bind, even while the checkbox is hidden.
            checkboxImage.setOnClickListener {
                collectGood.isSelected=!collectGood.isSelected
                notifyItemChanged(helper.adapterPosition)
            }

        }

    }

    companion object {
        fun startActivity(context: Context) {
            // The list opens only for a logged-in user; anyone else is sent to the login flow
            // instead.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, MyCollectActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
