/*
 * SMS notice contract over HomeModel: smsNotice takes a userId string, and showSmsNoticeSuccess
 * carries no data, only marking completion to the view.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.HomeModel

interface SmsNoticeContract {
    interface View : BaseView {
        fun showSmsNoticeSuccess()
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun smsNotice(userId: String)
    }
}
