/*
 * Data class pairing an id, image URL and name, all nullable and mutable.
 */
package com.ixsazo.ggzj.data.exhibition

data class ExhibitHallInfo(
    var id: String?,
    var imageUrl: String?,
    var name: String?
)
