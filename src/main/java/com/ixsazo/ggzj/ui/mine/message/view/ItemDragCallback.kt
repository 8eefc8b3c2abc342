/*
 * Lets an ItemTouchHelper reorder channels by dragging, in any direction, with swiping turned off.
 * canMove is the only rule. It is checked on the dragged item when a drag starts and on each
 * target during the drag; a move that passes is handed to adapter.itemMove.
 */
package com.ixsazo.ggzj.ui.mine.message.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.ui.mine.message.MessageMorePopup

/**
 * 频道拖拽排序：编辑状态下，已选频道可以长按拖动，只能在已选频道之间移动。
 * The first fixedCount positions (the title and the leading channels) never move.
 */
class ItemDragCallback(
    private val adapter: MessageMorePopup.ChannelAdapter,
    private val fixedCount: Int
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A position that cannot move gets no flags, so the drag never starts for it.
        if (!canMove(viewHolder.adapterPosition)) {
            return makeMovementFlags(0, 0)
        }
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Only the target is checked here, because the dragged item already passed canMove when
        // the drag began.
        if (!canMove(target.adapterPosition)) {
            return false
        }
        adapter.itemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    /**
     * Swipe flags are always 0, so this is never called.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * The edit-mode flag is read from the first item in the list. The size check runs first, so an
     * empty list or NO_POSITION (−1) is rejected before any item is read, as long as fixedCount is
     * not negative.
     */
    private fun canMove(position: Int): Boolean {
        val dataList = adapter.dataList
        return position >= fixedCount && position < dataList.size
                && dataList[0].isEdit && dataList[position].isMySelf
    }
}
