/*
 * Pairs a no-data success callback with an abstract presenter over BusinessModel that records a
 * shipment for one order.
 */
package com.ixsazo.ggzj.contract.business.order

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.BusinessModel

/**

 * @Title: BusinessDeliverContract

 * @Description: 商家发货协议类

 */

interface BusinessDeliverContract{

    interface View: BaseView {
        fun showDeliverSuccess()
    }

    abstract class Presenter(view: View, model : BusinessModel) : BasePresenter<View, BusinessModel>(view, model){
        /**
         * Company name and company code travel as two separate strings, with deliverySn and
         * orderSn identifying the shipment and the order.
         */
        abstract fun deliver(deliveryCompany: String,
                             deliveryCompanyCode: String,
                             deliverySn: String,
                             orderSn: String)
    }

}
