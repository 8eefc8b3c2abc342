/*
 * One attribute group with an id, a name, an isStandard flag and a SpecInfo list.
 */
package com.ixsazo.ggzj.presenter.good

import com.ixsazo.ggzj.data.common.SpecInfo

data class AttrInfo(var id:String?,var name:String?, var isStandard:Boolean,var list:List<SpecInfo>?)
