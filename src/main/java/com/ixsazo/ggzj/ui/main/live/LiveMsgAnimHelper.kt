/*
 * Queues message strings and shows them one at a time in attachView, each sliding in over 500 ms.
 * The message being shown stays at the head of the list until its animation ends, so a list size
 * of one in addData means the helper is idle.
 */
package com.ixsazo.ggzj.ui.main.live

import android.os.Handler
import android.widget.TextView
import android.view.animation.AccelerateInterpolator
import com.ixsazo.ggzj.utils.getDp
import java.util.LinkedList

/**
 * 直播消息动画
 */
class  LiveMsgAnimHelper constructor(
    var attachView: TextView,
    var handler: Handler
) : Runnable {

    private var list = LinkedList<String>()

    fun addData(data: String) {
        list.addLast(data)

        // Posts only when the queue was empty; otherwise the running chain reaches the new message
        // after the earlier ones.
        if (list.size == 1) {
            handler.post(this)
        }
    }

    override fun run() {
        if (list.isEmpty()) {
            return
        }
        attachView.text = list.first
        attachView.translationX = (-155f.getDp()).toFloat()
        attachView.animate().translationX(0F).setInterpolator(AccelerateInterpolator())
            .setDuration(500).withEndAction {
                // Removing only after the animation ends keeps addData from starting a second
                // chain; the next message is then posted 600 ms later.
                list.removeFirst()
                if (list.size > 0) {
                    // 显示下一条
                    handler.postDelayed(this, 500 + 100L)
                }
            }.start()
    }

}
