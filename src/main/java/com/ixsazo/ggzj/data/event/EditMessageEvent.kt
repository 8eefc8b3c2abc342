package com.ixsazo.ggzj.data.event

//编辑留言
class EditMessageEvent
