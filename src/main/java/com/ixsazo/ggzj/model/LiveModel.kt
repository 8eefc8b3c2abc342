/*
 * Wraps each live-streaming and short-video server endpoint in one request method. Every method
 * copies its arguments into a fresh HashMap of parameters. It then passes that map to the
 * OkGoHelper singleton as get, post, postJson or delete, with a URL made from HostConfig.host plus
 * a path constant. The bare path constant and the caller's JsonCallback are passed along with it.
 * The callback's generic type decides what shape the response is parsed into, and the result
 * reaches the caller only through that callback. Nothing is shared between calls, so the methods
 * can be called in any order.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.AnchorGiftInfo
import com.ixsazo.ggzj.data.live.LiveAudienceInfo
import com.ixsazo.ggzj.data.live.LiveCoinInfo
import com.ixsazo.ggzj.data.live.LiveGiftInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.data.live.LiveGroupInfo
import com.ixsazo.ggzj.data.live.LiveHotInfoWrapper
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.data.live.LiveUploadInfo
import com.ixsazo.ggzj.data.live.ReplyCommentInfo
import com.ixsazo.ggzj.data.live.ShortVideoCommentInfo
import com.ixsazo.ggzj.data.live.ShortVideoFanInfo
import com.ixsazo.ggzj.data.live.ShortVideoFocusInfo
import com.ixsazo.ggzj.data.live.ShortVideoPersonInfo
import com.ixsazo.ggzj.data.live.VideoTypeInfo
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo
import com.ixsazo.ggzj.utils.OkGoHelper
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * A singleton with no mutable fields: it holds only private path constants, and each method
 * allocates its own parameter map, so concurrent calls share no state here. Every method returns
 * Unit; callers must act on the response inside the JsonCallback, not after the call returns.
 */
object LiveModel : BaseModel() {

    /**
     * Every path here is relative: methods prepend HostConfig.host to form the request URL, and
     * also hand the bare constant to OkGoHelper as a separate argument.
     */
    private const val UPLOAD_LIVE_COVER = "livePlay/openLive" //开播（创建房间）

    private const val GET_LIVE_LIST = "livePlay/roomList" //热门直播列表（直播大厅）

    private const val VIDEO_TYPE = "livePlay/videoType" //直播间视频分类

    private const val GET_LIVE_GIFT_LIST = "liveGift/list" //主播礼物列表

    private const val LIVE_USERS = "livePlay/onLineUser" //在线用户列表

    private const val HOME_LIVE_FOCUS = "media/focusList" //关注用户的短视频 - 直播视频列表

    /**
     * Paths ending in a slash (this one, DELETE_VIDEO, DELETE_COMMENT and DELETE_REPLY_COMMENT)
     * get an id appended directly, e.g. CLOSE_LIVE + "42" gives "livePlay/liveClose/42". The
     * separately passed constant keeps no id.
     */
    private const val CLOSE_LIVE = "livePlay/liveClose/" //结束直播

    private const val AUDIENCE_EXIST_LIVE = "livePlay/exit" //观众退出直播间

    private const val INTO_LIVE_ROOM = "livePlay/into"//观众加入直播

    private const val SEND_LIVE_GIFT = "liveGift/send"//发送礼物

    private const val LIVE_LIKE = "livePlay/roomLike"//点赞

    private const val GET_LIVE_BIND_GOOD_LIST = "livePlay/liveProduct"//主播直播间绑定的商品列表

    private const val GET_HOME_LIVE_LIST = "home/videoList"//主页直播视频列表

    private const val LIVE_GOOD_LIST = "livePlay/productList"//loan_art产品列表

    private const val RECHARGE_COIN = "payment/coin/recharge"//充值热度币

    private const val GET_COIN_PRICE_LIST = "payment/coin/coinPrice"//通过系统配置，获取充值金额列表

    private const val LIVE_PAY_FOR_HOT = "videoHot/payHotTime"//支付热门时间

    private const val LIVE_HOT_INFO = "livePlay/hotInfo"//直播间热度信息

    private const val EXPLAIN = "livePlay/explain"//讲解商品

    private const val CANCEL_EXPLAIN = "livePlay/cancelExplain"//取消讲解商品

    private const val DELETE_VIDEO = "shortVideo/deleteVideo/" //删除视频

    private const val PUBLISH_SHORT_VIDEO = "shortVideo/publish"//发布视频

    private const val GET_MY_COIN_BALANCE = "payment/coin/balance/coin" //热度币余额

    private const val GET_LIVE_STATISTICS_DATA = "livePlay/liveRoomData" //获取直播数据

    private const val SHORT_VIDEO_LIST = "shortVideo/videoList" //短视频列表

    private const val SHORT_VIDEO_FOCUS = "shortVideo/focus"  //关注，取消关注

    private const val LIVE_FOCUS = "livePlay/focus"  //直播关注，取消直播关注

    private const val SHORT_VIDEO_PERSONAL_INFO = "media/personal/info"  //MEDIA 获取个人信息

    private const val SHORT_VIDEO_PERSONAL_VIDEO_LIST = "media/personal/videoList"  //个人发布的视频列表

    private const val SHORT_VIDEO_PERSON_VIDEO_LIKE = "media/personal/likeList"  //个人喜欢的视频列表

    private const val SHORT_VIDEO_FANS_LIST = "media/personal/fansList"  //该用户的粉丝列表

    private const val SHORT_VIDEO_FOCUS_LIST = "media/personal/focuseList"  //该用户添加关注的列表

    private const val HOME_LIVE_MORE_RECOMMEND_LIST = "/media/list"   //关注，推荐，某个type视频list (  type 1:短 2：直播 3：关注 )

    private const val SHORT_VIDEO_SHARE = "shortVideo/share" //分享视频

    private const val ANCHOR_LIVE_GIFT_LIST = "livePlay/giftList" //用户礼物收入

    private const val SHORT_VIDEO_COMMENT = "shortVideo/addComment" //评论短视频

    private const val SHORT_VIDEO_COMMENT_LIST = "shortVideo/commentList" //短视频评论列表

    private const val SHORT_VIDEO_COMMENT_REPLY = "shortVideo/addCommentReply" //评论回复

    private const val COMMENT_REPLY_LIST = "shortVideo/commentReplyList" //评论的回复list

    private const val DELETE_COMMENT = "shortVideo/delComment/" //删除评论

    private const val DELETE_REPLY_COMMENT = "shortVideo/delCommentReply/" //删除评论

    private const val SHORT_VIDEO_LIKE = "shortVideo/clickLike" //短视频点赞取消点赞

    private const val SEARCH_VIDEO = "shortVideo/searchVideo" //短视频搜索

    private const val VIDEO_HABIT = "media/personal/viewHabit" //观看习惯设置

    /**
     * 观看习惯设置
     */
    fun shortVideoHabit(
        typeId: String,//分类Id
        typeName: String,//分类名称
        description: String,//描述
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // The three strings go into the map unchanged and are sent with postJson. The callback is
        // typed ResponseData<Any>, so no typed payload comes back beyond the wrapper.
        val httpParams = HashMap<String, Any>()
        httpParams["typeId"] = typeId
        httpParams["typeName"] = typeName
        httpParams["description"] = description
        OkGoHelper.getInstance().apply {
            postJson(HostConfig.host + VIDEO_HABIT, httpParams, VIDEO_HABIT, jsonCallback)
        }
    }

    /**
     * 获取推荐 （ 关注，推荐，某个type视频list）
     */
    fun getHomeLiveRecommendList(
        type: Int,//1 短视频重推, 2 直播重推
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<HomeLiveInfo>>>
    ) {
        // The pageNum argument is sent under the key "page". Every paged method in this object
        // uses the same "page" and "pageSize" keys, so renaming either on the server means editing
        // each method.
        val httpParams = HashMap<String, Any>()
        httpParams["type"] = type
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + HOME_LIVE_MORE_RECOMMEND_LIST, httpParams, HOME_LIVE_MORE_RECOMMEND_LIST, jsonCallback)
        }
    }

    /**
     * 获取关注的 （ 关注，推荐，某个type视频list）
     */
    fun getHomeLiveFocusList(
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<HomeLiveInfo>>>
    ) {
        // Same paging as getHomeLiveRecommendList but with no "type" key, sent to HOME_LIVE_FOCUS,
        // and parsed into the same PageInfo<HomeLiveInfo> shape.
        val httpParams = HashMap<String, Any>()
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + HOME_LIVE_FOCUS, httpParams, HOME_LIVE_FOCUS, jsonCallback)
        }
    }

    /**
     * 删除视频
     * @param id 视频ID
     */
    fun deleteVideo(
        id: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // The map stays empty: the video id travels only in the path, e.g. id "7" gives
        // "shortVideo/deleteVideo/7", sent with delete.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            delete(HostConfig.host + DELETE_VIDEO + id, httpParams, DELETE_VIDEO, jsonCallback)
        }
    }

    /**
     * 分享视频
     * @param videoId 视频ID
     */
    fun shortVideoShare(
        videoId: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // Unlike the postJson calls, sharing uses plain post with a single "videoId" parameter.
        val httpParams = HashMap<String, Any>()
        httpParams["videoId"] = videoId
        OkGoHelper.getInstance().apply {
            post(HostConfig.host + SHORT_VIDEO_SHARE, httpParams, SHORT_VIDEO_SHARE, jsonCallback)
        }
    }

    /**
     * 讲解商品
     */
    fun explain(
        groupId: String,//roomInfg Id
        productId: String,  //商品id
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // Sent as a GET with both ids as parameters. cancelExplain below sends only groupId, with
        // no productId.
        val httpParams = HashMap<String, Any>()
        httpParams["groupId"] = groupId
        httpParams["productId"] = productId
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + EXPLAIN, httpParams, EXPLAIN, jsonCallback)
        }
    }

    /**
     * 取消讲解商品
     */
    fun cancelExplain(
        groupId: String,//roomInfg Id
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val httpParams = HashMap<String, Any>()
        // Only the room's groupId is sent; the response is untyped (Any).
        httpParams["groupId"] = groupId
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + CANCEL_EXPLAIN, httpParams, CANCEL_EXPLAIN, jsonCallback)
        }
    }

    /**
     * 获取个人发布的视频列表
     */
    fun getShortVideoPersonVideoList(
        userId: String,//UserId
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<VodVideoInfo>>>
    ) {
        // Paged by userId. This and getShortVideoPersonLikeVideoList both parse into
        // PageInfo<VodVideoInfo>, so their pages can be handled the same way.
        val httpParams = HashMap<String, Any>()
        httpParams["userId"] = userId
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SHORT_VIDEO_PERSONAL_VIDEO_LIST, httpParams, SHORT_VIDEO_PERSONAL_VIDEO_LIST, jsonCallback)
        }
    }

    /**
     * 获取视频点赞列表
     */
    fun getShortVideoPersonLikeVideoList(
        userId: String,//UserId
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<VodVideoInfo>>>
    ) {
        // Same parameters as getShortVideoPersonVideoList, differing only in the endpoint path.
        val httpParams = HashMap<String, Any>()
        httpParams["userId"] = userId
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SHORT_VIDEO_PERSON_VIDEO_LIKE, httpParams, SHORT_VIDEO_PERSON_VIDEO_LIKE, jsonCallback)
        }
    }

    /**
     * 获取该用户的粉丝列表
     */
    fun getShortVideoFansList(
        userId: String,//UserId
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<ShortVideoFanInfo>>>
    ) {
        // Same userId-plus-paging parameters as the video lists, but each element is parsed as
        // ShortVideoFanInfo.
        val httpParams = HashMap<String, Any>()
        httpParams["userId"] = userId
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SHORT_VIDEO_FANS_LIST, httpParams, SHORT_VIDEO_FANS_LIST, jsonCallback)
        }
    }

    /**
     * 获取人物视频关注列表
     */
    fun getShortVideoFocusList(
        userId: String,//UserId
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<ShortVideoFocusInfo>>>
    ) {
        // Same parameters as getShortVideoFansList; elements are parsed as ShortVideoFocusInfo
        // instead.
        val httpParams = HashMap<String, Any>()
        httpParams["userId"] = userId
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SHORT_VIDEO_FOCUS_LIST, httpParams, SHORT_VIDEO_FOCUS_LIST, jsonCallback)
        }
    }

    /**
     * 获取直播间数据
     */
    fun getLiveStatisticsData(
        groupId: String,//组ID
        jsonCallback: JsonCallback<ResponseData<LiveGroupInfo>>
    ) {
        // groupId goes as a query parameter here, not in the path, and a single LiveGroupInfo
        // object comes back rather than a page.
        val httpParams = HashMap<String, Any>()
        httpParams["groupId"] = groupId
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + GET_LIVE_STATISTICS_DATA, httpParams, GET_LIVE_STATISTICS_DATA, jsonCallback)
        }
    }

    /**
     * 获取短视频用户信息
     */
    fun getShortVideoPersonInfo(
        userId: String,//UserId
        jsonCallback: JsonCallback<ResponseData<ShortVideoPersonInfo>>
    ) {
        val httpParams = HashMap<String, Any>()
        // A single GET keyed only by userId, parsed into one ShortVideoPersonInfo.
        httpParams["userId"] = userId
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SHORT_VIDEO_PERSONAL_INFO, httpParams, SHORT_VIDEO_PERSONAL_INFO, jsonCallback)
        }
    }

    /**
     * 获取热度币余额
     */
    fun getMyCoinBalance(
        jsonCallback: JsonCallback<ResponseData<Int>>
    ) {
        // No parameters are sent; the balance arrives as ResponseData<Int>.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + GET_MY_COIN_BALANCE, httpParams, GET_MY_COIN_BALANCE, jsonCallback)
        }
    }

    /**
     * 短视频添加关注，取消关注
     */
    fun shortVideoFocus(
        userId: String,//UserId
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val httpParams = HashMap<String, Any>()
        // Same GET with "userId" as liveFocus below, but this one's result is untyped (Any) while
        // liveFocus's is Boolean.
        httpParams["userId"] = userId
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SHORT_VIDEO_FOCUS, httpParams, SHORT_VIDEO_FOCUS, jsonCallback)
        }
    }

    /**
     * 添加直播关注
     */
    fun liveFocus(
        userId: String,//UserId
        jsonCallback: JsonCallback<ResponseData<Boolean>>
    ) {
        val httpParams = HashMap<String, Any>()
        // The same request shape as shortVideoFocus against LIVE_FOCUS; the Boolean payload comes
        // straight from the server's response.
        httpParams["userId"] = userId
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + LIVE_FOCUS, httpParams, LIVE_FOCUS, jsonCallback)
        }
    }

    /**
     * 删除直播短视频回复评论
     */
    fun deleteReplyComment(
        id: String,//评论Id
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // Uses DELETE_REPLY_COMMENT, not DELETE_COMMENT; the reply id is appended to the path and
        // the map stays empty.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            delete(HostConfig.host + DELETE_REPLY_COMMENT + id, httpParams, DELETE_REPLY_COMMENT, jsonCallback)
        }
    }

    /**
     * 获取评论的回复list
     */
    fun geCommentReplayList(
        commentId: String,//评论Id
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<ReplyCommentInfo>>>
    ) {
        // Paged by the parent commentId; elements are ReplyCommentInfo, the same type replyComment
        // returns.
        val httpParams = HashMap<String, Any>()
        httpParams["commentId"] = commentId
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + COMMENT_REPLY_LIST, httpParams, COMMENT_REPLY_LIST, jsonCallback)
        }
    }

    /**
     * 回复主播的短视频评论
     */
    fun replyComment(
        videoId: String,//视频的Id
        commentId: String,//父评论Id
        content: String,//评论内容
        jsonCallback: JsonCallback<ResponseData<ReplyCommentInfo>>
    ) {
        // Both the parent commentId and the videoId are sent; key order in the HashMap does not
        // matter to the request.
        val httpParams = HashMap<String, Any>()
        httpParams["commentId"] = commentId
        httpParams["videoId"] = videoId
        httpParams["content"] = content
        OkGoHelper.getInstance().apply {
            postJson(HostConfig.host + SHORT_VIDEO_COMMENT_REPLY, httpParams, SHORT_VIDEO_COMMENT_REPLY, jsonCallback)
        }
    }

    /**
     * 删除短视频评论
     */
    fun deleteComment(
        id: String,//评论Id
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // For top-level comments only; replies are removed through deleteReplyComment, whose path
        // differs.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            delete(HostConfig.host + DELETE_COMMENT + id, httpParams, DELETE_COMMENT, jsonCallback)
        }
    }

    /**
     * 评论主播的短视频
     */
    fun commentShortVideo(
        videoId: String,//视频的Id
        content: String,//评论内容
        jsonCallback: JsonCallback<ResponseData<ShortVideoCommentInfo>>
    ) {
        // Sent with postJson. The result is typed ShortVideoCommentInfo, the same type as the
        // elements of getShortVideoCommentList.
        val httpParams = HashMap<String, Any>()
        httpParams["videoId"] = videoId
        httpParams["content"] = content
        OkGoHelper.getInstance().apply {
            postJson(HostConfig.host + SHORT_VIDEO_COMMENT, httpParams, SHORT_VIDEO_COMMENT, jsonCallback)
        }
    }

    /**
     * 获取短视频评论列表
     */
    fun getShortVideoCommentList(
        videoId: String,//视频的Id
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<ShortVideoCommentInfo>>>
    ) {
        // Comments are paged per videoId with the shared "page"/"pageSize" keys.
        val httpParams = HashMap<String, Any>()
        httpParams["videoId"] = videoId
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SHORT_VIDEO_COMMENT_LIST, httpParams, SHORT_VIDEO_COMMENT_LIST, jsonCallback)
        }
    }

    /**
     * 短视频点赞，取消点赞
     */
    fun shortVideoLike(
        videoId: String,//视频的Id
        jsonCallback: JsonCallback<ResponseData<Boolean>>
    ) {
        // One call serves both like and unlike, as the doc comment says. It is sent with plain
        // post, and the Boolean payload is passed through unchanged.
        val httpParams = HashMap<String, Any>()
        httpParams["videoId"] = videoId
        OkGoHelper.getInstance().apply {
            post(HostConfig.host + SHORT_VIDEO_LIKE, httpParams, SHORT_VIDEO_LIKE, jsonCallback)
        }
    }

    /**
     * 获取短视频列表
     */
    fun getShortVideoList(
        type: String,//视频类型(相对当前经纬度 distance)，(附近address)，(标题模糊searchContent)，（默认最新last）
        address: String,//地址
        keyword: String,//搜索标题
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<VodVideoInfo>>>
    ) {
        // All five keys are always sent, even when a string is empty, so callers pass empty
        // strings for the filters that the chosen type does not use.
        val httpParams = HashMap<String, Any>()
        httpParams["type"] = type
        httpParams["address"] = address
        httpParams["keyword"] = keyword
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SHORT_VIDEO_LIST, httpParams, SHORT_VIDEO_LIST, jsonCallback)
        }
    }

    /**
     * 短视频搜索
     */
    fun searchShortVideo(
        keyword: String,//搜索标题
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<VodVideoInfo>>>
    ) {
        // Like getShortVideoList, but only the keyword and paging are sent, to SEARCH_VIDEO.
        val httpParams = HashMap<String, Any>()
        httpParams["keyword"] = keyword
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + SEARCH_VIDEO, httpParams, SEARCH_VIDEO, jsonCallback)
        }
    }

    /**
     * 发布短视频
     * @param videoPath 视频文件路径
     * @param coverPath 视频封面
     * @param description 视频描述
     * @param address 发布详细地址
     * @param latitude 纬度
     * @param longitude 经度
     * @param typeName 视频分类
     * @param typeId 视频分类id
     * @param productId 绑定商品id (可选)
     */
    fun publishShortVideo(
        videoPath: String,//视频文件路径
        coverPath: String,//视频封面
        description: String,//视频描述
        address: String,//发布详细地址
        latitude: String,//纬度
        longitude: String,//经度
        typeId: String,//视频分类id
        typeName: String,//视频分类
        productId: String,//绑定商品id (可选)
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // Only one entry, "videoJson", is put in this map; all descriptive fields are packed into
        // the JSONObject below.
        val httpParams = HashMap<String, Any>()
        // Upload files keyed by part name, sent separately from httpParams via the file-taking
        // post overload.
        val videoFile = HashMap<String, File>()
        // Every metadata field is put even when empty, so an unbound productId is sent as whatever
        // string the caller gave.
        val jsonObject = JSONObject()
        jsonObject.put("description", description)
        jsonObject.put("address", address)
        jsonObject.put("latitude", latitude)
        jsonObject.put("longitude", longitude)
        jsonObject.put("typeId", typeId)
        jsonObject.put("typeName", typeName)
        jsonObject.put("productId", productId)
        httpParams["videoJson"] = jsonObject
        // The video is always attached. File(videoPath) only wraps the path and does not check
        // that the file exists.
        videoFile["video"] = File(videoPath)
        // An empty coverPath leaves out the "image" entry entirely, so a publish can carry the
        // video alone.
        if (coverPath.isNotEmpty()) videoFile["image"] = File(coverPath)
        OkGoHelper.getInstance().apply {
            // This post overload takes the file map in addition to httpParams; it is the only call
            // in this object that uploads files.
            post(HostConfig.host + PUBLISH_SHORT_VIDEO, httpParams, videoFile, PUBLISH_SHORT_VIDEO, jsonCallback)
        }
    }

    /**
     * 获取礼物列表
     */
    fun getLiveGiftList(
        jsonCallback: JsonCallback<ResponseData<List<LiveGiftInfo>>>
    ) {
        // No parameters; the whole gift list comes back as a plain List, not paged.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + GET_LIVE_GIFT_LIST, httpParams, GET_LIVE_GIFT_LIST, jsonCallback)
        }
    }

    /**
     * 发送礼物
     * @param groupId 该房间的groupId
     * @param giftId 送的礼物的id
     */
    fun sendGift(
        groupId: String,//该房间的groupId
        giftId: String,//送的礼物的id
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // Sent with postJson; the untyped result gives the caller no gift details back.
        val httpParams = HashMap<String, Any>()
        httpParams["groupId"] = groupId
        httpParams["giftId"] = giftId
        OkGoHelper.getInstance().apply {
            postJson(HostConfig.host + SEND_LIVE_GIFT, httpParams, SEND_LIVE_GIFT, jsonCallback)
        }
    }

    /**
     * 观众加入直播
     * @param groupId 该房间的groupId
     */
    fun intoLiveRoom(
        groupId: String,//该房间的groupId
        jsonCallback: JsonCallback<ResponseData<Any?>>
    ) {
        // The payload type is Any?, so the callback must accept a null data value.
        val httpParams = HashMap<String, Any>()
        httpParams["groupId"] = groupId
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + INTO_LIVE_ROOM, httpParams, INTO_LIVE_ROOM, jsonCallback)
        }
    }

    /**
     * 主播礼物收入
     * @param groupId 该房间的groupId
     * @param pageNum 当前页
     * @param pageSize 当前页数据条数。
     */
    fun getAnchorGiftList(
        groupId: String,//该房间的groupId
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<AnchorGiftInfo>>>
    ) {
        // The anchor's gift income is paged per room groupId with the shared paging keys.
        val httpParams = HashMap<String, Any>()
        httpParams["groupId"] = groupId
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + ANCHOR_LIVE_GIFT_LIST, httpParams, ANCHOR_LIVE_GIFT_LIST, jsonCallback)
        }
    }

    /**
     * 获取主页直播视频列表
     */
    fun getHomeLiveList(
        jsonCallback: JsonCallback<ResponseData<List<HomeLiveInfo>?>>
    ) {
        // The list type is nullable (List<HomeLiveInfo>?), so callers must handle a null list as
        // well as an empty one.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + GET_HOME_LIVE_LIST, httpParams, GET_HOME_LIVE_LIST, jsonCallback)
        }
    }

    /**
     * 获取loan_art产品列表
     * @param keyword 搜索关键字
     * @param pageNum 当前页
     * @param pageSize 当前页数据条数。
     */
    fun getLiveGoodList(
        keyword: String,
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<LiveGoodInfo>>>
    ) {
        // The keyword is sent even when empty, along with the usual paging keys.
        val httpParams = HashMap<String, Any>()
        httpParams["keyword"] = keyword
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + LIVE_GOOD_LIST, httpParams, LIVE_GOOD_LIST, jsonCallback)
        }
    }

    /**
     * 主播直播间绑定的商品列表
     * @param groupId 该房间的groupId
     */
    fun getLiveBindGood(
        groupId: String,//该房间的groupId
        jsonCallback: JsonCallback<ResponseData<PageInfo<LiveGoodInfo>>>
    ) {
        // The page is fixed at 1 with a size of 100, and the keyword is sent as an empty string.
        // Only the first 100 bound products can come back, and the caller cannot ask for more.
        val httpParams = HashMap<String, Any>()
        httpParams["groupId"] = groupId
        httpParams["keyword"] = ""
        httpParams["page"] = 1
        httpParams["pageSize"] = 100
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + GET_LIVE_BIND_GOOD_LIST, httpParams, GET_LIVE_BIND_GOOD_LIST, jsonCallback)
        }
    }

    /**
     * 给直播间点赞
     * @param groupId 该房间的groupId
     * @param count 点赞个数
     */
    fun liveLike(
        groupId: String,//该房间的groupId
        count: Int,//点赞个数
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // count is sent as an Int query parameter on a GET, so several likes can go in one call,
        // e.g. count 5 sends one request rather than five.
        val httpParams = HashMap<String, Any>()
        httpParams["groupId"] = groupId
        httpParams["count"] = count
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + LIVE_LIKE, httpParams, LIVE_LIKE, jsonCallback)
        }
    }

    /**
     * 获取在线用户列表
     * @param groupId 房间groupId
     * @param pageNum 当前页
     * @param pageSize 当前页数据条数。
     */
    fun getLiveUserList(
        groupId: String,//该房间的groupId
        pageNum: Int,
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<LiveAudienceInfo>>>
    ) {
        // Online viewers are paged per room; elements are LiveAudienceInfo.
        val httpParams = HashMap<String, Any>()
        httpParams["groupId"] = groupId
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + LIVE_USERS, httpParams, LIVE_USERS, jsonCallback)
        }
    }

    /**
     * 主播结束直播
     * @param groupId 房间groupId
     */
    fun closeLive(
        groupId: String,//该房间的groupId
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // The map stays empty: the groupId goes in the path ("livePlay/liveClose/" + groupId).
        // audienceExitLive below sends it as a query parameter instead.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + CLOSE_LIVE + groupId, httpParams, CLOSE_LIVE, jsonCallback)
        }
    }

    /**
     * 观众退出直播间
     * @param groupId 房间groupId
     */
    fun audienceExitLive(
        groupId: String,//该房间的groupId
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val httpParams = HashMap<String, Any>()
        // Unlike closeLive, the groupId is sent as a "groupId" parameter on a fixed path.
        httpParams["groupId"] = groupId
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + AUDIENCE_EXIST_LIVE, httpParams, AUDIENCE_EXIST_LIVE, jsonCallback)
        }
    }

    /**
     * 通过系统配置，获取充值金额列表
     */
    fun getCoinPriceList(
        jsonCallback: JsonCallback<ResponseData<List<LiveCoinInfo>>>
    ) {
        // No parameters; the recharge amounts come back as a plain List<LiveCoinInfo>.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + GET_COIN_PRICE_LIST, httpParams, GET_COIN_PRICE_LIST, jsonCallback)
        }
    }

    /**
     * 充值热度币
     * @param payType 微信：wx，支付宝：alipay
     */
    fun rechargeCoin(
        coinPriceId: String,
        payType: String,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        // payType is passed through unchecked; the doc comment lists "wx" and "alipay" as the
        // expected values. The response is parsed as PayInfo.
        val httpParams = HashMap<String, Any>()
        httpParams["coinPriceId"] = coinPriceId
        httpParams["payType"] = payType
        OkGoHelper.getInstance().apply {
            postJson(HostConfig.host + RECHARGE_COIN, httpParams, RECHARGE_COIN, jsonCallback)
        }
    }

    /**
     * 直播间热门信息
     */
    fun getLiveHotInfoList(
        jsonCallback: JsonCallback<ResponseData<LiveHotInfoWrapper>>
    ) {
        // No parameters; the response is a single LiveHotInfoWrapper object, not a list or page.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + LIVE_HOT_INFO, httpParams, LIVE_HOT_INFO, jsonCallback)
        }
    }

    /**
     * 支付热门时间
     * @param code 支付宝回调信息
     * @param hotTimeId 热门时间ID
     * @param type 支付方式
     */
    fun payLiveHot(
        code: String,
        hotTimeId: String,
        type: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // All three strings are sent unchanged with postJson; nothing here checks that type agrees
        // with code.
        val httpParams = HashMap<String, Any>()
        httpParams["code"] = code
        httpParams["hotTimeId"] = hotTimeId
        httpParams["type"] = type
        OkGoHelper.getInstance().apply {
            postJson(HostConfig.host + LIVE_PAY_FOR_HOT, httpParams, LIVE_PAY_FOR_HOT, jsonCallback)
        }
    }

    /**
     * 获取直播分类信息
     */
    fun getVideoTypeList(
        jsonCallback: JsonCallback<ResponseData<List<VideoTypeInfo>>>
    ) {
        // No parameters; this is the only method here that returns VideoTypeInfo, while the other
        // methods take typeId and typeName as plain strings.
        val httpParams = HashMap<String, Any>()
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + VIDEO_TYPE, httpParams, VIDEO_TYPE, jsonCallback)
        }
    }

    /**
     * 开直播，创建直播间
     * @param name 主题
     * @param coverUrl 封面
     * @param address 位置
     * @param longitude 经度
     * @param latitude 纬度
     * @param productIds 直播的商品
     * @param type 分类名称
     * @param typeId 分类id
     */
    fun uploadLiveCover(
        name: String,//主题
        coverUrl: String,//封面
        address: String,//位置
        liveTime: String,//预计直播时间
        productIds: List<String>,//直播的商品
        type: String,//分类名称
        typeId: String,//分类id
        longitude: String,//经度
        latitude: String,//纬度
        jsonCallback: JsonCallback<ResponseData<LiveUploadInfo>>
    ) {
        val httpParams = HashMap<String, Any>()
        // coverUrl is sent under the key "imageUrl" as a string; no file is uploaded here, unlike
        // publishShortVideo.
        httpParams["name"] = name
        httpParams["imageUrl"] = coverUrl
        httpParams["address"] = address
        httpParams["liveTime"] = liveTime
        // productIds are copied into a JSONArray so the list is sent as one array value, e.g.
        // listOf("3","5") becomes ["3","5"] and an empty list becomes [].
        val jsonArray = JSONArray()
        productIds.forEach {
            jsonArray.put(it)
        }
        httpParams["productIds"] = jsonArray
        httpParams["type"] = type
        httpParams["typeId"] = typeId
        httpParams["longitude"] = longitude
        httpParams["latitude"] = latitude
        // description is always sent as an empty string; this method takes no description
        // argument.
        httpParams["description"] = ""
        OkGoHelper.getInstance().apply {
            // Sent with postJson, and the response is parsed as LiveUploadInfo.
            postJson(HostConfig.host + UPLOAD_LIVE_COVER, httpParams, UPLOAD_LIVE_COVER, jsonCallback)
        }
    }

    /**
     * 直播大厅API
     * @param pageNum 页面
     * @param pageSize 每页条数
     */
    fun getLiveList(
        pageNum: Int,//页面
        pageSize: Int,//每页条数
        jsonCallback: JsonCallback<ResponseData<PageInfo<LiveRoomInfo>>>
    ) {
        // Only paging is sent; rooms come back as PageInfo<LiveRoomInfo>.
        val httpParams = HashMap<String, Any>()
        httpParams["page"] = pageNum
        httpParams["pageSize"] = pageSize
        OkGoHelper.getInstance().apply {
            get(HostConfig.host + GET_LIVE_LIST, httpParams, GET_LIVE_LIST, jsonCallback)
        }
    }
}
