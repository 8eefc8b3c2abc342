/*
 * Plays a queue of gift notices one after another. Each notice slides in from 215dp left of its
 * resting position over 500 ms and is dropped from the queue when the slide ends. The next notice
 * starts 1 second later, and once the queue is empty the view snaps back off-screen after 4
 * seconds. The head entry stays queued while it animates, which is how setData tells whether
 * playback is already running. Scheduling after the first slide goes through the handler given to
 * setHandler.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.databinding.ViewLiveGiftBinding
import com.ixsazo.ggzj.utils.getDp
import java.util.LinkedList

class LiveGiftView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Runnable {

    private var mHandler: Handler? = null
    private val binding = ViewLiveGiftBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setHandler(handler: Handler) {
        this.mHandler = handler
    }

    private class Info(var avatar: String, var name: String, var gift: String)

    private var list: LinkedList<Info> = LinkedList()

    fun setData(avatar: String, name: String, gift: String) {
        list.addLast(Info(avatar, name, gift))

        /**
         * Size 1 means the queue was empty, so playback starts here. For example, while A is
         * playing, adding B makes the size 2, and B waits until A's end action posts run again.
         */
        if (list.size == 1) {
            mHandler?.removeCallbacks(hideRunnable)
            handler.post(this)
        }
    }

    override fun run() {
        if (list.isEmpty()) {
            return
        }
        val first = list.first

        binding.nameText.text = first.name
        GlideHelper.loadImage(context, binding.avatarImage, first.avatar)
        GlideHelper.loadImage(context, binding.giftImage, first.gift)

        translationX = -(getDp(215f)).toFloat()
        animate()
                .translationX(0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(500)
                .withEndAction {
                    list.removeFirst()

                    if (list.size > 0) {
                        mHandler?.postDelayed(this, 1000)
                        mHandler?.removeCallbacks(hideRunnable)
                    } else {
                        // Only scheduled when nothing is left; a later setData that restarts
                        // playback cancels it first.
                        mHandler?.postDelayed(hideRunnable, 4000)
                    }
                }
                .start()
    }

    // Slides the view back out to the left once the queue is empty
    private val hideRunnable = Runnable {
        // Uses the same offset as the start of run, so the view jumps back without animation to
        // where the next slide begins.
        translationX = -(getDp(215f)).toFloat()
    }

}
