package com.ixsazo.ggzj.data.event

//网店Fragment 商品管理 刷新Tab数量
class BusinessOrderRefreshEvent
