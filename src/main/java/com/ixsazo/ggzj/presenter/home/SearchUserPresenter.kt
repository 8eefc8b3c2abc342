/*
 * Runs a paged user search and passes the page of results to the view. searchUser forwards
 * keyword, address, typeName, pageNum and pageSize unchanged to HomeModel.searchUser. The
 * JsonCallback parses the reply as ResponseData<PageInfo<FindPersonInfo>>. Progress is hidden on
 * finish. A successful reply goes to showSearchResult, while a failed flag or a request error goes
 * to showError, and each callback acts only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.SearchUserContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

class SearchUserPresenter(view: SearchUserContract.View, model: HomeModel) :
    SearchUserContract.Presenter(view, model) {
    override fun searchUser(keyword: String, address: String, typeName: String, pageNum: Int, pageSize: Int) {
        // pageNum and pageSize are not checked here, so whatever range or numbering the caller
        // uses is sent as is.
        HomeModel.searchUser(keyword, address, typeName, pageNum, pageSize,
            object : JsonCallback<ResponseData<PageInfo<FindPersonInfo>>>(
                object : TypeToken<ResponseData<PageInfo<FindPersonInfo>>>() {}
            ) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            // Runs once the body is parsed, and isSuccess separates a usable page from a
            // server-side failure that carries errmsg.
            override fun onSuccess(data: ResponseData<PageInfo<FindPersonInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showSearchResult(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not forwarded, so the view receives only the message text.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
