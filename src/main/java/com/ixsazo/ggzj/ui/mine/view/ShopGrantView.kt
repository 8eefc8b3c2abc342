/*
 * A FrameLayout for the shop-authorization panel that inflates its layout, adds it as its only
 * child and makes itself the click listener of three text rows, dispatched by view id in onClick.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.ixsazo.ggzj.databinding.ViewShipGrantBinding

/**
 * 店铺授权模块
 */
class ShopGrantView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {

    private var binding: ViewShipGrantBinding = ViewShipGrantBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.myGrantText.setOnClickListener(this)
        binding.grantOrderText.setOnClickListener(this)
        binding.orderDeliveryText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}
