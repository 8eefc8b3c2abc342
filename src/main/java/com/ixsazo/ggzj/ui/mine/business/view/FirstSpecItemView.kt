package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.databinding.ViewAddGoodSpecItemBinding

/**
 * Edit view for one first-level spec: a title plus a list of SecondSpecItemView rows held in
 * contentLayout, with add, rename, delete and collapse actions.
 */
class FirstSpecItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, so the init block must add binding.root to this layout
     * itself.
     */
    private var binding = ViewAddGoodSpecItemBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Empty by default; getSpecInfo passes it unchanged into FirstSpecInfo, so callers set it when
     * the spec already has an id.
     */
    var specId = ""

    init {
        addView(binding.root)
        binding.addText.setOnClickListener {
            // The view must be built with an Activity context, otherwise this cast throws before
            // the popup opens.
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            XPopup.Builder(context)
                .asCustom(AddSecondSpecPopup(context, null).apply {
                    setResultCallback {
                        val specView = SecondSpecItemView(context).apply {
                            setData(it)
                        }
                        // Index 0 puts each new row on top, so getSpecInfo returns the newest
                        // added row first.
                        binding.contentLayout.addView(specView, 0)
                    }
                })
                .show()
        }
        binding.editText.setOnClickListener {
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            XPopup.Builder(context)
                .asCustom(AddFirstSpecPopup(context, binding.titleText.text.toString()).apply {
                    setResultCallback {
                        setTitle(it)
                    }
                })
                .show()

        }
        binding.deleteText.setOnClickListener {
            // The confirm callback removes this view from its parent; if there is no ViewGroup
            // parent, the cast throws and the catch only prints the stack trace.
            PopupHelper.showConfirmDialog(context, "提示", "确定删除该一级规格吗?", confirmListener = {
                try {
                    (parent as ViewGroup).removeView(this@FirstSpecItemView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            })
        }

        binding.shrinkText.setOnClickListener {
            // The tag serves as the collapse flag: null means expanded, and an empty string means
            // collapsed.
            if (binding.shrinkText.tag == null) {
                binding.contentLayout.visibility = View.GONE
                binding.shrinkText.tag = ""
                binding.shrinkText.setImageResource(R.mipmap.ic_spec_arrow_down)
            } else {
                binding.shrinkText.tag = null
                binding.contentLayout.visibility = View.VISIBLE
                binding.shrinkText.setImageResource(R.mipmap.ic_spec_arrow_up)
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    // the spec views set the title in property form
    var title: String
        get() = binding.titleText.text.toString()
        /**
         * The JVM name differs from the generated setter so that it does not clash with the
         * explicit setTitle(String) method.
         */
        @JvmName("titleOf") set(value) = setTitle(value)

    fun checkData(): Boolean {
        // A first-level spec is valid only with at least one row; the toast names the title that
        // failed.
        if (binding.contentLayout.childCount == 0) {
            ToastUtils.showLong("一级规格 ${binding.titleText.text}下需添加至少一个二级规格")
            return false
        }
        return true
    }

    fun getSpecInfo(): AddGoodSpecView.FirstSpecInfo {
        val title = binding.titleText.text.toString()
        val mList = mutableListOf<AddGoodSpecView.SecondSpecInfo>()
        binding.contentLayout.let {
            for (i in 0 until it.childCount) {
                // Every child of contentLayout is assumed to be a SecondSpecItemView; any other
                // child type would make this cast throw.
                val specInfo = (it.getChildAt(i) as SecondSpecItemView).getSpecInfo()
                mList.add(specInfo)
            }
        }
        return AddGoodSpecView.FirstSpecInfo(title, mList, specId)
    }

    private var specItemInfo: SpecItemInfo? = null

    fun showData(list: List<EditSpecInfo>) {
        list.forEach {
            // Null fields become empty strings, and firstLevelSpec is always empty here; a stock
            // of 5 gives "5", while a null or 0 stock gives the fixed unlimited label.
            val specItemInfo = SpecItemInfo(
                "",
                it.name ?: "",
                it.price ?: "",
                if (it.stock != null && it.stock != 0) it.stock.toString() else "无限",
                it.unit ?: "",
                it.rule?.name ?: "",
                it.rule?.id ?: "",
                (it.subPrice ?: "").toString()
            )
            // Rows here are appended in list order, unlike the prepend used when adding a row by
            // hand.
            binding.contentLayout.addView(
                SecondSpecItemView(context).apply {
                    // Inside apply, `it` is still the current EditSpecInfo from forEach, so its id
                    // (or "") is used.
                    specId = it.id ?: ""
                    setData(specItemInfo)
                })
        }
    }

    /**
     * String values for one second-level row, passed to SecondSpecItemView.setData; depositPrice
     * defaults to empty.
     */
    data class SpecItemInfo(
        var firstLevelSpec: String,
        var secondLevelSpec: String,
        var price: String,
        var stock: String,
        var unit: String,
        var formula: String,
        var ruleId: String,
        var depositPrice: String = ""
    )
}
