/*
 * Screen that inflates its view-binding layout and sets it as the content view; the base-class
 * hooks initUI and initData do nothing. startActivity builds an explicit intent for this screen
 * and starts it with the given context.
 */
package com.ixsazo.ggzj.ui.ugsv.videoediter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityTcVideoPickerBinding

/**
 * 短视频选择：shows the UGCKit video picker.
 */
class TCVideoPickerActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any use.
     */
    private lateinit var binding: ActivityTcVideoPickerBinding

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TCVideoPickerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTcVideoPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
    }

    override fun initData() {
    }
}
