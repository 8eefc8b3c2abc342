/*
 * Couples a view that receives a PayInfo on success with an abstract presenter over BusinessModel
 * that publishes an ad from nine string parameters.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.good.PayInfo

/**

 * @Title: PublishAdContract

 * @Description: 发布广告协议类

 */

interface PublishAdContract{

    interface View: BaseView {
        /**
         * Success hands back a non-null PayInfo, unlike QualityApplyContract, where the same type
         * may arrive as null.
         */
        fun showPublishAdSuccess(payInfo: PayInfo)

    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        /**
         * All nine parameters, quantity included, are typed as String, so callers must pass
         * numeric values already formatted as text.
         */
        abstract fun publishAd(adImagePath: String,
                               description: String,
                               name: String,
                               payType: String,
                               positionCode: String,
                               quantity: String,
                               refId: String,
                               type: String,
                               typeId: String)

    }

}
