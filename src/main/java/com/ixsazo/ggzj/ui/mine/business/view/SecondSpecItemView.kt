/*
 * Shows a card for one second-level spec of a good: its name, price, stock and unit, plus a
 * formula line or a deposit line chosen by AddGoodActivity's static good-type checks. The
 * SpecItemInfo passed to setData is kept. The edit button seeds AddSecondSpecPopup with it and
 * feeds the popup's result back through setData. getSpecInfo builds an
 * AddGoodSpecView.SecondSpecInfo from it and specId, so setData must run first. Delete asks for
 * confirmation and then removes the card from its parent, and the arrow collapses or expands the
 * details.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewSecondSpecItemBinding
import com.ixsazo.ggzj.ui.mine.business.AddGoodActivity
import com.ixsazo.ggzj.ui.mine.business.view.FirstSpecItemView.SpecItemInfo

class SecondSpecItemView : FrameLayout {

    private val binding: ViewSecondSpecItemBinding =
        ViewSecondSpecItemBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Null until setData runs; getSpecInfo reads it with !!, so calling that first throws
     * NullPointerException.
     */
    private var specInfo: SpecItemInfo? = null
    /**
     * Starts empty and is copied unchanged into getSpecInfo's result.
     */
    var specId: String = ""

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)

        binding.editText.setOnClickListener {
            // The view must be created with an Activity context for this cast to succeed; the soft
            // keyboard is hidden before the popup opens.
            DisplayUtil.hideSoftInputFromWindow(context as Activity)
            // The popup receives specInfo as it is at tap time, which is null before setData; its
            // result replaces specInfo and redraws the card through setData.
            XPopup.Builder(context)
                .asCustom(AddSecondSpecPopup(context, specInfo).also { popup ->
                    popup.setResultCallback {
                        setData(it)
                    }
                })
                .show()
        }

        binding.deleteText.setOnClickListener {
            // On confirm the card removes itself from its parent; a parent that is null or not a
            // ViewGroup makes the cast throw, and the exception is only printed.
            PopupHelper.showConfirmDialog(
                context,
                "提示",
                "确定删除该二级规格吗?",
                confirmCallback = {
                    try {
                        (this.parent as ViewGroup).removeView(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
        }

        // a non-null tag marks the content as collapsed
        binding.shrinkText.setOnClickListener {
            // Works like the level toggle, but it also swaps the arrow: the first tap collapses
            // the details and shows the down arrow.
            if (binding.shrinkText.tag == null) {
                binding.shrinkText.tag = ""
                binding.contentLayout.visibility = View.GONE
                binding.shrinkText.setImageResource(R.mipmap.ic_spec_arrow_down)
            } else {
                binding.shrinkText.tag = null
                binding.contentLayout.visibility = View.VISIBLE
                binding.shrinkText.setImageResource(R.mipmap.ic_spec_arrow_up)
            }
        }

    }

    fun setData(info: SpecItemInfo) {
        specInfo = info

        binding.titleText.setText(info.secondLevelSpec)
        binding.priceText.setText("商品价格：${info.price}")
        binding.stockText.setText("商品库存：${info.stock}")
        binding.unitText.setText("单        位：${info.unit}")

        // Both good-type checks are read only when setData runs, so a later change of good type
        // shows up only after setData is called again.
        if (AddGoodActivity.isStandardGood()) {
            binding.formulaText.visibility = View.GONE
        } else {
            binding.formulaText.setText("计算公式：${info.formula}")
            binding.formulaText.visibility = View.VISIBLE
        }

        if (AddGoodActivity.isDepositGood()) {
            binding.depositText.setText("预付定金：${info.depositPrice}")
            binding.depositText.visibility = View.VISIBLE
        } else {
            binding.depositText.visibility = View.GONE
        }
    }

    /**
     * imageUrl is always sent empty here.
     */
    fun getSpecInfo(): AddGoodSpecView.SecondSpecInfo {
        // A stock of "无限" is sent as "" and "20" stays "20"; ruleId is sent only for non-standard
        // goods, and depositPrice only for deposit goods.
        return AddGoodSpecView.SecondSpecInfo(
            name = specInfo!!.secondLevelSpec,
            price = specInfo!!.price,
            imageUrl = "",
            stock = if (specInfo!!.stock == "无限") "" else specInfo!!.stock,
            unit = specInfo!!.unit,
            ruleId = if (!AddGoodActivity.isStandardGood()) specInfo!!.ruleId else "",
            specId = this.specId,
            depositPrice = if (AddGoodActivity.isDepositGood()) specInfo!!.depositPrice else ""
        )
    }

}
