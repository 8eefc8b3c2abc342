/*
 * Plain mutable data record describing a shop: an owner account that must be non-null, plus
 * nullable id, name, logo URL, counters and labels.
 */
package com.ixsazo.ggzj.data.common

data class ShopInfo(var id: String?,      // 店铺id
                    var userAccount: String,       // 所有者
                    var grade: Int?,
                    var name: String?,
                    var logoUrl: String?,
                    var viewNum: Int?,
                    var focusNum: Int?,
                    var label: String?,
                    var shopType: String?)
