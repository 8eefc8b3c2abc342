/*
 * Models a tree of shop types whose nodes supply text to a picker view.
 */
package com.ixsazo.ggzj.data.business

import com.contrarywind.interfaces.IPickerViewData

data class ShopTypeInfo(
    var id: String?,
    var name: String?,
    var children: MutableList<ShopTypeInfo>?
) : IPickerViewData{
    override fun getPickerViewText(): String {
        // A null name shows as an empty string.
        return name ?: ""
    }
}
