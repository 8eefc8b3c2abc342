/*
 * Holds nullable, mutable string fields for one home entry.
 */
package com.ixsazo.ggzj.data.home

data class HomeDirectItem(
    var id: String?,
    var seat: String?,
    var imageUrl: String?,
    var name: String?,
    var type: String?,
    var refId: String?
)
