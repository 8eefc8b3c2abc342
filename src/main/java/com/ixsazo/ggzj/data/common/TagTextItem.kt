/*
 * Holds a tag's text, its checked state and a type that defaults to zero.
 */
package com.ixsazo.ggzj.data.common

data class TagTextItem(var text: String, var checked: Boolean,var type: Int = 0)
