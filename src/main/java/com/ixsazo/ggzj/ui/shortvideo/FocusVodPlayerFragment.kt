/*
 * Reuses the video player fragment with type "2".
 */
package com.ixsazo.ggzj.ui.shortvideo

class FocusVodPlayerFragment : VodPlayerFragment() {

    companion object {
        var TAG: String = FocusVodPlayerFragment::class.java.name
    }

    override fun getType(): String {
        return "2"
    }
}
