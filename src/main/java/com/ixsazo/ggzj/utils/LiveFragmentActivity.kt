/*
 * Shows a single LiveFragment in the container view, and the companion's startActivity opens this
 * screen from any Context.
 */
package com.ixsazo.ggzj.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.utils.demo.LiveFragment

class LiveFragmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_fragment)
    }

    override fun initData() {

    }

    override fun initUI() {
        // When the activity is recreated, the fragment manager restores the earlier fragment, and
        // this check stops a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.container) == null)
            supportFragmentManager.beginTransaction().add(R.id.container, Fragment.instantiate(this, LiveFragment.TAG)).commit()
    }


    companion object {

        fun startActivity(context: Context) {
            val startIntent = Intent(context, LiveFragmentActivity::class.java)
            context.startActivity(startIntent)
        }
    }

}
