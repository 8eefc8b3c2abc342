/*
 * Shows a static screen with a title bar and a confirm button, and takes no input extras. Both the
 * back action and the button only finish the activity, and neither returns a result.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityRetentionMoneyBinding
import com.ixsazo.ggzj.utils.bind

class RetentionMoneyActivity : BaseActivity() {
    private lateinit var binding: ActivityRetentionMoneyBinding

    companion object {
        /**
         * The intent carries no extras, so the screen's content comes from its layout alone.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, RetentionMoneyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRetentionMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("品质商家", backClick = {
            finish()
        })
    }

    override fun initData() {
        // The click listener is set in initData rather than in initUI, and it does the same thing
        // as the back button.
        binding.sureButton.setOnClickListener {
            finish()
        }
    }
}
