/*
 * RecyclerView placed inside a ParentRecyclerView, possibly within a ViewPager or ViewPager2 page,
 * that coordinates nested scrolling with that parent. When the view is attached, connectToParent
 * walks up the view tree to the nearest ParentRecyclerView and registers with it the pagers and
 * the page container it passed through. Each ACTION_DOWN resets the drag direction and stops any
 * fling. The first move beyond the touch slop then fixes the direction, and only a vertical drag
 * asks ancestors not to intercept. When scrolling stops at the top with upward velocity left over,
 * that velocity is handed to the parent as a fling.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.ggzj.R

class ChildRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : BaseHomeRecyclerView(context, attrs, defStyleAttr) {

    companion object {
        // 未处理
        private const val DRAG_IDLE = 0

        // 拖动方向为垂直
        private const val DRAG_VERTICAL = 1

        // 拖动方向为水平
        private const val DRAG_HORIZONTAL = 2
    }

    /**
     * Distance in pixels a finger must travel before the drag direction is decided.
     */
    private val mTouchSlop: Int
    private var downX = 0f
    private var downY = 0f
    private var dragState = DRAG_IDLE
    /**
     * Set only by connectToParent; it stays null when there is no ParentRecyclerView ancestor, and
     * the fling hand-off then does nothing.
     */
    private var parentRecyclerView: ParentRecyclerView? = null

    init {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val velocityY: Int = getVelocityY()
            // A negative velocity with a scroll offset of 0 means this list reached its top while
            // still moving toward it, so the rest of the motion continues in the parent.
            if (velocityY < 0 && computeVerticalScrollOffset() == 0) {
                parentRecyclerView?.fling(0, velocityY)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                //初始化拖动方向
                dragState = DRAG_IDLE
                // Raw screen coordinates keep the move distances correct even if this view itself
                // moves on screen during the drag.
                downX = ev.rawX
                downY = ev.rawY
                //禁掉fling效果
                stopFling()
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // The direction is decided once per gesture. For example, with a slop of 24, dx=30 and
            // dy=5 mark the drag horizontal, while dx=dy=10 decides nothing yet.
            MotionEvent.ACTION_MOVE -> if (dragState == DRAG_IDLE) {
                val dx = Math.abs(ev.rawX - downX)
                val dy = Math.abs(ev.rawY - downY)
                // A horizontal drag leaves interception allowed, so an enclosing pager can take
                // over the gesture.
                if (dx > dy && dx > mTouchSlop) { //横向滑动，交由子控件继续处理
                    dragState = DRAG_HORIZONTAL
                } else if (dy > dx && dy > mTouchSlop) {
                    dragState = DRAG_VERTICAL
                    //纵向滑动，请求父控件不要拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        connectToParent()
    }

    private fun connectToParent() {
        var view: View? = this
        var parent = getParent() as? View
        var innerViewPager: ViewPager? = null
        var innerViewPager2: ViewPager2? = null
        // At each step, view is the child of parent on the path from this list upward.
        while (parent != null) {
            // The ViewPager2 inner RecyclerView is matched by its canonical class name rather than
            // by type, and the page view directly beneath it gets tagged with this list.
            if ("androidx.viewpager2.widget.ViewPager2.RecyclerViewImpl" == parent.javaClass.getCanonicalName()) {
                view?.setTag(R.id.tag_saved_child_recycler_view, this)
            } else if (parent is ViewPager) {
                // When this list is itself the pager's direct child, no tag is set.
                if (view != this) {
                    view?.setTag(R.id.tag_saved_child_recycler_view, this)
                }
                // If several pagers lie below the ParentRecyclerView, later assignments overwrite
                // earlier ones, so the outermost pager wins.
                innerViewPager = parent
            } else if (parent is ViewPager2) {
                innerViewPager2 = parent
            } else if (parent is ParentRecyclerView) {
                val parentRecyclerView: ParentRecyclerView = parent
                parentRecyclerView.setInnerViewPager(innerViewPager)
                parentRecyclerView.setInnerViewPager2(innerViewPager2)
                // view is now the direct child of the ParentRecyclerView that contains this list.
                parentRecyclerView.setChildPagerContainer(view)
                this.parentRecyclerView = parentRecyclerView
                return
            }
            view = parent
            parent = parent.getParent() as? View
        }
    }
}
