package com.ixsazo.ggzj.data.event

// 编辑了我的工作室
class EditMyJobEvent
