/*
 * Wraps a replaceable list of messages in one data-class value.
 */
package com.ixsazo.ggzj.ui.home.view

import com.ixsazo.ggzj.data.message.GgzjMessageInfo

data class HomeMessageWrapper(var list: List<GgzjMessageInfo>)
