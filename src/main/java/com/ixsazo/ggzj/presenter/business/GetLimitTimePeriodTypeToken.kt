/*
 * Preserves ResponseData<List<LimitTimePeriodInfo>> as a runtime generic type by subclassing
 * Gson's TypeToken.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.business.LimitTimePeriodInfo

class GetLimitTimePeriodTypeToken: TypeToken<ResponseData<List<LimitTimePeriodInfo>>>() {
}
