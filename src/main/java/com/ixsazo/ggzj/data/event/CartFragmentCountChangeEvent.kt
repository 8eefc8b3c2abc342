package com.ixsazo.ggzj.data.event

//CartFragment中修改数量
class CartFragmentCountChangeEvent(var specId:String,var num:Int)
