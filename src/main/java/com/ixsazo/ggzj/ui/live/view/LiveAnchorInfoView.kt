/*
 * Frame view that hosts the audience info layout. It inflates the binding without attaching it,
 * then adds the root itself in init.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.ixsazo.ggzj.databinding.ViewLiveAudienceInfoBinding

class LiveAnchorInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewLiveAudienceInfoBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }
}
