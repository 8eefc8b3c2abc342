package com.ixsazo.ggzj.data.event

//删除留言
class DeleteMessageEvent
