/*
 * A FrameLayout for the platform customer-service panel that inflates its layout, adds it as its
 * one child and listens for clicks on three text rows, dispatching them by view id in onClick.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewPlatformServiceBinding
import com.ixsazo.ggzj.ui.mine.FeedbackActivity

/**
 * 平台客服
 */
class PlatformServiceView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Inflated with attachToParent false and added in init; passing true would attach it already,
     * and the later addView would throw.
     */
    private var binding: ViewPlatformServiceBinding = ViewPlatformServiceBinding.inflate(
        LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.aboutUsText.setOnClickListener(this)
        binding.officialServiceText.setOnClickListener(this)
        binding.feedbackText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.feedbackText -> {
                context.startActivity(Intent(context, FeedbackActivity::class.java))
            }
        }
    }
}
