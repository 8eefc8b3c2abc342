/*
 * Builds a home page from six fixed sections, one per position: banner, menu, demand, live,
 * purchase and feeds. getItemViewType maps each position to its own type, and onCreateViewHolder
 * constructs the matching custom view in code. onBindViewHolder pushes no data, so the adapter
 * supplies no per-position content. The banner view is kept when it is created, so callers can
 * reach it through getBannerView.
 */
package com.ixsazo.ggzj.ui.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.ui.home.view.HomeBannerView
import com.ixsazo.ggzj.ui.home.view.HomeDemandView
import com.ixsazo.ggzj.ui.home.view.HomeFeedsView
import com.ixsazo.ggzj.ui.home.view.HomeLiveView
import com.ixsazo.ggzj.ui.home.view.HomeMenuView
import com.ixsazo.ggzj.ui.home.view.HomePurchaseView

/**
 * 首页Adapter
 */
class HomeAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until the banner holder is first created. It is replaced if RecyclerView creates
     * another banner holder.
     */
    private var homeBannerView: HomeBannerView? = null
    var context: Context

    companion object {
        private const val VIEW_TYPE_BANNER = 0
        private const val VIEW_TYPE_MENU = 1
        private const val VIEW_TYPE_DEMAND = 2
        private const val VIEW_TYPE_LIVE = 3
        private const val VIEW_TYPE_PURCHASE = 4
        private const val VIEW_TYPE_FEEDS = 5
    }

    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BANNER -> {
                val view = HomeBannerView(context).apply {
                    // A view built in code has no layout params, so each one is given RecyclerView
                    // params that fill the list width and wrap its height.
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                // Stored here so getBannerView can hand the same instance to callers.
                this.homeBannerView = view
                MyViewHolder(view)
            }
            VIEW_TYPE_MENU -> {
                val view = HomeMenuView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                MyViewHolder(view)
            }
            VIEW_TYPE_DEMAND -> {
                val view = HomeDemandView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                MyViewHolder(view)
            }
            VIEW_TYPE_LIVE -> {
                val view = HomeLiveView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                MyViewHolder(view)
            }
            VIEW_TYPE_PURCHASE -> {
                val view = HomePurchaseView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                MyViewHolder(view)
            }
            VIEW_TYPE_FEEDS -> {
                val view = HomeFeedsView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                MyViewHolder(view)
            }
            else -> {
                // Any unknown type, including the -1 from getItemViewType, falls back to a feeds
                // view.
                val view = HomeFeedsView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                MyViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // Must stay equal to the number of positions mapped in getItemViewType. A larger count
        // would give positions 6 and above the -1 type.
        return 6
    }

    /**
     * Holders are only created, never filled per position, so rebinding a recycled holder changes
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_BANNER
            1 -> VIEW_TYPE_MENU
            2 -> VIEW_TYPE_DEMAND
            3 -> VIEW_TYPE_LIVE
            4 -> VIEW_TYPE_PURCHASE
            5 -> VIEW_TYPE_FEEDS
            else -> -1
        }
    }

    /**
     * Plain holder wrapping the section view, with no cached child views.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Returns null until the banner row has been created, for example before the first layout
     * pass.
     */
    fun getBannerView(): HomeBannerView? {
        return homeBannerView
    }


}
