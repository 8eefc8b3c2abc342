package com.ixsazo.ggzj.data.event

//购物车改变
class CartCountEvent(var count: Int = 0)
