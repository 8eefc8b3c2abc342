/*
 * Renders one shop's group of cart items as a card: a header with the shop name and logo, and one
 * CartChildGoodView row per item in goodLayout. The shop checkbox and the item rows stay in sync
 * both ways. Tapping the shop checkbox pushes its new state to every Checkable row. Each row's
 * listener re-checks whether all rows are checked and sets the shop state to match. setChecked
 * always calls checkChangeListener, so outside code hears of every shop-level change. Callers fill
 * the card with setData or addGoodView before reading counts or checked items.
 */
package com.ixsazo.ggzj.ui.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.databinding.ViewCartGoodBinding
import com.ixsazo.ggzj.ui.cart.view.CartChildGoodView
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.utils.getDp

class CartGoodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {

    private var checked = false
    private var binding: ViewCartGoodBinding
    /**
     * Called from setChecked on every change, programmatic ones included; it is a no-op until a
     * caller replaces it.
     */
    var checkChangeListener: (checked: Boolean) -> Unit

    init {
        binding = ViewCartGoodBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        setBackgroundResource(R.drawable.bg_feeds_good)
        // Layout params exist only once the view has a parent, so the margins are applied later.
        // The parent must be a LinearLayout or the cast throws. The margins are 10dp on the left,
        // top and right and 0 at the bottom.
        post {
            val layoutParams: LinearLayout.LayoutParams =
                layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(10f.getDp(), 10f.getDp(), 10f.getDp(), 0)
            setLayoutParams(layoutParams)
        }
        binding.discountLayout.visibility = GONE
        initData()
        checkChangeListener = {}
    }

    private fun initData() {
        binding.checkBox.setOnClickListener {
            // toggle goes through setChecked, which swaps the icon and notifies the listener; the
            // rows then copy the resulting isChecked.
            toggle()
            for (i in 0 until binding.goodLayout.childCount) {
                val childAt = binding.goodLayout.getChildAt(i)
                if (childAt is Checkable) {
                    childAt.isChecked = isChecked
                }
            }
        }
    }

    fun setData(list: List<CartInfo>) {
        // An empty list leaves the card untouched.
        if (list.isEmpty()) return
        // The header comes from the first item, so the list is expected to hold a single shop's
        // items. A null logo URL or shopId becomes an empty string.
        val shopName = list[0].shopName
        val shopLogoUrl: String = list[0].shopLogoUrl ?: ""
        binding.shopNameText.text = shopName
        GlideHelper.loadImage(context, binding.shopImage, shopLogoUrl)
        for (info in list) {
            addGoodView(info)
        }
        binding.shopNameText.setOnClickListener {
            ShopActivity.startActivity(context, list[0].shopId ?: "")
        }
    }

    /**
     * Sets the shop state first, which fires the listener, and then forces every row to match.
     */
    fun checkAllState(allChecked: Boolean) {
        isChecked = allChecked
        for (i in 0 until binding.goodLayout.childCount) {
            val childAt = binding.goodLayout.getChildAt(i)
            if (childAt is Checkable) {
                childAt.isChecked = isChecked
            }
        }
    }

    fun getCheckedCount(): Int {
        var count = 0
        for (i in 0 until binding.goodLayout.childCount) {
            val childAt = binding.goodLayout.getChildAt(i)
            if (childAt is Checkable) {
                if (childAt.isChecked()) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * Only checked rows that are CartChildGoodView contribute; other Checkable rows are counted by
     * getCheckedCount but skipped here.
     */
    fun getAllCheckCartInfo(): List<CartInfo> {
        val list: MutableList<CartInfo> = ArrayList()
        for (i in 0 until binding.goodLayout.childCount) {
            val childAt = binding.goodLayout.getChildAt(i)
            if (childAt is Checkable) {
                if (childAt.isChecked() && childAt is CartChildGoodView) {
                    list.add(childAt.checkCartInfo)
                }
            }
        }
        return list
    }

    fun setShopName(name: String) {
        binding.shopNameText.text = name
    }

    fun addGoodView(cartInfo: CartInfo) {
        binding.goodLayout.addView(CartChildGoodView(context, cartInfo).apply {
            // Example: with 3 rows and 2 checked, checking the third makes every row checked, so
            // the shop turns checked; unchecking any row turns it unchecked again.
            checkChangeListener = {
                if (isAllChildChecked()){
                    this@CartGoodView.isChecked = true
                }else{
                    this@CartGoodView.isChecked = false
                }
            }
        })
    }

    /**
     * Rows that are not Checkable are ignored, and an empty goodLayout counts as all checked.
     */
    private fun isAllChildChecked(): Boolean {
        var allChecked = true
        for (i in 0 until binding.goodLayout.childCount) {
            val childAt = binding.goodLayout.getChildAt(i)
            if (childAt is Checkable) {
                if (!childAt.isChecked) {
                    allChecked = false
                    break
                }
            }
        }
        return allChecked
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    /**
     * The icon is updated and the listener notified even when the value is unchanged.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        if (checked) {
            binding.checkBox.setImageResource(R.mipmap.ic_cart_checked)
        } else {
            binding.checkBox.setImageResource(R.mipmap.ic_cart_unchecked)
        }
        checkChangeListener(checked)
    }
}
