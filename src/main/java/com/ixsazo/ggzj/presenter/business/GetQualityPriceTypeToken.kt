/*
 * TypeToken subclass for ResponseData<QualityPriceInfo>, handed to JsonCallback in
 * GetQualityPricePresenter.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.business.QualityPriceInfo

class GetQualityPriceTypeToken: TypeToken<ResponseData<QualityPriceInfo>>() {


}
