/*
 * Gson TypeToken subclass that captures ResponseData<ArrayList<DemandTypeInfo>> for the product
 * type presenter's JsonCallback.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.mine.DemandTypeInfo

class GetProductTypeListTypeToken: TypeToken<ResponseData<java.util.ArrayList<DemandTypeInfo>>>() {
}
