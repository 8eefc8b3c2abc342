/*
 * Shows the about screen. onCreate inflates the binding. initUI writes a fixed version string.
 * initData sends back-button clicks to the activity's own onClick, which finishes the activity
 * when the id is tv_back. Two nested listeners open DebugActivity and LiveFragmentActivity, using
 * the activity as context.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityAboutBinding
import com.ixsazo.ggzj.ui.common.DebugActivity
import com.ixsazo.ggzj.utils.LiveFragmentActivity

class AboutActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // A fixed literal, not read from the app's package info.
        binding.versionText.text = "Version 3.4.5"
    }

    override fun initData() {
        binding.titleLayout.tvBack.setOnClickListener(this)
    }

    private class DebugClickListener(private val activity: AboutActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            DebugActivity.startActivity(activity)
        }
    }

    private class LiveClickListener(private val activity: AboutActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            LiveFragmentActivity.startActivity(activity)
        }
    }

    /**
     * Only tv_back is matched, so clicks from any other view using this listener do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> finish()
        }
    }
}
