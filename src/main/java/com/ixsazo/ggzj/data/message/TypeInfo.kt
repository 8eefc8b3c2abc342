/*
 * Type entry with nullable id, name, description and image URL fields.
 */
package com.ixsazo.ggzj.data.message

data class TypeInfo(
    var id: String?,

    var name: String?,

    var description: String?,

    var imageUrl: String?
)
