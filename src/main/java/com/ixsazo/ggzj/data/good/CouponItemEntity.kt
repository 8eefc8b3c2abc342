/*
 * Adapts CouponInfo to a sectioned list, where each entry is either a header row or a coupon row.
 */
package com.ixsazo.ggzj.data.good

import com.chad.library.adapter.base.entity.SectionEntity
import com.ixsazo.commonlib.data.CouponInfo

class CouponItemEntity : SectionEntity<CouponInfo> {
    /**
     * Header row: carries only a title string, no CouponInfo.
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header) {}
    constructor(t: CouponInfo) : super(t) {}
}
