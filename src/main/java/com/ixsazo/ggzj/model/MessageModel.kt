/*
 * Wraps each message-board, comment, follow, favorite and advertised-product endpoint in one call
 * that sends an HTTP request and hands the parsed reply to the caller's callback. Every method
 * builds its URL by joining HostConfig.host with a path constant, sometimes followed by an id. It
 * then fills a fresh HashMap of parameters and passes URL, map, the same path constant and the
 * callback to one OkGoHelper method: get, postJson, postJsonArray or delete. The object holds no
 * mutable state, so the calls need no set order and do not affect each other; results come only
 * through the callback.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.data.message.GgzjMessageDetail
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.data.message.MessageChannelWrapper
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.data.message.MessagePushTypeInfo
import com.ixsazo.ggzj.data.message.MessageTabInfo
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.utils.OkGoHelper

import org.json.JSONArray

/**
 * Singleton object; every method returns Unit, so a caller learns the outcome only through the
 * JsonCallback it supplies, typed to the ResponseData shape that endpoint is parsed into.
 */
object MessageModel : BaseModel() {

    /**
     * Relative paths with no leading slash: joining them straight onto HostConfig.host adds no
     * separator, so the host string must carry any slash needed between it and "info/".
     */
    private const val MESSAGE_TYPE_LIST = "info/typeList"
    private const val MESSAGE_TYPE_LIST_V2 = "info/infoType"
    private const val PUBLISH_MESSAGE = "info/publish"
    private const val EDIT_MESSAGE = "info/edit"
    private const val MESSAGE_LIST = "info/list"
    private const val COMMENT_LIST = "info/commentList"
    private const val REPLY_COMMENT_LIST = "info/commentReplyList"
    private const val ADD_COMMENT = "info/addComment"
    private const val ADD_REPLY_COMMENT = "info/addCommentReply"
    /**
     * The constants that end in "/" are prefixes: their methods append an id directly, so the
     * trailing slash is what separates it, for example "info/deleteInfo/" with id "7" becomes
     * "info/deleteInfo/7".
     */
    private const val DELETE_MESSAGE = "info/deleteInfo/"
    private const val DELETE_COMMENT = "info/delComment/"
    private const val DELETE_REPLY_COMMENT = "info/delCommentReply/"
    private const val MESSAGE_DETAIL = "info/detail/"
    private const val NAVIGATE_TAB_LIST = "info/navigateList"
    private const val COLLECT_MESSAGE = "info/collect/"
    private const val PERSONAL_DETAIL = "info/personal/detail"
    private const val FOCUS = "info/focus"
    private const val PERSONAL_PUBLISH_LIST = "info/personal/infoList"
    private const val MESSAGE_INTERESTED = "info/interest/type"
    private const val GET_FOCUS_LIST = "info/personal/focuseList"
    private const val FANS_LIST = "info/personal/fansList"
    private const val COLLECT_LIST = "info/personal/colletList"
    private const val MESSAGE_PUSH_TYPE = "info/pushPriceList"
    private const val MESSAGE_GOOD_LIST = "info/productList"
    private const val MESSAGE_GOOD_DETAIL = "info/product/"


    /**
     * 广告商品详情
     */
    fun getMessageGoodDetail(
        id: String,
        jsonCallback: JsonCallback<ResponseData<AdGoodInfo>>
    ) {
        // Id becomes the last path segment, so with id "15" the URL ends in "info/product/15" and
        // the query map stays empty.
        val api = "${HostConfig.host}${MESSAGE_GOOD_DETAIL}${id}"
        val map = HashMap<String, Any>()
        // The bare constant, not the URL with its id, goes as the third argument, so every
        // product-detail request passes the same value there whatever the id.
        OkGoHelper.getInstance().get(
            api,
            map,
            MESSAGE_GOOD_DETAIL,
            jsonCallback
        )
    }

    /**
     * 获取广告商品列表
     */
    fun getMessageGoodList(
        keyword: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<AdGoodInfo>>>
    ) {
        val api = "${HostConfig.host}${MESSAGE_GOOD_LIST}"
        val map = HashMap<String, Any>()
        // Keyword, page and pageSize go into the map exactly as given; nothing here checks that
        // pages are positive or that the keyword is non-empty.
        map["keyword"] = keyword
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            api,
            map,
            MESSAGE_GOOD_LIST,
            jsonCallback
        )
    }

    /**
     * 获取广告推送类型
     */
    fun getMessagePushType(
        jsonCallback: JsonCallback<ResponseData<List<MessagePushTypeInfo>>>
    ) {
        val api = "${HostConfig.host}${MESSAGE_PUSH_TYPE}"
        // No parameters are needed, yet an empty map is still passed because the get helper takes
        // one.
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance().get(
            api,
            map,
            MESSAGE_PUSH_TYPE,
            jsonCallback
        )
    }

    /**
     * 获取用户收藏的信息列表
     */
    fun getCollectList(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<GgzjMessageInfo>>>
    ) {
        // Favorites are looked up for the userId given, which need not be the signed-in user, and
        // are paged with the caller's page and pageSize.
        val api = "${HostConfig.host}${COLLECT_LIST}"
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            api,
            map,
            COLLECT_LIST,
            jsonCallback
        )
    }

    /**
     * 获取用户的粉丝列表
     */
    fun getMessageFansList(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<MessagePersonalInfo>>>
    ) {
        // Fans and the followed list below send the same three query keys and parse into the same
        // paged MessagePersonalInfo type; only the path differs.
        val api = "${HostConfig.host}${FANS_LIST}"
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            api,
            map,
            FANS_LIST,
            jsonCallback
        )
    }

    /**
     * 获取用户关注的列表
     */
    fun getMessageFocusList(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<MessagePersonalInfo>>>
    ) {
        val api = "${HostConfig.host}${GET_FOCUS_LIST}"
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            api,
            map,
            GET_FOCUS_LIST,
            jsonCallback
        )
    }

    /**
     * 个人发布的信息列表
     */
    fun getPersonalPublishList(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<GgzjMessageInfo>>>
    ) {
        // Posts published by one user, paged the same way as the other user lists and parsed as
        // GgzjMessageInfo like the favorites list.
        val api = "${HostConfig.host}${PERSONAL_PUBLISH_LIST}"
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            api,
            map,
            PERSONAL_PUBLISH_LIST,
            jsonCallback
        )
    }

    /**
     * 感兴趣
     */
    fun interestMessage(
        typeIds: List<String>,
        jsonCallback: JsonCallback<ResponseData<Any?>>
    ) {
        val api = "${HostConfig.host}${MESSAGE_INTERESTED}"
        val map = HashMap<String, Any>()
        // Ids are added in list order as JSON strings; an empty list still yields an empty array,
        // which is sent as is.
        val jsonArray = JSONArray()
        typeIds.forEach {
            jsonArray.put(it)
        }
        map["typeIds"] = jsonArray
        // The request body is the JSON array itself, posted through postJsonArray, rather than a
        // JSON object with named fields.
        OkGoHelper.getInstance().postJsonArray(
            api,
            jsonArray,
            MESSAGE_INTERESTED,
            jsonCallback
        )
    }

    /**
     * 获取个人信息
     */
    fun getMessagePersonalDetail(
        userId: String,
        jsonCallback: JsonCallback<ResponseData<MessagePersonalInfo>>
    ) {
        // The target user goes as a userId query parameter on a fixed path, unlike the detail
        // endpoints that put the id in the path.
        val api = "${HostConfig.host}${PERSONAL_DETAIL}"
        val map = HashMap<String, Any>()
        map["userId"] = userId
        OkGoHelper.getInstance().get(
            api,
            map,
            PERSONAL_DETAIL,
            jsonCallback
        )
    }

    /**
     * 关注用户
     */
    fun focusMessagePerson(
        userId: String,
        jsonCallback: JsonCallback<ResponseData<Boolean>>
    ) {
        val api = "${HostConfig.host}${FOCUS}"
        val map = HashMap<String, Any>()
        map["userId"] = userId
        // Following a user is sent as a GET request with userId as a query parameter, and the
        // reply is parsed as a Boolean.
        OkGoHelper.getInstance().get(
            api,
            map,
            FOCUS,
            jsonCallback
        )
    }

    /**
     * 收藏信息
     */
    fun collectMessage(
        infoId: String,
        jsonCallback: JsonCallback<ResponseData<Boolean>>
    ) {
        // The info id is appended to the path, so with id "42" this sends a GET to
        // "info/collect/42" with no query parameters, and the reply is parsed as a Boolean.
        val api = "${HostConfig.host}${COLLECT_MESSAGE}${infoId}"
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance().get(
            api,
            map,
            COLLECT_MESSAGE,
            jsonCallback
        )
    }

    /**
     * 获取信息详情
     */
    fun getMessageDetail(
        id: String,
        jsonCallback: JsonCallback<ResponseData<GgzjMessageDetail>>
    ) {
        // The message id forms the last path segment; the full message detail comes back as
        // GgzjMessageDetail.
        val api = "${HostConfig.host}${MESSAGE_DETAIL}${id}"
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance().get(
            api,
            map,
            MESSAGE_DETAIL,
            jsonCallback
        )
    }

    /**
     * 获取头部tab列表
     */
    fun getNavigateTabList(
        jsonCallback: JsonCallback<ResponseData<List<MessageTabInfo>>>
    ) {
        // Takes no input and returns the whole list of header tabs in one reply, with no paging.
        val api = "${HostConfig.host}${NAVIGATE_TAB_LIST}"
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance().get(
            api,
            map,
            NAVIGATE_TAB_LIST,
            jsonCallback
        )
    }

    /**
     * 回复列表
     */
    fun getReplyCommentList(
        commentId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<GgzjMessageCommentInfo>>>
    ) {
        // Replies are paged per parent comment, keyed by commentId rather than by the info id.
        val api = "${HostConfig.host}${REPLY_COMMENT_LIST}"
        val map = HashMap<String, Any>()
        map["commentId"] = commentId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            api,
            map,
            REPLY_COMMENT_LIST,
            jsonCallback
        )
    }

    /**
     * 回复评论
     */
    fun addReplyComment(
        infoId: String,
        commentId: String,
        content: String,
        jsonCallback: JsonCallback<ResponseData<GgzjMessageCommentInfo>>
    ) {
        // Both the info id and the parent comment id go in the body, so a reply stays tied to the
        // message as well as to the comment it answers.
        val api = "${HostConfig.host}${ADD_REPLY_COMMENT}"
        val map = HashMap<String, Any>()
        map["infoId"] = infoId
        map["commentId"] = commentId
        map["content"] = content
        // Sent through postJson, so the map is the JSON request body rather than a query string;
        // the new reply comes back parsed as GgzjMessageCommentInfo.
        OkGoHelper.getInstance().postJson(
            api,
            map,
            ADD_REPLY_COMMENT,
            jsonCallback
        )
    }

    /**
     * 删除评论
     */
    fun deleteComment(
        id: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val api = "${HostConfig.host}${DELETE_COMMENT}${id}"
        val map = HashMap<String, Any>()
        // Uses the delete helper with the id in the path and an empty map; the reply body is typed
        // Any, so the caller gets no typed data beyond ResponseData itself.
        OkGoHelper.getInstance().delete(
            api,
            map,
            DELETE_COMMENT,
            jsonCallback
        )
    }

    /**
     * 删除消息
     */
    fun deleteMessage(
        id: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // Same shape as deleteComment, but on the message-level prefix, so the id here must be a
        // message id, not a comment id.
        val api = "${HostConfig.host}${DELETE_MESSAGE}${id}"
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance().delete(
            api,
            map,
            DELETE_MESSAGE,
            jsonCallback
        )
    }

    /**
     * 删除回复
     */
    fun deleteReplyComment(
        id: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // Reply deletion has its own prefix, so a reply id sent to deleteComment targets a
        // different endpoint.
        val api = "${HostConfig.host}${DELETE_REPLY_COMMENT}${id}"
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance().delete(
            api,
            map,
            DELETE_REPLY_COMMENT,
            jsonCallback
        )
    }

    /**
     * 评论列表
     */
    fun getCommentList(
        infoId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<GgzjMessageCommentInfo>>>
    ) {
        // Comments are paged per message, with page and pageSize sent unchanged alongside the id.
        val api = "${HostConfig.host}${COMMENT_LIST}"
        val map = HashMap<String, Any>()
        map["inifoId"] = infoId
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            api,
            map,
            COMMENT_LIST,
            jsonCallback
        )
    }

    /**
     * 评论信息
     */
    fun commentMessage(
        infoId: String,
        content: String,
        jsonCallback: JsonCallback<ResponseData<GgzjMessageCommentInfo>>
    ) {
        // A top-level comment sends only infoId and content; addReplyComment adds commentId to
        // make it a reply.
        val api = "${HostConfig.host}${ADD_COMMENT}"
        val map = HashMap<String, Any>()
        map["infoId"] = infoId
        map["content"] = content
        OkGoHelper.getInstance().postJson(
            api,
            map,
            ADD_COMMENT,
            jsonCallback
        )
    }

    /**
     * 获取列表消息
     */
    fun getMessageList(
        typeId: String,
        keyword: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<GgzjMessageInfo>>>
    ) {
        val api = "${HostConfig.host}${MESSAGE_LIST}"
        val map = HashMap<String, Any>()
        // typeId and keyword are always sent, even when empty, so the server decides what an empty
        // filter means.
        map["typeId"] = typeId
        map["keyword"] = keyword
        map["page"] = pageNum
        map["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            api,
            map,
            MESSAGE_LIST,
            jsonCallback
        )
    }

    /**
     * 发布信息
     */
    fun publishMessage(
        mediaType: String,
        typeId: String,
        typeName: String,
        title: String,
        content: String,
        imageUrls: String,
        address: String,
        latitude: String,
        longitude: String,
        videoUrls: String,
        richText: String,
        payType: String,
        pushId: Int,
        productId: String,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        // All fields, including lists of image and video URLs and the coordinates, travel as
        // single strings, so callers must encode them before calling.
        val api = "${HostConfig.host}${PUBLISH_MESSAGE}"
        val map = HashMap<String, Any>()
        map["mediaType"] = mediaType
        map["typeId"] = typeId
        map["typeName"] = typeName
        map["title"] = title
        map["content"] = content
        map["imageUrls"] = imageUrls
        map["address"] = address
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["videoUrls"] = videoUrls
        map["richText"] = richText
        map["payType"] = payType
        // pushId is the only Int in the body, so it is serialized as a JSON number while every
        // other field is a string.
        map["pushId"] = pushId
        map["productId"] = productId
        // Publishing replies with PayInfo rather than the new message, so the result carries
        // payment data tied to payType and pushId.
        OkGoHelper.getInstance().postJson(
            api,
            map,
            PUBLISH_MESSAGE,
            jsonCallback
        )
    }

    /**
     * 编辑信息
     */
    fun editMessage(
        id: String,
        mediaType: String,
        typeId: String,
        typeName: String,
        title: String,
        content: String,
        imageUrls: String,
        address: String,
        latitude: String,
        longitude: String,
        videoUrls: String,
        richText: String,
        payType: String,
        pushId: Int,
        productId: String,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        val api = "${HostConfig.host}${EDIT_MESSAGE}"
        val map = HashMap<String, Any>()
        // The only body difference from publishMessage is this id field, which names the message
        // to change; the other thirteen keys are the same.
        map["id"] = id
        map["mediaType"] = mediaType
        map["typeId"] = typeId
        map["typeName"] = typeName
        map["title"] = title
        map["content"] = content
        map["imageUrls"] = imageUrls
        map["address"] = address
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["videoUrls"] = videoUrls
        map["richText"] = richText
        map["payType"] = payType
        map["pushId"] = pushId
        map["productId"] = productId
        OkGoHelper.getInstance().postJson(
            api,
            map,
            EDIT_MESSAGE,
            jsonCallback
        )
    }

    /**
     * 获取信息类型列表
     */
    fun getMessageTypeList(
        jsonCallback: JsonCallback<ResponseData<List<MessageTypeInfo>>>
    ) {
        // Returns a flat list of MessageTypeInfo from "info/typeList", with no parameters.
        val api = "${HostConfig.host}${MESSAGE_TYPE_LIST}"
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance().get(
            api,
            map,
            MESSAGE_TYPE_LIST,
            jsonCallback
        )
    }

    /**
     * 获取频道列表
     */
    fun getMessageChannelList(
        jsonCallback: JsonCallback<ResponseData<MessageChannelWrapper>>
    ) {
        // Takes no parameters like getMessageTypeList, but calls the "info/infoType" path and
        // parses the reply into a single MessageChannelWrapper rather than a list.
        val api = "${HostConfig.host}${MESSAGE_TYPE_LIST_V2}"
        val map = HashMap<String, Any>()
        OkGoHelper.getInstance().get(
            api,
            map,
            MESSAGE_TYPE_LIST_V2,
            jsonCallback
        )
    }
}
