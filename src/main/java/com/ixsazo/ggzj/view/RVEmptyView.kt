/*
 * Empty-list placeholder whose emptyView shows text set by the caller and, once a refresh listener
 * is set, runs that callback when tapped.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixsazo.ggzj.databinding.LayoutRecyclerViewNoDataBinding

class RVEmptyView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutRecyclerViewNoDataBinding.inflate(LayoutInflater.from(context),this,false)

    init {
        addView(binding.root)
    }

    /**
     * Each call replaces the click listener set by the previous call.
     */
    fun setOnRefreshListener(callback:()->Unit){
        binding.emptyView.setOnClickListener { callback.invoke() }
    }

    fun setEmptyText(text:String){
        binding.emptyView.text = text
    }
}
