/*
 * Rows for a sectioned list adapter, each either a header or a goods item.
 */
package com.ixsazo.ggzj.data.category

import com.chad.library.adapter.base.entity.SectionEntity

class CategoryItemEntity : SectionEntity<CategoryGoodInfo> {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(t: CategoryGoodInfo) : super(t)
}
