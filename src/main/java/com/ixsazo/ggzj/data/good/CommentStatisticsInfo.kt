/*
 * Aggregates review score, good rate, counts and one Comment; as a plain class, equality is by
 * identity.
 */
package com.ixsazo.ggzj.data.good

class CommentStatisticsInfo(
    var score: Int?,
    var goodRate: Double?,
    var allCount: Int?,
    var goodCount: Int?,
    var fineCount: Int?,
    var badCount: Int?,
    var imgCount: Int?,
    var comment: Comment?
)
