/*
 * Shows an image loaded by GlideHelper from the given string in the bound image view and spins it
 * without end, like a rotating record. The layout is inflated in init and added as the only child,
 * so binding is ready before setData is called.
 */
package com.ixsazo.ggzj.view.music

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.databinding.ViewDouYinMusicBinding

class DouYinMusicView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var binding: ViewDouYinMusicBinding

    init {
        binding = ViewDouYinMusicBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setData(avatar: String) {

        // Both pivots at 0.5 of the view's own size, so the image turns about its centre.
        val rotateAnimation =
            RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)

        GlideHelper.loadImage(context, binding.imageView, avatar)

        rotateAnimation.interpolator = LinearInterpolator()
        // 4000 ms per full 360° turn works out to 90° per second, and the linear interpolator
        // keeps that rate constant.
        rotateAnimation.duration = 4000        //动画持续时间，单位为毫秒
        // A value of -1 is Animation.INFINITE.
        rotateAnimation.repeatCount = -1        //重复次数
        binding.imageView.startAnimation(rotateAnimation)
    }

}
