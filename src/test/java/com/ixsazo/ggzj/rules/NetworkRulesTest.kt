/*
 * Opens the goods detail screen twice through detail(), which builds the same Intent extras the
 * app's own launcher adds. The first goods is refused by the backend as taken off the shelf, which
 * must close the screen and toast the refusal. The second request goes to a host that doesn't
 * answer, which must toast a network failure.
 */
package com.ixsazo.ggzj.rules

import android.content.Intent
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** What a screen does with a refusal code the app checks for, and with a backend it can't reach. */
class NetworkRulesTest : AppTest() {

    /** The goods detail with the extras GoodsDetailActivity.startActivity puts. */
    private fun detail(id: String) = open(GoodsDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java).putExtra("id", id).putExtra("isFromCartFragment", false))

    @Test
    fun offShelfGoodsCloseTheDetailAndAnUnreachableBackendIsReported() {
        val offShelf = detail("g5") // the stand-in answers errcode 40001 for goods taken off the shelf
        waitUntil("off-shelf answer") { offShelf.isFinishing }
        assertEquals("该商品已下架!", toast())

        // From here on, every request goes to a port with no listener, so calls fail at connect
        // time instead of getting an answer.
        HostConfig.currentHost = "http://127.0.0.1:1/dev-api/mobile/" // nothing listens there
        val unreachable = detail("g1")
        waitUntil("error toast") { toast()?.startsWith("网络请求失败") == true }
        // A failed request is only reported: unlike the refusal above, it leaves the detail screen
        // open.
        assertFalse(unreachable.isFinishing)
    }
}
