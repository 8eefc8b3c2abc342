package com.ixsazo.ggzj.ui.shortvideo

import android.view.View
import com.tencent.rtmp.TXVodPlayer

/**
 * 有用信息的封装
 *
 * @param vodPlayer 播放器实例对象
 * @param playURL 播放地址
 * @param isBegin 是否已播放
 * @param playerView 播放视图布局
 * @param pos 对应的存储集合位置下标
 */
data class PlayerInfo(
    var vodPlayer: TXVodPlayer, var playURL: String, var isBegin: Boolean, var playerView: View? = null, var pos: Int
)
