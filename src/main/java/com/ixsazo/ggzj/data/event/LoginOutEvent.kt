package com.ixsazo.ggzj.data.event

//退出登录
class LoginOutEvent
