/*
 * Shows a static introduction screen whose only action is the back label, which closes it.
 * onCreate inflates the layout, initUI makes the status bar transparent and wires the back label,
 * and initData loads nothing. Callers open it through the companion startActivity, which passes no
 * extras and makes no login check.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.databinding.ActivityExhibitionIntroBinding

class ExhibitionIntroActivity : BaseActivity() {
    private lateinit var binding: ActivityExhibitionIntroBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExhibitionIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        binding.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    companion object {
        /**
         * 开启界面的入口
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ExhibitionIntroActivity::class.java))
        }
    }
}
