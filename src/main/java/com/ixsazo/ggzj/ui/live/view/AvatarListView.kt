/*
 * Shows up to three user avatars in a horizontal row, each with its coin count on a background
 * chosen by its rank. setData trims the list and rebuilds every child, so repeated calls replace
 * the old items. Each item is inflated from a layout, and its image is loaded through GlideHelper.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.live.LiveGroupInfo

class AvatarListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var avatarList: List<LiveGroupInfo.User> = listOf()

    init {
        orientation = HORIZONTAL
        dividerPadding = 6
    }

    fun setData(list: List<LiveGroupInfo.User>) {
        // Keeps only indices 0 to 2. A list of five users shows the first three, and an empty list
        // leaves the row empty.
        avatarList = list.filterIndexed { index, _ ->
            index < 3
        }
        showAvatarList()
    }

    private fun showAvatarList() {
        // Clearing first makes each call replace the old children rather than append to them.
        removeAllViews()
        avatarList.forEachIndexed { index, user ->
            addView(createImageView(user, index))
        }
    }

    private fun createImageView(user: LiveGroupInfo.User, index: Int): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_live_avatar, this, false)
        val avatarImage = itemView.findViewById<ImageView>(R.id.avatarImage)
        val countText = itemView.findViewById<TextView>(R.id.countText)

        // Index 0 and index 1 get their own backgrounds. Any other index, which after trimming can
        // only be 2, falls into the third one.
        when (index) {
            0 -> {
                countText.setBackgroundResource(R.drawable.bg_live_avatar_first)
            }
            1 -> {
                countText.setBackgroundResource(R.drawable.bg_live_avatar_second)
            }
            else -> {
                countText.setBackgroundResource(R.drawable.bg_live_avatar_third)
            }
        }
        countText.text = user.coin.toString()
        GlideHelper.loadImage(context, avatarImage, user.avatar)
        return itemView
    }
}
