/*
 * Gson TypeToken subclass that carries ResponseData<ArrayList<AddGoodTypeInfo>> to JsonCallback
 * with its generic arguments intact.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.business.AddGoodTypeInfo

class GetGoodTypeListTypeToken: TypeToken<ResponseData<java.util.ArrayList<AddGoodTypeInfo>>>() {
}
