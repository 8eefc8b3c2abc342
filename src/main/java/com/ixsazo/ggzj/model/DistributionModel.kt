/*
 * Sends the distribution ("drp") requests in the same pattern: a HashMap of parameters,
 * HostConfig.host plus a path constant, the constant again as the third argument, and the caller's
 * JsonCallback, all passed to the OkGoHelper instance. Five of the six methods use GET. Only
 * registration posts a JSON body, and its reply is typed with PayInfo from the presenter.good
 * package. No state is kept between calls.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.DistributionEarnInfo
import com.ixsazo.ggzj.data.distribution.DistributionPriceInfo
import com.ixsazo.ggzj.data.distribution.DistributionTeamInfo
import com.ixsazo.ggzj.data.distribution.MemberPartnerInfo
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.utils.OkGoHelper

/**
 * @description 分销
 */
object DistributionModel : BaseModel() {

    private const val JOIN_TEAM = "drp/intoTeam"
    /**
     * Joining a team is done with a GET that carries only the invite code, and its response body
     * is left untyped as Any.
     */
    fun joinTeam(inviteCode: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any>()
        params["inviteCode"] = inviteCode
        OkGoHelper.getInstance().get(HostConfig.host + JOIN_TEAM, params, JOIN_TEAM, jsonCallback)
    }

    private const val PRICE_INFO = "drp/price"
    fun getPriceInfo(jsonCallback: JsonCallback<ResponseData<DistributionPriceInfo>>) {
        val params = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + PRICE_INFO, params, PRICE_INFO, jsonCallback)
    }

    private const val EARN_LIST = "drp/earnList"
    /**
     * Earnings are paged with the same "page" and "pageSize" keys as the team list.
     */
    fun getEarnList(pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<DistributionEarnInfo>>>) {
        val params = HashMap<String, Any>()
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + EARN_LIST, params, EARN_LIST, jsonCallback)
    }

    private const val TEAM_LIST = "drp/teamList"
    /**
     * The grade is sent as an Int next to the paging keys; each value selects which team list the
     * server returns.
     */
    fun getTeamList(grade: Int, pageNum: Int, pageSize: Int, jsonCallback: JsonCallback<ResponseData<PageInfo<DistributionTeamInfo>>>) {
        val params = HashMap<String, Any>()
        params["grade"] = grade
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(HostConfig.host + TEAM_LIST, params, TEAM_LIST, jsonCallback)
    }

    private const val MEMBER_PARTNER_INFO = "drp/memberInfo"
    /**
     * The member partner info needs no parameters and is parsed as MemberPartnerInfo.
     */
    fun getMemberPartnerInfo(jsonCallback: JsonCallback<ResponseData<MemberPartnerInfo>>) {
        val params = HashMap<String, Any>()
        OkGoHelper.getInstance().get(HostConfig.host + MEMBER_PARTNER_INFO, params, MEMBER_PARTNER_INFO, jsonCallback)
    }

    private const val REGISTER_MEMBER_PARTNER = "drp/register"
    /**
     * The invite code, payment type and type are posted as one JSON body rather than as GET
     * parameters. All three are Strings passed through unchanged.
     */
    fun registerPartner(inviteCode: String,payType: String, type:String, jsonCallback: JsonCallback<ResponseData<PayInfo>>) {
        val params = HashMap<String, Any>()
        params["inviteCode"] = inviteCode
        params["payType"] = payType
        params["type"] = type
        OkGoHelper.getInstance().postJson(HostConfig.host + REGISTER_MEMBER_PARTNER, params, REGISTER_MEMBER_PARTNER, jsonCallback)
    }

}
