/*
 * Remembers the vertical velocity of the last fling that actually started, so a subclass can read
 * it when scrolling stops and carry it over. stopFling clears the stored value and halts scrolling
 * together.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView of the home nested-scroll pair (ParentRecyclerView / ChildRecyclerView). It keeps
 * the vertical velocity of its last fling, so one list can hand it on to the other when it runs
 * out of content.
 */
open class BaseHomeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var velocityY = 0

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // RecyclerView.fling returns false when the velocity is below the minimum fling speed or
        // the list cannot scroll that way.
        val fling = super.fling(velocityX, velocityY)
        // A fling too slow to start leaves nothing to hand on.
        this.velocityY = if (fling) velocityY else 0
        return fling
    }

    /**
     * Velocity of the last fling; 0 when none started or after stopFling.
     */
    fun getVelocityY(): Int {
        return velocityY
    }

    fun stopFling() {
        velocityY = 0
        stopScroll()
    }
}
