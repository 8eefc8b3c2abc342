package com.ixsazo.ggzj.data.event

//关注直播间
class LiveFocusSuccessEvent(var pushId: String)
