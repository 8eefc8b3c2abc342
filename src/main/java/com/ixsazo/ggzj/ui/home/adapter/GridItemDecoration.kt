/*
 * Computes per-item offsets so that grid cells keep the same width and the gaps stay even.
 * getItemOffsets reads the item's column and span count from whichever layout manager the list
 * uses, skips full-span items, and then splits space between each cell's left and right sides.
 */
package com.ixsazo.ggzj.ui.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal gaps of space px between the columns and rows of a grid or staggered grid. With
 * includeEdge the outer edges get the same gap; without it only the gaps between items do.
 * Full-span items (headers, empty view) get no gap.
 */
class GridItemDecoration(private val space: Int, private val includeEdge: Boolean = true) :
    RecyclerView.ItemDecoration() {

    constructor(space: Float) : this(space.toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        var spanCount = 1
        var column = 0
        when (val layoutManager = parent.layoutManager) {
            is StaggeredGridLayoutManager -> {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                if (params.isFullSpan) return
                spanCount = layoutManager.spanCount
                column = params.spanIndex.coerceAtLeast(0)
            }
            is GridLayoutManager -> {
                spanCount = layoutManager.spanCount
                if (layoutManager.spanSizeLookup.getSpanSize(position) == spanCount) return
                column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
            }
        }
        if (includeEdge) {
            // Example with space 12 and 3 columns: column 0 gets left 12 and right 4, column 1
            // gets 8 and 8, and column 2 gets 4 and 12. Each cell loses 16 px, and every gap adds
            // up to 12.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            // Without edges, space 12 and 3 columns give 0/8, 4/4 and 8/0, so inner gaps stay 12
            // and the outer edges get 0.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
