/*
 * Loads the job-type list for a view. getJobTypeList sends one request through HomeModel. Its
 * callback turns the ResponseData envelope into either a list for showJobTypeList or a message for
 * showError. Every view call happens only while isAttach is true, and goes through view?. so that
 * a missing view is skipped.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetJobTypeListContract
import com.ixsazo.ggzj.data.home.JobTypeInfo
import com.ixsazo.ggzj.model.HomeModel

class GetJobTypeListPresenter(view: GetJobTypeListContract.View, model: HomeModel) : GetJobTypeListContract.Presenter(view, model) {
    override fun getJobTypeList() {
        // The anonymous TypeToken subclass keeps the full ResponseData<List<JobTypeInfo>> type at
        // runtime, which a plain class literal would lose to type erasure.
        HomeModel.getJobTypeList(object : JsonCallback<ResponseData<List<JobTypeInfo>>>(object : TypeToken<ResponseData<List<JobTypeInfo>>>() {

        }) {
            override fun onSuccess(data: ResponseData<List<JobTypeInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showJobTypeList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }

            }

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

            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
