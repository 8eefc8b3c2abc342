/*
 * Lets Gson see the full ResponseData<Any> type at runtime despite generic erasure.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData

internal class DeleteMessageTypeToken : TypeToken<ResponseData<Any>>()
