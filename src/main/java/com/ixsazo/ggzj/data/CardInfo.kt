/*
 * Groups a card's identifiers, holder names and type; every field is nullable and reassignable.
 */
package com.ixsazo.ggzj.data

data class CardInfo(
    var id: String?,
    var account: String?,
    var name: String?,
    var realName: String?,
    var type: String?
) {

}
