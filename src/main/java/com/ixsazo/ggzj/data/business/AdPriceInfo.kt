/*
 * Describes one ad placement with its price, pixel size, status and a mutable isSelect flag.
 */
package com.ixsazo.ggzj.data.business

data class AdPriceInfo(
    var id:String?,
    var position:String?,
    var positionCode:String?,
    var amount:Double?,
    var height:Int,
    var width:Int,
    var status:String,
    var imageUrl:String?,
    var isSelect:Boolean
)
