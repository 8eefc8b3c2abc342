/*
 * Holds agreement text as one nullable string, with data-class equality and copying.
 */
package com.ixsazo.ggzj.data

data class AgreementInfo(
    var content : String?
)
