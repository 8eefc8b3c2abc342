/*
 * Holds one dictionary entry made of a label, an integer value and a code.
 */
package com.ixsazo.ggzj.data.business

data class LimitTimePeriodInfo(var dictLabel:String?,
                               var dictValue:Int?,
                               var dictCode:String?)
