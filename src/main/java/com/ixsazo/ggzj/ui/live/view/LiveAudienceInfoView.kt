/*
 * Shows one audience member's avatar, name and like count in a live room, and exposes the follow
 * icon to its owner.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.databinding.ViewLiveAudienceInfoBinding
import com.ixsazo.ggzj.utils.parsePrice

/**
 * 直播间的观众信息
 */
class LiveAudienceInfoView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {
    private lateinit var binding: ViewLiveAudienceInfoBinding

    init {
        // Inflated without attaching, then added as the only child.
        binding = ViewLiveAudienceInfoBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setAvatar(avatarUrl: String) {
        GlideHelper.loadImage(context, binding.avatarImage, avatarUrl)
    }

    fun setName(name: String) {
        binding.nameText.text = name
    }

    fun setCount(count: Long) {
        // The count goes through parsePrice as a string, and the like label is appended after it.
        binding.countText.text = "${parsePrice(count.toString())}点赞"
    }

    /**
     * The view sets no listener on this icon, so the caller must add its own follow handling.
     */
    fun getFollowImage(): ImageView {
        return binding.followImage
    }


}
