/*
 * Pairs a View that receives MemberShareInfo with an abstract Presenter built from that View and a
 * CommonModel.
 */
package com.ixsazo.ggzj.contract.common

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.MemberShareInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :获取分享图
 */

interface GetMemberShareImageContract {
    interface View :BaseView{
        /**
         * The parameter is non-null, unlike the nullable info parameters in the brokerage, open-ad
         * and real-name-status contracts.
         */
        fun showShareImage(info: MemberShareInfo)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getMemberShareImage()
    }
}
