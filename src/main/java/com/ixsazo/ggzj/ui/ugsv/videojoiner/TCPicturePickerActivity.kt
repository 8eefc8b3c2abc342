/*
 * Screen that only inflates its view-binding layout and shows it. The base-class hooks initUI and
 * initData are empty.
 */
package com.ixsazo.ggzj.ui.ugsv.videojoiner

import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityUgcVideoListBinding

/**
 * 图片选择（图片合成视频）：shows the UGCKit picture picker.
 */
class TCPicturePickerActivity : BaseActivity() {
    private lateinit var binding: ActivityUgcVideoListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUgcVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
    }

    override fun initData() {
    }
}
