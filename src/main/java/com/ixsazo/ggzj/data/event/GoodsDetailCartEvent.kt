package com.ixsazo.ggzj.data.event

//加入购物车
class GoodsDetailCartEvent
