/*
 * Loads the product category list from BusinessModel.getGoodTypeList and forwards it to
 * showGoodTypeList. The list is typed as ArrayList<AddGoodTypeInfo> through
 * GetGoodTypeListTypeToken. No progress methods are called in onStart or onFinish. Results and
 * errors reach the view only when isAttach is true and view is non-null.
 */
package com.ixsazo.ggzj.presenter.business

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetGoodTypeListContract
import com.ixsazo.ggzj.data.business.AddGoodTypeInfo
import com.ixsazo.ggzj.model.BusinessModel

/**
 * 获取产品大类
 */
class GetGoodTypeListPresenter(view: GetGoodTypeListContract.View, model: BusinessModel):
        GetGoodTypeListContract.Presenter(view, model) {
    override fun getGoodTypeList() {
        BusinessModel.getGoodTypeList(object : JsonCallback<ResponseData<java.util.ArrayList<AddGoodTypeInfo>>>(GetGoodTypeListTypeToken()) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {

                }
            }

            // A parsed response still goes to showError when isSuccess is false, so the view
            // receives server-side failures and transport failures through one method.
            override fun onSuccess(data: ResponseData<java.util.ArrayList<AddGoodTypeInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showGoodTypeList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }

                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
