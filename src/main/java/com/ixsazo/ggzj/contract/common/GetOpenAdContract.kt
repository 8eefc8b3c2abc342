/*
 * Pairs a View that receives OpenAdInfo with an abstract Presenter built from that View and a
 * CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.OpenAdInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :获取开屏广告
 */

interface GetOpenAdContract {
    interface View :BaseView{
        /**
         * info is nullable, so the View must accept a null result.
         */
        fun showAdInfo(info: OpenAdInfo?)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getOpenAd()
    }
}
