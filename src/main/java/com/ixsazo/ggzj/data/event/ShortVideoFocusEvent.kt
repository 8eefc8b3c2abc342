package com.ixsazo.ggzj.data.event

//短视频关注数变化，offset为增减数
class ShortVideoFocusEvent(var offset: Int)
