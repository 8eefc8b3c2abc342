package com.ixsazo.ggzj.data.event

//开通直播
class PayLiveHotSuccessEvent
