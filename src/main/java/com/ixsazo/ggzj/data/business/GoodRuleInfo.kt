/*
 * Holds one goods rule: an id, a display name and a price unit.
 */
package com.ixsazo.ggzj.data.business

data class GoodRuleInfo(var id:String?,
                        var name:String?,
                        var unit:String?/*价格单位*/)
