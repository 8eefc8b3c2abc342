package com.ixsazo.ggzj.data.event

//IM未读消息数
class IMUnreadEvent(var count: Int)
