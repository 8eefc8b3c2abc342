/*
 * Pairs a presenter that requests a share link for an integer type through CommonModel with a view
 * that receives a ShareLinkInfo, which may be null.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :share link of a given type
 */

interface GetShareLinkContract {
    interface View :BaseView{
        fun showShareLink(info: ShareLinkInfo?)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getShareLink(type: Int)
    }
}
