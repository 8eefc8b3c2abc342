package com.ixsazo.ggzj.data.event

//绑定银行卡
class BindCardEvent
