/*
 * Notice contract over HomeModel: getHomeNoticeMsg takes no arguments, and showNoticeMsg accepts a
 * nullable list, so the view must cope with null as well as empty.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.HomeNoticeInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetHomeNoticeMsgContract {
    interface View : BaseView {
        fun showNoticeMsg(list: List<HomeNoticeInfo>?)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getHomeNoticeMsg()
    }
}
