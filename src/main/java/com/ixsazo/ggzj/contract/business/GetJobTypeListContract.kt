/*
 * Unlike the other business contracts, the presenter is bound to HomeModel rather than
 * BusinessModel, and the view receives a nullable List<JobTypeInfo>.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.JobTypeInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetJobTypeListContract {
    interface View : BaseView {
        fun showJobTypeList(list: List<JobTypeInfo>?)
    }
    abstract class Presenter(view: View, model: HomeModel) : BasePresenter<View, HomeModel>(view, model) {
        abstract fun getJobTypeList()
    }
}
