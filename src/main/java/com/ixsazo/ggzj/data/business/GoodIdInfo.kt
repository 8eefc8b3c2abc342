/*
 * Wraps a single nullable id string; unlike the classes beside it, it is not Parcelable.
 */
package com.ixsazo.ggzj.data.business

data class GoodIdInfo (
    var id: String?
)
