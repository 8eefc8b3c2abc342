/*
 * Carries a downward fling from this outer list into an inner list. The inner pager or page is
 * registered through the setters. When scrolling goes idle at the bottom with a positive stored
 * velocity, findCurrentChildRecyclerView picks the child list on the page now shown, and that list
 * is flung with the same velocity.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.ggzj.R

/**
 * Outer list of the home nested-scroll pair. ChildRecyclerView registers the pager that holds it
 * and its page; when this list stops at its bottom after a downward fling, the fling goes on in
 * the child list of the page currently shown.
 */
class ParentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseHomeRecyclerView(context, attrs, defStyleAttr) {

    private var innerViewPager: ViewPager? = null
    private var innerViewPager2: ViewPager2? = null
    private var childPagerContainer: View? = null

    fun setInnerViewPager(viewPager: ViewPager?) {
        innerViewPager = viewPager
    }

    fun setInnerViewPager2(viewPager2: ViewPager2?) {
        innerViewPager2 = viewPager2
    }

    fun setChildPagerContainer(view: View?) {
        childPagerContainer = view
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val velocityY = getVelocityY()
            // A positive velocity means a downward fling. When canScrollVertically(1) is false the
            // list has reached its bottom, so the leftover motion goes to the child.
            if (velocityY > 0 && !canScrollVertically(1)) {
                findCurrentChildRecyclerView()?.fling(0, velocityY)
            }
        }
    }

    /**
     * The child list tagged on the page now shown by the inner pager, or the registered page
     * itself when there is no pager.
     */
    private fun findCurrentChildRecyclerView(): ChildRecyclerView? {
        var page: View? = childPagerContainer
        val viewPager = innerViewPager
        val viewPager2 = innerViewPager2
        if (viewPager != null) {
            for (i in 0 until viewPager.childCount) {
                val child = viewPager.getChildAt(i)
                // A classic ViewPager lays its pages side by side, so the page whose left edge
                // equals the pager's scroll offset is the one on screen.
                if (child.left - viewPager.scrollX == 0) page = child
            }
        } else if (viewPager2 != null) {
            // ViewPager2 hosts its pages in an internal RecyclerView, which is its first child. If
            // that lookup fails, the registered page stays the fallback.
            val pagerList = viewPager2.getChildAt(0) as? RecyclerView
            page = pagerList?.layoutManager?.findViewByPosition(viewPager2.currentItem) ?: page
        }
        return page?.getTag(R.id.tag_saved_child_recycler_view) as? ChildRecyclerView
            ?: page as? ChildRecyclerView
    }
}
