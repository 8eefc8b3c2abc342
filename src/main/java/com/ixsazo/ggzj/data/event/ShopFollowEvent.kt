package com.ixsazo.ggzj.data.event

//关注店铺
class ShopFollowEvent(var isFollowShop: Boolean)
