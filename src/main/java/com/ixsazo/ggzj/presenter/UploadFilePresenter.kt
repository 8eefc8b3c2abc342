/*
 * Uploads one or more local files through CommonModel, tagged with a directory type and a file
 * type, and reports the server's result list to the view. A progress message stays up from onStart
 * until onFinish, and every view call is skipped once isAttach() is false.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.UploadFileContract
import com.ixsazo.ggzj.model.CommonModel

class UploadFilePresenter(view: UploadFileContract.View, model: CommonModel) : UploadFileContract.Presenter(view, model) {
    override fun uploadFile(dirType: String, fileType: String, filePaths: List<String>) {
        CommonModel.uploadFile(dirType, fileType, filePaths, object : JsonCallback<ResponseData<List<String>>>(object : TypeToken<ResponseData<List<String>>>() {
        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("上传中,请耐心等待...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<List<String>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // The view receives both the server's list of strings and the original
                        // filePaths captured from uploadFile, so it can relate the results to the
                        // files it sent.
                        view?.showUploadSuccess(data.result, filePaths)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
