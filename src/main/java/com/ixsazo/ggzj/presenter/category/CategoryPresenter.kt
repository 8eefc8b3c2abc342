/*
 * Loads the category title list, and by id the detail list of one category, from CategoryModel and
 * passes each to the view. The two requests are independent: each builds its own JsonCallback and
 * neither waits for the other, so their replies can arrive in any order. Every view call is gated
 * by isAttach(). Both paths split a reply the same way: when isSuccess() is true, result goes to
 * the list or detail screen, and anything else ends in showError.
 */
package com.ixsazo.ggzj.presenter.category

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.category.CategoryContract
import com.ixsazo.ggzj.data.category.CategoryDetail
import com.ixsazo.ggzj.data.category.CategoryTitleInfo
import com.ixsazo.ggzj.model.CategoryModel

/***
 * 描述: 获取分类列表及分类详情
 */
class CategoryPresenter(view: CategoryContract.View, model: CategoryModel) : CategoryContract.Presenter(view, model) {

    override fun getCategoryList() {
        // TypeToken captures List<CategoryTitleInfo> nested inside ResponseData, so the nested
        // generic type is still available at run time.
        CategoryModel.getCategoryList(object : JsonCallback<ResponseData<List<CategoryTitleInfo>>>(object : TypeToken<ResponseData<List<CategoryTitleInfo>>>() {}) {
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

            // A failure reported by the server still arrives here, and isSuccess() decides whether
            // result or errmsg is shown.
            override fun onSuccess(data: ResponseData<List<CategoryTitleInfo>>) {

                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showTypeList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }

    /**
     * id picks which category's details are fetched and is passed through unchanged.
     */
    override fun getCategoryDetail(id: String) {
        CategoryModel.getCategoryDetail(id, object : JsonCallback<ResponseData<List<CategoryDetail>>>(object : TypeToken<ResponseData<List<CategoryDetail>>>() {}) {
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

            override fun onSuccess(data: ResponseData<List<CategoryDetail>>) {

                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showTypeDetail(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Failures reported by JsonCallback land here instead of in onSuccess, and errcode is
            // ignored.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
