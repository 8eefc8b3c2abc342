/*
 * Push type option; isSelect defaults to false and, being a constructor property, counts in equals
 * and hashCode.
 */
package com.ixsazo.ggzj.data.message

data class MessagePushTypeInfo(
    var id:Int?,
    var name:String?,
    var code:String?,
    var amount:Double?,
    var isSelect:Boolean=false
)
