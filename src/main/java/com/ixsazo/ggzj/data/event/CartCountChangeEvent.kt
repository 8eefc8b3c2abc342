package com.ixsazo.ggzj.data.event

//直播和购物车 Adapter 中修改数量
class CartCountChangeEvent
