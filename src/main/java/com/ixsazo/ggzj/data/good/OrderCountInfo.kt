/*
 * Four nullable order counts by state; callers must handle null, not assume zero.
 */
package com.ixsazo.ggzj.data.good

data class OrderCountInfo(
    var waitPayCount: Int?,
    var waitOutCount: Int?,
    var waitReceiveCount: Int?,
    var waitCommentCount: Int?
)
