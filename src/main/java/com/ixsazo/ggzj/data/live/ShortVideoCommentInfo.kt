/*
 * Holds one short-video comment record as a data class; every field is mutable and nullable.
 */
package com.ixsazo.ggzj.data.live

/**
 * Generated equality and copy cover all eleven fields, including replyList and currentReplyPage.
 */
data class ShortVideoCommentInfo(var id:String?, var videoId:String?, var userId:String?, var nickname:String?
                         , var avatar:String?, var content:String?, var replyNum:Int?, var createTime:String?
                         , var replyList:MutableList<ReplyCommentInfo>?, var currentReplyPage:Int?
    , var videoUserId:String?)
