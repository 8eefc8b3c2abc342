/*
 * Captures ResponseData<DemandPriceInfo> so Gson can build the price reply with its generic type.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.mine.DemandPriceInfo

internal class GetDemandPushMoneyTypeToken : TypeToken<ResponseData<DemandPriceInfo>>()
