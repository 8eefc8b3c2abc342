package com.ixsazo.ggzj.data.event

//短视频评论成功，id为视频id
class ShortVideoCommentSuccess(var id: String)
