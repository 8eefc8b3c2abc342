package com.ixsazo.ggzj.data.event

//自营
class SelfSupportEvent
