/*
 * Inflates the info-center panel and routes clicks on its chat list, reminder and concern entries
 * to one onClick that branches on the view id.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewInfoCenterBinding

class InfoCenterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) ,View.OnClickListener {


    private val binding = ViewInfoCenterBinding.inflate(LayoutInflater.from(context), this, false)


    init {
        addView(binding.root)
        binding.apply {
            // The qualified this passes the view rather than the binding as the shared listener.
            chatListText.setOnClickListener(this@InfoCenterView)
            reminderText.setOnClickListener(this@InfoCenterView)
            myConcernText.setOnClickListener(this@InfoCenterView)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.chatListText -> {

            }
            R.id.reminderText -> {

            }
            R.id.myConcernText -> {

            }
        }
    }
}
