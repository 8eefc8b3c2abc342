package com.ixsazo.ggzj.data.event

//删除视频
class DeleteVideoEvent
