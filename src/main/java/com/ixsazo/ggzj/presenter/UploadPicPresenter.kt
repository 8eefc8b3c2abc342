/*
 * Uploads a list of local file paths through CommonModel and reports the outcome to an
 * UploadPicContract.View. The JsonCallback lifecycle drives the view: onStart shows a progress
 * message and onFinish hides it. Either onError or a response whose isSuccess() is false ends in
 * showError, while a successful response is wrapped together with the caller's flag. View calls
 * run only while isAttach() is true.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.UploadPicContract
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.model.CommonModel

class UploadPicPresenter(
    view: UploadPicContract.View,
    model: CommonModel
) : UploadPicContract.Presenter(view, model) {
    override fun uploadPic(flag: String, dirType: String,filePaths:List<String>) {
        // The anonymous TypeToken subclass keeps the full generic type ResponseData<List<String>>
        // at runtime so Gson can parse the result list. flag, dirType and filePaths are forwarded
        // unchanged.
        CommonModel.uploadPic(flag, dirType,filePaths, object : JsonCallback<ResponseData<List<String>>>(object : TypeToken<ResponseData<List<String>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    getView()?.showProgress("上传图片中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    getView()?.hideProgress()
                }
            }
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    getView()?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<List<String>>) {
                if (isAttach()){
                    if (data.isSuccess()) {
                        // flag does not come from the response; it is captured from the uploadPic
                        // argument, so the view gets back the same flag it passed in, next to
                        // data.result.
                        getView()?.showUploadSuccess(UploadImageSuccessInfo(flag,data.result))
                    } else {
                        getView()?.showError(data.errmsg)
                    }
                }
            }
        })
    }
}
