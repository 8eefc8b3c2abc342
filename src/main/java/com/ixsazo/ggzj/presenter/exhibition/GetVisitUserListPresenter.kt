/*
 * Loads one page of users who visited a product, identified by productId, and shows the list or an
 * error. ExhibitionModel runs the request: onStart shows progress, onSuccess or onError reports
 * the list or a message, and onFinish hides progress. Every hook returns quietly when isAttach is
 * false, so replies that arrive after the view detaches are dropped.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetVisitUserListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionVisitUserInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetVisitUserListPresenter(view: GetVisitUserListContract.View,model: ExhibitionModel) :
    GetVisitUserListContract.Presenter(view, model) {
    override fun getVisitUserList(productId: String, pageNum: Int, pageSize: Int) {
        // The TypeToken subclass keeps the generic type ResponseData of PageInfo of
        // ExhibitionVisitUserInfo for parsing.
        ExhibitionModel.getVisitUserList(productId, pageNum, pageSize, object: JsonCallback<ResponseData<PageInfo<ExhibitionVisitUserInfo>>>(object : TypeToken<ResponseData<PageInfo<ExhibitionVisitUserInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach()){
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ExhibitionVisitUserInfo>>) {
                if(isAttach()){
                    // Only a reply flagged successful passes result to showVisitUserList;
                    // otherwise errmsg goes to showError.
                    if(data.isSuccess()){
                        view?.showVisitUserList(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach()){
                    view?.showError(errmsg)
                }
            }

        })
    }

}
