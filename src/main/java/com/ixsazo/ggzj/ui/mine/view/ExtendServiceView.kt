/*
 * Inflates the extend-service panel and registers the view itself as the single click listener for
 * its five text entries. onClick branches on the clicked view's id, and publishRequirementText
 * starts PublishRequirementActivity through an explicit Intent built from this view's context.
 */
package com.ixsazo.ggzj.ui.mine.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewExtendServiceBinding
import com.ixsazo.ggzj.ui.mine.demand.PublishRequirementActivity

class ExtendServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) ,View.OnClickListener{


    private val binding = ViewExtendServiceBinding.inflate(LayoutInflater.from(context), this, false)


    init {
        addView(binding.root)
        binding.apply {
            // Inside apply, this refers to the binding, so the qualified this is needed to pass
            // the view as listener.
            publishRequirementText.setOnClickListener(this@ExtendServiceView)
            publishManageText.setOnClickListener(this@ExtendServiceView)
            redEnvelopeText.setOnClickListener(this@ExtendServiceView)
            adText.setOnClickListener(this@ExtendServiceView)
            entranceText.setOnClickListener(this@ExtendServiceView)
        }
    }

    /**
     * Entries are told apart only by their R.id values, so these must match the ids in the layout.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.publishRequirementText -> {
                context.startActivity(Intent(context,PublishRequirementActivity::class.java))
            }
            R.id.publishManageText -> {

            }
            R.id.adText -> {

            }
            R.id.redEnvelopeText -> {

            }
            R.id.entranceText -> {

            }
        }
    }
}
