/*
 * Bundles type entries, message entries, avatar strings and a read count; each may be null.
 */
package com.ixsazo.ggzj.data.message

data class HomeMessageTypeInfo(
    var typeList:List<TypeInfo>?,
    var infoList:List<GgzjMessageInfo>?,
    var avatarList:List<String>?,
    var readNum:Int?
)
