/*
 * Wraps the app's backend HTTP endpoints for profile, messages, red packets, bound cards,
 * real-name checks, share links, account cancellation and file uploads. Every method follows one
 * path: it builds a fresh parameter map, joins HostConfig.host with one of the relative endpoint
 * constants below, and passes the URL, the map, the bare endpoint constant as a tag, and the
 * caller's JsonCallback to the OkGoHelper singleton. Methods return nothing, so the caller
 * receives the typed ResponseData only through the callback. Aside from the constants and the host
 * read on each call, no state is shared, so calls need no particular order.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.AgreementInfo
import com.ixsazo.ggzj.data.CardInfo
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.BrokerageInfo
import com.ixsazo.ggzj.data.common.MemberShareInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.PersonalInfo
import com.ixsazo.ggzj.data.common.RealNameStatusInfo
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.data.common.RedPacketStatistics
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.home.OpenAdInfo
import com.ixsazo.ggzj.data.mine.MessageInfo
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.utils.OkGoHelper
import java.io.File
import java.util.HashMap
import kotlin.Unit
import org.json.JSONObject

/**
 * A Kotlin object, so there is one instance and callers use it directly as
 * CommonModel.method(...).
 */
object CommonModel : BaseModel() {

    /**
     * Constants that end in "/" are path prefixes: a method appends an id or code to them, so
     * DELETE_CARD with id "42" becomes "userCard/deleteCard/42". The tag passed alongside is
     * always the bare constant, so requests for different ids share one tag.
     */
    private const val UPLOAD_PIC = "common/uploadImages"
    /**
     * UPLOAD_PIC is used only by uploadPic and UPLOAD_FILE only by uploadFile, which also sends a
     * fileType field.
     */
    private const val UPLOAD_FILE = "common/upload"

    //修改头像
    private const val UPDATE_AVATAR = "myPage/user/avatar"

    //修改昵称
    private const val UPDATE_NICK_NAME = "myPage/user/nickname"


    //我的页面
    private const val MINE_PAGE_INFO = "myPage/pageInfo"

    // 获取用户数据
    private const val GET_USER_INFO = "/myPage/userInfo"

    // 消息列表
    private const val MESSAGE_LIST = "/message/list"

    //删除消息
    private const val MESSAGE_DELETE = "message/delete/"

    //全部删除消息
    private const val DELETE_ALL_MESSAGE = "message/deleteAll"

    //消息记录
    private const val MESSAGE_DETAIL = "message/info/"

    //红包总金额
    private const val RED_PACKET_TOTAL = "redPacket/total"

    //红包记录列表
    private const val GET_RED_PACKET_LIST = "redPacket/history"

    //获取我的红包
    private const val GET_RED_PACKET = "redPacket/received/"

    //获取发送红包详情
    private const val GET_RED_PACKET_DETAIL = "redPacket/info/"

    //发送红包
    private const val SEND_RED_PACKET = "redPacket/send"

    //卡列表
    private const val GET_CARD_LIST = "/userCard/list"

    //绑定卡
    private const val BIND_CARD = "/userCard/addCard"

    //删除卡
    private const val DELETE_CARD = "userCard/deleteCard/"

    //意见反馈
    private const val FEEDBACK = "feedback/submit"

    //获取协议
    private const val GET_AGREEMENT = "agreement/content/"

    //获取分享链接
    private const val GET_SHARE_LINK = "sysParam/shareLink"

    //实名
    private const val REAL_NAME = "realAuth/apply"

    //获取实名信息
    private const val REAL_NAME_STATUS = "realAuth/status"

    //佣金比例
    private const val BROKERAGE_RATE = "brokerage/rate/"

    //所有分享链接
    private const val ALL_SHARE_LINK = "sysParam/allShareLink"

    //取消账号发送验证码
    private const val CANCEL_ACCOUNT_CODE = "authcode/destroy"

    //注销账号
    private const val CANCEL_ACCOUNT = "myPage/user/destroy/"
    //开屏广告
    private const val OPEN_AD = "advert/openAdvert"

    //会员分享海报
    private const val GET_MEMBER_SHARE_IMAGE = "drp/sharePoster"

    /**
     * Sends a GET with an empty parameter map. Only the endpoint and the expected response type
     * separate this from getOpenAd and the other no-argument getters.
     */
    fun getMemberShareImage(jsonCallback: JsonCallback<ResponseData<MemberShareInfo>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_MEMBER_SHARE_IMAGE, urlParams, GET_MEMBER_SHARE_IMAGE, jsonCallback)
    }

    fun getOpenAd(jsonCallback: JsonCallback<ResponseData<OpenAdInfo>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + OPEN_AD, urlParams, OPEN_AD, jsonCallback)
    }

    /**
     * The code is not a query parameter: it is appended as the last path segment, so "123456"
     * requests host + "myPage/user/destroy/123456".
     */
    fun cancelAccount(code: String, jsonCallback: JsonCallback<ResponseData<Unit>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + CANCEL_ACCOUNT + code, urlParams, CANCEL_ACCOUNT, jsonCallback)
    }

    /**
     * Takes no input. The server's reply carries no data beyond the ResponseData wrapper, which is
     * typed with Unit.
     */
    fun getCancelAccountCode(jsonCallback: JsonCallback<ResponseData<Unit>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + CANCEL_ACCOUNT_CODE, urlParams, CANCEL_ACCOUNT_CODE, jsonCallback)
    }

    /**
     * The type string goes into the path after "brokerage/rate/", unlike getShareLink, which sends
     * its type as a query field.
     */
    fun getBrokerageRate(type: String, jsonCallback: JsonCallback<ResponseData<BrokerageInfo>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + BROKERAGE_RATE + type, urlParams, BROKERAGE_RATE, jsonCallback)
    }

    fun getRealNameStatus(jsonCallback: JsonCallback<ResponseData<RealNameStatusInfo>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + REAL_NAME_STATUS, urlParams, REAL_NAME_STATUS, jsonCallback)
    }

    /**
     * Sends a multipart POST. The text fields are packed into one JSON object under the single
     * form key realAuthJson, and the three images travel as separate file parts.
     */
    fun realName(
        name: String,
        idCard: String,
        idCardFrontPath: String,
        idCardBackPath: String,
        idCardHandFrontPath: String,
        jsonCallback: JsonCallback<ResponseData<Any>>,
    ) {
        val urlParams = HashMap<String, Any>()
        val fileParams = HashMap<String, File>()
        val jsonObject = JSONObject()
        // The server-side field names differ from the parameter names: idCard is sent as "number".
        jsonObject.put("name", name)
        jsonObject.put("number", idCard)
        urlParams["realAuthJson"] = jsonObject

        // Each path is only wrapped in a File here. Reading the file happens inside
        // OkGoHelper.post.
        fileParams["idFront"] = File(idCardFrontPath)
        fileParams["idBack"] = File(idCardBackPath)
        fileParams["idUser"] = File(idCardHandFrontPath)

        OkGoHelper.getInstance().post(HostConfig.host + REAL_NAME, urlParams, fileParams, REAL_NAME, jsonCallback)
    }

    fun getAllShareLink(jsonCallback: JsonCallback<ResponseData<Any>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + ALL_SHARE_LINK, urlParams, ALL_SHARE_LINK, jsonCallback)
    }

    /**
     * Uses postJson, as sendRedPacket and bindCard do, while updateNickName and realName go
     * through post. Keep the same helper if the endpoint's expected body format is unchanged.
     */
    fun feedback(content: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val urlParams = HashMap<String, Any>()
        urlParams["content"] = content
        OkGoHelper.getInstance().postJson(HostConfig.host + FEEDBACK, urlParams, FEEDBACK, jsonCallback)
    }


    /**
     * The Int type is sent as a "type" query field rather than appended to the path.
     */
    fun getShareLink(type: Int, jsonCallback: JsonCallback<ResponseData<ShareLinkInfo>>) {
        val urlParams = HashMap<String, Any>()
        urlParams["type"] = type
        OkGoHelper.getInstance().get(HostConfig.host + GET_SHARE_LINK, urlParams, GET_SHARE_LINK, jsonCallback)
    }


    /**
     * The agreement code is appended to "agreement/content/" as a path segment.
     */
    fun getAgreement(code: String, jsonCallback: JsonCallback<ResponseData<AgreementInfo>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + GET_AGREEMENT + code, urlParams, GET_AGREEMENT, jsonCallback)
    }

    /**
     * Uses the DELETE helper with no parameters. deleteMessage and unBindCard also use DELETE, but
     * they put an id in the path.
     */
    fun deleteAllMessage(jsonCallback: JsonCallback<ResponseData<Any>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().delete(HostConfig.host + DELETE_ALL_MESSAGE, urlParams, DELETE_ALL_MESSAGE, jsonCallback)
    }


    /**
     * The id becomes the last path segment, and the response is left untyped as Any.
     */
    fun getMessageDetail(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + MESSAGE_DETAIL + id, urlParams, MESSAGE_DETAIL, jsonCallback)
    }

    fun deleteMessage(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance().delete(HostConfig.host + MESSAGE_DELETE + id, urlParams, MESSAGE_DELETE, jsonCallback)
    }

    /**
     * pageNum is sent under the key "page", not "pageNum". The same key pair is used by
     * getRedPacketList.
     */
    fun getMessageList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<MessageInfo>>>) {
        val urlParams = HashMap<String, Any>()
        urlParams["page"] = pageNum
        urlParams["pageSize"] = pageSize
        OkGoHelper.getInstance()
            .get(HostConfig.host + MESSAGE_LIST, urlParams, MESSAGE_LIST, jsonCallback)
    }

    /**
     * The packet id is appended to "redPacket/info/" as a path segment.
     */
    fun getRedPacketDetail(id: String, jsonCallback: JsonCallback<ResponseData<RedPacketInfo>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance()
            .get(HostConfig.host + GET_RED_PACKET_DETAIL + id, urlParams, GET_RED_PACKET_DETAIL, jsonCallback)
    }

    fun getRedPacketStatistics(jsonCallback: JsonCallback<ResponseData<RedPacketStatistics>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance()
            .get(HostConfig.host + RED_PACKET_TOTAL, urlParams, RED_PACKET_TOTAL, jsonCallback)
    }

    /**
     * Combines the type filter with the same "page" and "pageSize" paging keys used by
     * getMessageList.
     */
    fun getRedPacketList(type: Int, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<RedPacketInfo>>>) {
        val urlParams = HashMap<String, Any>()
        urlParams["type"] = type
        urlParams["page"] = pageNum
        urlParams["pageSize"] = pageSize
        OkGoHelper.getInstance()
            .get(HostConfig.host + GET_RED_PACKET_LIST, urlParams, GET_RED_PACKET_LIST, jsonCallback)
    }

    /**
     * The id is appended to "redPacket/received/", and the call is a GET even though its name
     * suggests an action.
     */
    fun getRedPacket(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance()
            .get(HostConfig.host + GET_RED_PACKET + id, urlParams, GET_RED_PACKET, jsonCallback)
    }

    /**
     * Sends a JSON-style POST with six fields. The reply is parsed as a RedPacketInfo.
     */
    fun sendRedPacket(
        amount: Double,
        code: String,
        receivedUserName: String,
        receivedNickname: String,
        description: String,
        title: String,
        jsonCallback: JsonCallback<ResponseData<RedPacketInfo>>,
    ) {
        val urlParams = HashMap<String, Any>()
        urlParams["amount"] = amount
        urlParams["code"] = code
        // The receivedUserName argument is sent under the key "receivedUserAccount", so renaming
        // the parameter does not change the wire field.
        urlParams["receivedUserAccount"] = receivedUserName
        urlParams["receivedNickname"] = receivedNickname
        urlParams["description"] = description
        urlParams["title"] = title
        OkGoHelper.getInstance().postJson(HostConfig.host + SEND_RED_PACKET, urlParams, SEND_RED_PACKET, jsonCallback)
    }

    /**
     * Unbinding is a DELETE with the card id as the last path segment and no body parameters.
     */
    fun unBindCard(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance()
            .delete(HostConfig.host + DELETE_CARD + id, urlParams, DELETE_CARD, jsonCallback)
    }

    /**
     * The response is parsed as a plain List of CardInfo rather than the PageInfo wrapper used by
     * the list calls above.
     */
    fun getCartList(jsonCallback: JsonCallback<ResponseData<List<CardInfo>>>) {
        val urlParams = HashMap<String, Any>()
        OkGoHelper.getInstance()
            .get(HostConfig.host + GET_CARD_LIST, urlParams, GET_CARD_LIST, jsonCallback)
    }


    fun bindCard(
        accountId: String,
        account: String,
        name: String,
        realName: String,
        type: String,
        jsonCallback: JsonCallback<ResponseData<Any>>,
    ) {
        // The map is a HashMap, so the order of these puts does not match the argument order
        // (accountId comes first in the signature) and has no effect on the request.
        val urlParams = HashMap<String, Any>()
        urlParams["account"] = account
        urlParams["accountId"] = accountId
        urlParams["name"] = name
        urlParams["realName"] = realName
        urlParams["type"] = type

        OkGoHelper.getInstance()
            .postJson(HostConfig.host + BIND_CARD, urlParams, BIND_CARD, jsonCallback)
    }

    /**
     * 更新头像
     * @param filePath 文件路径
     */
    fun updateAvatar(filePath: String, jsonCallback: JsonCallback<ResponseData<String>>) {
        // Here the File list is wrapped in a map under the key "file" and passed as the third
        // argument, while the second argument is a new empty map. uploadPic and uploadFile instead
        // pass their field map second and a bare List<File> third.
        val urlParams: HashMap<String, Any> = HashMap()
        val filePaths = listOf(File(filePath))
        urlParams["file"] = filePaths
        OkGoHelper.getInstance()
            .uploadFiles(HostConfig.host + UPDATE_AVATAR, HashMap<String, Any>(), urlParams, UPDATE_AVATAR, jsonCallback)
    }

    /**
     * Sends the nickname as a "nickname" field through post, not postJson.
     */
    fun updateNickName(nickname: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val urlParams: HashMap<String, Any> = HashMap()
        urlParams["nickname"] = nickname
        OkGoHelper.getInstance().post(HostConfig.host + UPDATE_NICK_NAME, urlParams, UPDATE_NICK_NAME, jsonCallback)
    }


    /**
     * 获取用户信息
     */
    fun getUserInfo(jsonCallback: JsonCallback<ResponseData<PersonalInfo>>) {
        // Sends a GET with no parameters, and the response is parsed as PersonalInfo.
        val urlParams: HashMap<String, Any> = HashMap()
        OkGoHelper.getInstance()
            .get(HostConfig.host + GET_USER_INFO, urlParams, GET_USER_INFO, jsonCallback)

    }

    /**
     * 获取我的页面数据
     */
    fun getMinePageData(jsonCallback: JsonCallback<ResponseData<MineInfo>>) {
        // Same shape as getUserInfo, but it targets the page summary endpoint and parses MineInfo.
        val urlParams: HashMap<String, Any> = HashMap()
        OkGoHelper.getInstance()
            .get(HostConfig.host + MINE_PAGE_INFO, urlParams, MINE_PAGE_INFO, jsonCallback)

    }

    /**
     * @param filePaths 图片路径
     * @param dirType 上传路径
     */
    fun uploadPic(flag: String, dirType: String, filePaths: List<String>, jsonCallback: JsonCallback<ResponseData<List<String>>>) {
        // Empty path strings are dropped before File objects are built, so ["a.jpg", "", "b.jpg"]
        // uploads two files. If every path is empty, an empty list is still sent.
        val files = filePaths.filter { it.isNotEmpty() }.map { File(it) }
        val urlParams: HashMap<String, Any> = HashMap()
        // dirType is the only text field sent with the images.
        urlParams["dirType"] = dirType
        OkGoHelper.getInstance()
            .uploadFiles(HostConfig.host + UPLOAD_PIC, urlParams, files, UPLOAD_PIC, jsonCallback)

    }

    /**
     * @param filePaths 文件路径
     * @param dirType  上传路径
     * @param fileType 保存类型
     */
    fun uploadFile(dirType: String, fileType: String, filePaths: List<String>, jsonCallback: JsonCallback<ResponseData<List<String>>>) {
        // Uses the same empty-path filter as uploadPic, so an input of only empty strings yields
        // an empty file list.
        val files = filePaths.filter { it.isNotEmpty() }.map { File(it) }
        val urlParams: HashMap<String, Any> = HashMap()
        urlParams["dirType"] = dirType
        // fileType is the extra field that separates this request from uploadPic's UPLOAD_PIC
        // request.
        urlParams["fileType"] = fileType
        OkGoHelper.getInstance()
            .uploadFiles(HostConfig.host + UPLOAD_FILE, urlParams, files, UPLOAD_FILE, jsonCallback)

    }
}
