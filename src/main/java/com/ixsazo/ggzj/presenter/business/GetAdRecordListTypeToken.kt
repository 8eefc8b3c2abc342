/*
 * Subclassing Gson's TypeToken keeps the full generic type ResponseData<PageInfo<AdRecordInfo>>
 * available at runtime, which erasure would otherwise lose.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.business.AdRecordInfo
import com.ixsazo.ggzj.data.common.PageInfo

class GetAdRecordListTypeToken : TypeToken<ResponseData<PageInfo<AdRecordInfo>>>() {

}
