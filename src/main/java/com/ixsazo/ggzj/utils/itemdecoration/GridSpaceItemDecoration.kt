package com.ixsazo.ggzj.utils.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * des  GridLayoutManager的间距
 * @param includeEdge 四周边缘是否也留间距
 */
class GridSpaceItemDecoration(private val space: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    private var endFromSize = 0

    /**
     * 末尾的多少个item不设置间距
     */
    fun setEndFromSize(size: Int) {
        endFromSize = size
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount - endFromSize) return
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val column = lookup.getSpanIndex(position, spanCount)
        val spanSize = lookup.getSpanSize(position)
        val firstRow = lookup.getSpanGroupIndex(position, spanCount) == 0
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + spanSize) * space / spanCount
            if (firstRow) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + spanSize) * space / spanCount
            if (!firstRow) outRect.top = space
        }
    }
}
