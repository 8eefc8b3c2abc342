/*
 * Supplies the region string built from the user's stored province and city as the address, along
 * with type "1", to the shared video player fragment.
 */
package com.ixsazo.ggzj.ui.shortvideo

import com.ixsazo.ggzj.manager.UserManager

class CityVodPlayerFragment : VodPlayerFragment() {

    companion object {
        var TAG: String = CityVodPlayerFragment::class.java.name
    }

    override fun getAddress(): String {
        val address = super.getAddress()
        // Without a stored location this falls back to the parent's address.
        return UserManager.getUserLocation()?.run {
                "$province$city"
            } ?: address
    }

    override fun getType(): String {
        return "1"
    }


}
