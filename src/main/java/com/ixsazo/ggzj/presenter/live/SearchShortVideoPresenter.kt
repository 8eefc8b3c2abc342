/*
 * Searches short videos by keyword, one page at a time, through LiveModel.searchShortVideo and
 * gives the parsed page to the view. The body is read as ResponseData<PageInfo<VodVideoInfo>>. On
 * success the whole PageInfo goes to showShortVideoList, while a rejected body or a failed request
 * goes to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.SearchShortVideoContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

class SearchShortVideoPresenter(view: SearchShortVideoContract.View, model: LiveModel) :
    SearchShortVideoContract.Presenter(view, model) {
    /**
     * pageNum and pageSize are forwarded unchanged, so callers paging through results must advance
     * pageNum themselves.
     */
    override fun searchShortVideo(keyword: String, pageNum: Int, pageSize: Int) {
        LiveModel.searchShortVideo(keyword, pageNum, pageSize, object :
            JsonCallback<ResponseData<PageInfo<VodVideoInfo>>>(object : TypeToken<ResponseData<PageInfo<VodVideoInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) {
                    return
                }
            }

            // hideProgress runs on every finish while the view is attached, whether the search
            // succeeded or failed.
            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) {
                    return
                }
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PageInfo<VodVideoInfo>>) {
                if (!isAttach()) {
                    return
                }
                if (data.isSuccess) {
                    view?.showShortVideoList(data.result)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // errcode is not used. A failed search shows up only as a message, so the view cannot
            // tell it apart from a rejected body.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
