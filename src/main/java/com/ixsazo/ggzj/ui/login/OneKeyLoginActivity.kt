/*
 * Shows the one-key login screen, which is opened through the companion startActivity without
 * extras; tapping the one-key login button only closes the activity.
 */
package com.ixsazo.ggzj.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityOneKeyLoginBinding

class OneKeyLoginActivity : BaseActivity() {


    private lateinit var binding: ActivityOneKeyLoginBinding

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OneKeyLoginActivity::class.java))
        }
    }

    override fun initUI() {}
    /**
     * initData reads binding to attach listeners, so binding must be assigned here first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOneKeyLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initData() {

        // The button calls finish and sends no login request from here.
        binding.oneKeyLoginButton.setOnClickListener {
            finish()
        }

        binding.otherLoginText.setOnClickListener {

        }
    }
}
