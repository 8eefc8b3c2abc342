/*
 * A placeholder page. The companion starts it with no extras, onCreate inflates its layout, and
 * initUI sets the title bar, whose back action closes the page, and a fixed coming-soon text.
 * initData has nothing to load.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityBookExhibitionBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 预约看展：opened from the home page's exhibition banner. The code has no booking data or
 * request, so the page only says it is coming, as the home page's other unfinished entries do.
 */
class BookExhibitionActivity : BaseActivity() {
    private lateinit var binding: ActivityBookExhibitionBinding

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BookExhibitionActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookExhibitionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("预约看展", back = { finish() })
        binding.contentText.text = "敬请期待！"
    }

    /**
     * Empty because this page has no data to fetch or show.
     */
    override fun initData() {
    }
}
