/*
 * Screen that only inflates its view-binding layout and shows it. The base-class hooks initUI and
 * initData are left empty.
 */
package com.ixsazo.ggzj.ui.ugsv.videorecord

import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityVideoRecordBinding

/**
 * 短视频拍摄：shows the UGCKit recorder.
 */
class TCVideoRecordActivity : BaseActivity() {
    private lateinit var binding: ActivityVideoRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
    }

    override fun initData() {
    }
}
