/*
 * Subclass of Gson's TypeToken that describes ResponseData<ArrayList<GoodRuleInfo>> and is passed
 * to the rule list presenter's JsonCallback.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.business.GoodRuleInfo

class GetGoodRuleListTypeToken: TypeToken<ResponseData<java.util.ArrayList<GoodRuleInfo>>>() {
}
