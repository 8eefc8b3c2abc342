/*
 * Loads one page of the invite person list through HomeModel and shows it on a
 * GetInvitePersonListContract.View. Only this presenter puts up a progress message in onStart, and
 * its onFinish takes it down again. pageNum and pageSize pass through untouched, so paging state
 * lives with the caller. A true isSuccess sends the PageInfo to showPersonList, while a false flag
 * or a request error ends in showError, all guarded by isAttach.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetInvitePersonListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.home.InvitePersonInfo
import com.ixsazo.ggzj.model.HomeModel

/**
 * 获取邀请人列表
 */
class GetInvitePersonListPresenter(view: GetInvitePersonListContract.View, model: HomeModel) : GetInvitePersonListContract.Presenter(view, model) {

    override fun getInvitePersonList(pageNum: Int, pageSize: Int) {
        // Each page holds InvitePersonInfo items, the same type the single-person presenter
        // receives.
        HomeModel.getInvitePersonList(pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<InvitePersonInfo>>>(object : TypeToken<ResponseData<PageInfo<InvitePersonInfo>>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<InvitePersonInfo>>) {
                if (isAttach){
                    if (data.isSuccess){
                        view?.showPersonList(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }

}
