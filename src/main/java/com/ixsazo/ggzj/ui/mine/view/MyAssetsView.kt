/*
 * Inflates the assets panel and sends clicks on its money, coupon, partner and points entries to
 * one onClick that branches on the view id.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewMyAssetsBinding

class MyAssetsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {


    private val binding = ViewMyAssetsBinding.inflate(LayoutInflater.from(context), this, false)


    init {
        addView(binding.root)
        binding.apply {
            // The qualified this is required because inside apply the receiver is the binding.
            moneyText.setOnClickListener(this@MyAssetsView)
            couponText.setOnClickListener(this@MyAssetsView)
            partnerText.setOnClickListener(this@MyAssetsView)
            pointsText.setOnClickListener(this@MyAssetsView)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.moneyText -> {

            }
            R.id.couponText -> {

            }
            R.id.partnerText -> {

            }
            R.id.pointsText -> {

            }
        }
    }

}
