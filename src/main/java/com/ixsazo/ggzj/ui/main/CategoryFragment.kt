/*
 * Shows a two-pane category screen: a list of top-level categories on the left, and on the right a
 * three-column grid of subcategory items below a tappable banner image. Tapping a left row changes
 * the selection through changeDataByPosition, and so does pulling the refresh layout past either
 * edge and releasing it. That method updates the banner, then either shows items cached in
 * rightDataMap or asks the presenter for them. The presenter replies through showTypeList and
 * showTypeDetail; the detail reply is flattened into section and item entries, cached under its
 * parent id, and shown only if that category is still selected. initData depends on the adapters
 * that initUI creates.
 */
package com.ixsazo.ggzj.ui.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.category.CategoryContract
import com.ixsazo.ggzj.data.category.CategoryAdInfo
import com.ixsazo.ggzj.data.category.CategoryDetail
import com.ixsazo.ggzj.data.category.CategoryGoodInfo
import com.ixsazo.ggzj.data.category.CategoryItemEntity
import com.ixsazo.ggzj.data.category.CategoryTitleInfo
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.data.event.LoginOutEvent
import com.ixsazo.ggzj.databinding.FragmentCategoryBinding
import com.ixsazo.ggzj.model.CategoryModel
import com.ixsazo.ggzj.presenter.category.CategoryPresenter
import com.ixsazo.ggzj.ui.category.CategoryLeftAdapter
import com.ixsazo.ggzj.ui.category.CategoryListActivity
import com.ixsazo.ggzj.ui.category.adapter.CategoryRightAdapter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.HomeSearchActivity
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分类
 */
class CategoryFragment : BaseFragment(), CategoryContract.View {

    private lateinit var binding: FragmentCategoryBinding
    /**
     * Set once the footer is pulled out (offset above zero) and cleared when it returns to zero
     * after release, so one pull-and-release advances the selection once.
     */
    private var isFooterMoving = false
    /**
     * Works like isFooterMoving, but for the header, which steps the selection back one row.
     */
    private var isHeaderMoving = false
    private lateinit var leftAdapter: CategoryLeftAdapter
    private lateinit var rightAdapter: CategoryRightAdapter
    /**
     * Keyed by category id, written in showTypeDetail and read in changeDataByPosition, so a
     * category visited again needs no new request; nothing here removes entries.
     */
    private var rightDataMap = hashMapOf<String, List<CategoryItemEntity>>() //右边列表数据

    /**
     * Inflated without attaching, added once as the grid's header in initUI, and rebound by
     * showAdImage each time the selection changes.
     */
    private val headView: View by lazy {
        layoutInflater.inflate(R.layout.view_category_image_view, binding.rightRV, false)
    }

    private lateinit var presenter: CategoryPresenter


    companion object {
        var TAG = CategoryFragment::class.java.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCategoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setTitleBar()
        binding.leftRV.layoutManager = LinearLayoutManager(this.context)
        leftAdapter = CategoryLeftAdapter(null)
        binding.leftRV.adapter = leftAdapter

        binding.rightRV.layoutManager = GridLayoutManager(this.context, 3)
        rightAdapter = CategoryRightAdapter(null)
        binding.rightRV.adapter = rightAdapter

        rightAdapter.addHeaderView(headView)
    }

    override fun initData() {
        presenter = CategoryPresenter(this, CategoryModel)
        addPresenter(presenter)

        binding.searchLayout.setOnClickListener {
            HomeSearchActivity.startActivity(this.context!!)
        }

        leftAdapter.setOnItemClickListener { _, _, position ->
            changeDataByPosition(position)
        }
        //跳转到商品列表
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = rightAdapter.data[position] as CategoryItemEntity
            // Section title rows are ignored; only item rows open the list screen, using
            // bean.t.id.
            if (bean.isHeader) return@setOnItemClickListener
            CategoryListActivity.startActivity(this.context!!, bean.t.id)
        }

        initListener()

        // First load of the left list; onResume and onHiddenChanged repeat it only while that list
        // is still empty.
        presenter.getCategoryList()

    }

    private fun initListener() {
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int,
            ) {
                Log.e(
                    "lxx",
                    " y=" + binding.rightRV.scrollY + " onHeaderMoving maxDragHeight=" + maxDragHeight + " isDragging= " + isDragging + "  offset=" + offset
                )
                // Marks the start of a pull on the first frame where the header shows.
                if (!isHeaderMoving && offset > 0) {
                    isHeaderMoving = true
                }
                // A release is seen when the finger is up and the header is back at offset 0. With
                // checkPosition 3, a pull down and release selects row 2; at row 0 nothing
                // changes.
                if (isHeaderMoving && !isDragging && offset == 0) {
                    isHeaderMoving = false
                    if (leftAdapter.checkPosition > 0) {
                        changeDataByPosition(leftAdapter.checkPosition - 1)
                    }
                }
            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int,
            ) {
                if (!isFooterMoving && offset > 0) {
                    isFooterMoving = true
                }
                Log.e(
                    "lxx",
                    " y=" + binding.rightRV.scrollY + " onFooterMoving maxDragHeight=" + maxDragHeight + " isDragging= " + isDragging + "  offset=" + offset
                )
                // Always asks for checkPosition + 1; on the last row, changeDataByPosition rejects
                // it because the index reaches itemCount.
                if (isFooterMoving && !isDragging && offset == 0) {
                    isFooterMoving = false
                    changeDataByPosition(leftAdapter.checkPosition + 1)
                }
            }
        })
    }


    private fun showAdImage(adInfo: CategoryAdInfo?) {
        // A null adInfo or imgUrl is passed to the loader as an empty string.
        GlideHelper.loadImage(context, headView.findViewById<ImageView>(R.id.imageView), adInfo?.imgUrl ?: "")
        // The listener is replaced on every call, so only the current category's ad responds; only
        // type "1" opens goods detail with its refId.
        headView.findViewById<View>(R.id.imageView).setOnClickListener {
            if (adInfo?.type == "1") {
                GoodsDetailActivity.startActivity(this.context!!, adInfo.refId ?: "")
            }
        }
    }

    /**
     * 状态栏高度
     */
    private fun setTitleBar() {
        // Sizes the spacer view to the status bar height; the cast requires its layout params to
        // be RelativeLayout ones.
        binding.statusView.layoutParams = (binding.statusView.layoutParams as RelativeLayout.LayoutParams).apply {
            height = StatusBarUtil.getHeight(context)
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setTextDark(context, true)
        // Retries the list load when an earlier load left the left list empty.
        if (leftAdapter.data.isEmpty()) {
            presenter.getCategoryList()
        }
    }


    private fun changeDataByPosition(position: Int) {
        // An empty list, a negative index or one at or past itemCount returns without touching the
        // selection, so stepping past either end does nothing.
        if (leftAdapter.data.size == 0 || position < 0) return
        if (position >= leftAdapter.itemCount) return
        leftAdapter.setChecked(position)
        val mData = leftAdapter.data[position] as CategoryTitleInfo
        showAdImage(mData.adInfo)
        val id = mData.id.orEmpty()
        // A cached category is shown at once; otherwise the grid is cleared and the detail request
        // is sent, and its reply arrives in showTypeDetail.
        if (rightDataMap.containsKey(id)) {
            rightAdapter.setNewData(rightDataMap[id])
        } else {
            rightAdapter.setNewData(arrayListOf())
            presenter.getCategoryDetail(id)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (leftAdapter.data.isEmpty()) {
                presenter.getCategoryList()
            }
        }
    }


    override fun showTypeList(list: List<CategoryTitleInfo>) {
        leftAdapter.setNewData(list)
        // Each new list resets the selection to the first row.
        changeDataByPosition(0)
    }

    override fun showTypeDetail(datas: List<CategoryDetail>) {
        // An empty reply caches nothing, so the grid stays empty and the category is requested
        // again on its next selection.
        if (datas.isEmpty()) return

        val list = mutableListOf<CategoryItemEntity>()
        // For example, details A with children x and y, and B with child z, flatten to [A title,
        // x, y, B title, z]; null children are skipped.
        datas.forEach { detail ->
            list.add(CategoryItemEntity(true, detail.name))
            detail.children?.filterNotNull()?.forEach { data ->
                list.add(
                    CategoryItemEntity(CategoryGoodInfo(data.name, data.imgUrl.orEmpty(), data.id))
                )
            }
        }
        // The whole list is cached under the first detail's parentId.
        rightDataMap[datas[0].parentId] = list
        // Only the category that is still selected gets its items shown; others are just cached.
        val current = leftAdapter.data.getOrNull(leftAdapter.checkPosition) as? CategoryTitleInfo
        if (current?.id.orEmpty() == datas[0].parentId) {
            rightAdapter.setNewData(list)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        Log.e("lxx", "CategoryFragment收到登录事件了。。。。。。。。。。。")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        Log.e("lxx", "CategoryFragment收到退出登录事件了。。。。。。。。。。。")
    }


    /**
     * Pairs with the guarded registration in initUI.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
