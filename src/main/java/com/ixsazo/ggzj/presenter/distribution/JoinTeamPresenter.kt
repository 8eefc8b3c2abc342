/*
 * Submits an invite code to join a team and routes the outcome to a JoinTeamContract view. A
 * progress message is shown in onStart and hidden in onFinish. The response body is typed as Any
 * because only its success flag and error message are read, and showJoinTeamSuccess takes no data.
 */
package com.ixsazo.ggzj.presenter.distribution

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.distribution.JoinTeamContract
import com.ixsazo.ggzj.model.DistributionModel

class JoinTeamPresenter(view: JoinTeamContract.View, model: DistributionModel) : JoinTeamContract.Presenter(view,model) {

    override fun joinTeam(inviteCode: String) {
        DistributionModel.joinTeam(inviteCode,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>(){}){
            // Every hook checks isAttach first, so a view that is not attached gets no progress,
            // success or error calls.
            override fun onStart() {
                super.onStart()
                if(isAttach){
                    view?.showProgress("提交数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess()){
                        view?.showJoinTeamSuccess()
                    }else{
                        view?.showError(data.getErrmsg())
                    }
                }
            }

            // errcode is dropped; the view receives only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
