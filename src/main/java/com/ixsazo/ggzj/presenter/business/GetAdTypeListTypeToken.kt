/*
 * Keeps ResponseData<List<AdTypeInfo>> as a runtime type for JsonCallback, since a plain class
 * literal would drop its generic arguments.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.business.AdTypeInfo

class GetAdTypeListTypeToken: TypeToken<ResponseData<List<AdTypeInfo>>>() {

}
