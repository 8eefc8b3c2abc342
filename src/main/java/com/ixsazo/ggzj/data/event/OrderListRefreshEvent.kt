package com.ixsazo.ggzj.data.event

//订单列表刷新
class OrderListRefreshEvent
