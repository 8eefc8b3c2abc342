/*
 * Subclassing TypeToken keeps the generic ResponseData<Any> readable by Gson at runtime.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData

internal class ClearHistoryTypeToken : TypeToken<ResponseData<Any>>()
