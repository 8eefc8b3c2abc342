/*
 * Pairs an ad type identifier with its display name.
 */
package com.ixsazo.ggzj.data.business

data class AdTypeInfo(
    var id:String?,
    var name:String?
)
