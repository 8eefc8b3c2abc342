/*
 * Pairs a View told of a successful publish with an abstract Presenter, built from that View and a
 * DemandModel, whose publishDemand takes eleven fields of the demand, every one as a string.
 */
package com.ixsazo.ggzj.contract.mine

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.mine.DemandPayInfo
import com.ixsazo.ggzj.model.DemandModel

interface PublishDemandContract {
    interface View : BaseView {
        /**
         * DemandPayInfo is nullable, so the view must handle a success that carries no payment
         * data.
         */
        fun showPublishSuccess(info: DemandPayInfo?)
    }

    abstract class Presenter(view: View, model: DemandModel) : BasePresenter<View, DemandModel>(view, model) {
        abstract fun publishDemand(
            title: String,
            typeId: String,
            typeName: String,
            address: String,
            endTime: String,
            linkman: String,
            phone: String,
            description: String,
            pics: String,
            linkUrl: String,
            publishType: String
        )
    }
}
