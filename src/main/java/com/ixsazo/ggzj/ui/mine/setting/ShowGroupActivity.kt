/*
 * Shows a fixed group-join image under a titled back bar. All setup happens in initUI, and
 * initData does nothing.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.databinding.ActivityShowGroupBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 展示群聊
 */
class ShowGroupActivity : BaseActivity() {
    private lateinit var binding: ActivityShowGroupBinding

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ShowGroupActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        // The title bar gets its text and a back action that closes the screen, with null passed
        // as the second argument.
        binding.titleLayout.bind("扫码进群", null, { finish() })
        // The image is loaded through GlideHelper's no-cache variant from a fixed remote address.
        GlideHelper.loadImageNoneCache(
            this@ShowGroupActivity,
            binding.imageView,
            "https://cdn.example/mall/group.png?random=134"
        )
    }

    override fun initData() {
    }
}
