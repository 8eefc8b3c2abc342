/*
 * Mutable channel entry; isEdit defaults to false, and equality compares references since it is
 * not a data class.
 */
package com.ixsazo.ggzj.data.message

class ChannelBean(
    var id: String,
    var name: String,
    var spanSize: Int,
    var layoutId: Int,
    var isMySelf: Boolean,
    var isEdit: Boolean = false
)
