/*
 * Tree node of demand types for a picker, labelled by name, or empty text when the name is null.
 */
package com.ixsazo.ggzj.data.mine

import com.contrarywind.interfaces.IPickerViewData

data class DemandTypeInfo(
    var id: String?,
    var name: String?,
    var children: List<DemandTypeInfo>?
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return name ?: ""
    }
}
