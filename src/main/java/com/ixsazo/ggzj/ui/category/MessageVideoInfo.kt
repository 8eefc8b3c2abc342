/*
 * Holds one video's id, URLs, playing flag and an optional attached player view.
 */
package com.ixsazo.ggzj.ui.category

import com.ixsazo.ggzj.view.GoodDetailPlayerView

data class MessageVideoInfo(
    var id: String,
    var videoUrl: String,
    var coverUrl: String,
    var isPlaying: Boolean,
    var playerView: GoodDetailPlayerView? = null
)
