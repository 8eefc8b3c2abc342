/*
 * Hosts a short-video home screen with three tab labels (focus, recommend, city), a message button
 * and a publish button. The view binding is created in onCreateView, and initData wires every
 * click listener through it. Tapping a label routes to select, which restyles all three labels.
 * The focus label is highlighted first.
 */
package com.ixsazo.ggzj.ui.main.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.FragmentHomeShortVideoBinding

class HomeShortVideoFragment: BaseFragment(){

    override fun initUI() {
    }

    private lateinit var binding: FragmentHomeShortVideoBinding

    /**
     * Assigns the lateinit binding that initData and select rely on; touching binding before this
     * runs throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeShortVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        /**
         * Attaches an empty Bundle so arguments is non-null even though nothing is stored in it.
         */
        fun newInstance(): HomeShortVideoFragment = HomeShortVideoFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * The three labels share select, so only their highlight changes here; the final
     * select(focusText) call sets the starting tab.
     */
    override fun initData() {
        binding.focusText.setOnClickListener {
            select(binding.focusText)
        }
        binding.recommendText.setOnClickListener {
            select(binding.recommendText)
        }
        binding.cityText.setOnClickListener {
            select(binding.cityText)
        }
        binding.messageText.setOnClickListener {
            ToastUtils.showShort("消息")
        }
        // context!! throws if the fragment is not attached when the publish image is tapped.
        binding.publishImage.setOnClickListener {
            //发布直播/短视频
            HomePublishLiveShortVideoActivity.startActivity(context!!)
        }
        select(binding.focusText)
    }

    /**
     * Resets focus, recommend and city to grey, no drawable and no fake bold, then restyles only
     * selectView. So after each call exactly one of the three is white, bold and underlined.
     */
    private fun select(selectView: TextView){
        binding.focusText.setTextColor(Color.parseColor("#FFE1E1E1"))
        binding.focusText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        binding.focusText.paint.isFakeBoldText = false

        binding.recommendText.setTextColor(Color.parseColor("#FFE1E1E1"))
        binding.recommendText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        binding.recommendText.paint.isFakeBoldText = false

        binding.cityText.setTextColor(Color.parseColor("#FFE1E1E1"))
        binding.cityText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        binding.cityText.paint.isFakeBoldText = false

        selectView.setTextColor(Color.WHITE)
        // The drawable goes in the bottom slot, so the line image appears below the label text.
        selectView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.short_video_bottom_line)
        selectView.paint.isFakeBoldText = true
    }

}
