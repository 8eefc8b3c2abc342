package com.ixsazo.ggzj.data.event

//购物车刷新（数据 数量）
class CartRefreshEvent
