/*
 * Holds a tag's display text and its mutable checked state.
 */
package com.ixsazo.ggzj.view.specification

data class TagItem(var text: String, var isChecked: Boolean)
