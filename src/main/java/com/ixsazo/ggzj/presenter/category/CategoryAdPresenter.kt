/*
 * Asks CategoryModel for one category's ad by id and passes the outcome to the view through an
 * asynchronous JsonCallback. Each callback checks isAttach() before it touches the view, so a
 * reply that arrives while the view is not attached is dropped. A reply whose isSuccess() is true
 * goes to showCategoryAd, and a failed reply or a reported error goes to showError.
 */
package com.ixsazo.ggzj.presenter.category

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.category.CategoryAdContract
import com.ixsazo.ggzj.data.category.CategoryAdInfo
import com.ixsazo.ggzj.model.CategoryModel

/***
 * 描述: 分类广告
*/
class CategoryAdPresenter(view: CategoryAdContract.View, model: CategoryModel) : CategoryAdContract.Presenter(view, model) {

    override fun getCategoryAd(id: String) {
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseData<CategoryAdInfo>, which type erasure would otherwise hide from the JSON
        // callback.
        CategoryModel.getCategoryAd(id, object : JsonCallback<ResponseData<CategoryAdInfo>>(object : TypeToken<ResponseData<CategoryAdInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                }
            }

            override fun onSuccess(data: ResponseData<CategoryAdInfo>) {

                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showCategoryAd(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Only errmsg reaches the view; errcode is not passed on.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
