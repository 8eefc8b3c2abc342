/*
 * Category record whose nullable children list may itself hold null entries.
 */
package com.ixsazo.ggzj.data.category

data class CategoryDetail(var id: String, var parentId: String,
    var name: String, var children: MutableList<Children?>?)
