/*
 * Lets the user build a two-level product specification list: tapping the add text opens a popup,
 * and each name it returns becomes a new first-level FirstSpecItemView at the top of
 * containerLayout. showData rebuilds these rows from an EditGoodDetail by pairing grade-1 entries
 * with grade-2 entries through parentId. checkData and getData walk the same container children in
 * order, casting each one to FirstSpecItemView.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.data.business.AddGoodInfo
import com.ixsazo.ggzj.data.business.EditGoodDetail
import com.ixsazo.ggzj.databinding.ViewAddGoodSpecBinding

class AddGoodSpecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    private lateinit var binding: ViewAddGoodSpecBinding
    private var editDetail: EditGoodDetail? = null


    init {
        binding = ViewAddGoodSpecBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.addSpecText.setOnClickListener {
            // The context is cast to Activity, so this view must be created with an Activity
            // context.
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            XPopup.Builder(context)
                .asCustom(AddFirstSpecPopup(context, null).apply {
                    setResultCallback { name ->
                        val specItemView = FirstSpecItemView(context).apply { title = name }
                        // Index 0 puts the newest spec on top, so getData lists it before the
                        // specs added earlier.
                        binding.containerLayout.addView(specItemView,0)
                    }
                })
                .show()
        }
    }

    fun checkData(): Boolean {
        val specCount = binding.containerLayout.childCount
        if (specCount == 0) {
            ToastUtils.showShort("请添加商品规格")
            return false
        }
        if (specCount > 0) {
            // Validation stops at the first child whose own checkData fails.
            for (i in 0 until specCount) {
                val childAt = binding.containerLayout.getChildAt(i) as FirstSpecItemView
                if (!childAt.checkData()) return false
            }
        }
        return true
    }

    /**
     * Returns one FirstSpecInfo per row in on-screen order, from top to bottom.
     */
    fun getData(): List<FirstSpecInfo> {
        val dataList = arrayListOf<FirstSpecInfo>()
        val specCount = binding.containerLayout.childCount
        for (i in 0 until specCount) {
            val childAt = binding.containerLayout.getChildAt(i) as FirstSpecItemView
            val item = childAt.getSpecInfo()
            dataList.add(item)
        }
        return dataList
    }

    /**
     * 展示编辑数据
     * @param detail EditGoodDetail
     */
    fun showData(detail: EditGoodDetail) {
        editDetail = detail
        val inventoryVoList = detail.specList
        if (inventoryVoList.isNullOrEmpty()) return
        // Entries with any grade other than 1 or 2 are ignored. If the list has no grade-1 entries
        // or no grade-2 entries, no rows are shown.
        val first = inventoryVoList.filter { it.grade == 1 }
        val second = inventoryVoList.filter { it.grade == 2 }
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) return

        for (f in first) {
            val tempSecond = second.filter { f.id == it.parentId }
            // A first-level entry with no grade-2 children gets no row. For example, id "a" with
            // no grade-2 entry whose parentId is "a" is dropped.
            if (tempSecond.isNullOrEmpty()) continue

            val specItemView = FirstSpecItemView(context).apply {
                specId = f.id ?: ""
                title = f.name ?: ""
            }
            // Rows are appended here, not inserted at 0, so they keep the order of the spec list.
            binding.containerLayout.addView(specItemView)
            specItemView.showData(tempSecond)
        }
    }


    fun getEditData(addGoodInfo: AddGoodInfo) {
    }

    data class FirstSpecInfo(
        var name: String,
        var list: List<SecondSpecInfo>,
        var specId: String? = ""
    )

    data class SecondSpecInfo(
        var name: String,
        var price: String,
        var imageUrl: String,
        var stock: String?,
        var unit: String?,
        var ruleId: String,
        var specId: String? = "",
        var depositPrice: String = ""
    )
}
