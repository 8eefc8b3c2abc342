/*
 * Holds a length, width and height, each a nullable, mutable double.
 */
package com.ixsazo.ggzj.data.good

data class SpecParam(
    var length: Double?,
    var width: Double?,
    var height: Double?
)
