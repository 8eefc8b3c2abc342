/*
 * Checks the money and phone formatters directly, the member and promotion rule of SpecInfo.price,
 * and the totals that the buy-now and cart-checkout screens show after real clicks. Tests seed
 * goods and cart rows in the server's db and drive the screens through click(), which drains the
 * main looper so posted work runs before the asserts. They move between screens with deliver(),
 * which round-trips each Intent through a Parcel, so the opened screen sees only the extras that
 * survive marshalling.
 */
package com.ixsazo.ggzj.rules

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.SpecInfo
import com.ixsazo.ggzj.manager.CartManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.presenter.good.GetAddressListPresenter
import com.ixsazo.ggzj.ui.cart.CartConfirmOrderActivity
import com.ixsazo.ggzj.ui.common.FillInOrderActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.main.CartFragment
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.utils.money
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.safePhone
import com.ixsazo.server.Db
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The prices the buyer is shown: their formats, the spec price rule, and the totals of buy-now and cart checkout. */
class PriceRulesTest : AppTest() {

    /**
     * Runs before each test, so no cart lines or addresses from an earlier test leak into the
     * totals, and the permission agreement is already on record.
     */
    @Before
    fun freshCaches() {
        CartManager.saveCartInfoList(mutableListOf())
        GetAddressListPresenter.addressList = ArrayList<AddressInfo>()
        UserManager.saveAgreePermission(true)
    }

    private fun click(view: View) {
        view.click()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(root: Activity, id: Int) = text(root.window.decorView, id)
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Waits for [from] to start [type] and opens it with the intent passed through a Parcel, as the system delivers it. */
    private fun <T : Activity> deliver(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        waitUntil("${type.simpleName} started") {
            // Drains every queued start and keeps the last one for type, so starts of other
            // screens are skipped; the sequence ends when the queue returns null.
            generateSequence { shadowOf(from).nextStartedActivity }.forEach { if (it.component?.className == type.name) intent = it }
            intent != null
        }
        val parcel = Parcel.obtain()
        intent!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The extras class loader is set so the app's Parcelable extras can be unmarshalled when
        // the opened screen reads them.
        val delivered = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(type.classLoader) }
        parcel.recycle()
        return open(type, delivered)
    }

    /** Buy now on goods [id]'s detail: [button] opens the spec popup, where [spec] is chosen, the count raised to 2 and [button] confirms. */
    private fun buyTwo(main: MainActivity, id: String, button: Int, spec: String?): FillInOrderActivity {
        GoodsDetailActivity.startActivity(main, id)
        val detail = follow(main, GoodsDetailActivity::class.java)
        waitUntil("detail") { detail.goodDetail != null }
        click(detail.findViewById(button))
        // The spec popup is taken as the decor view's last child, because it is added over the
        // screen.
        val popup = (detail.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
        // The spec label itself may not be clickable, so the walk climbs its parents to the first
        // one with a click listener; a missing label fails and lists every text in the popup.
        if (spec != null) click(generateSequence(find(popup, spec) ?: throw AssertionError("no $spec in ${texts(popup)}")) { it.parent as? View }.first { it.hasOnClickListeners() })
        // One press raises the count from its starting 1 to the 2 that the totals below expect.
        click(popup.findViewById<View>(R.id.countView).findViewById(R.id.increaseText))
        click(popup.findViewById<View>(R.id.footerLayout).findViewById(button))
        return deliver(detail, FillInOrderActivity::class.java)
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null.
     */
    private fun find(root: View, text: String): View? = if (root is TextView && root.text.toString() == text) root
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    fun pricesAndPhonesAreFormattedAsShown() {
        assertEquals("1234.50", 1234.5.money)
        // "12345" becomes 12345 / 10000 = 1.2345, cut to 1.23 with a suffix, while "9999" and
        // non-numeric text pass through unchanged.
        assertEquals(listOf("1.23万", "9999", "面议"), listOf("12345", "9999", "面议").map { it.parsePrice() })
        // Doubles are split the same way, but a small one keeps Double's own text: 500.0, not 500.
        assertEquals(listOf("2.50万", "500.0"), listOf(25000.0, 500.0).map { it.parsePrice() })
        // An 11-digit number has its middle four digits masked; a shorter one is returned as is.
        assertEquals(listOf("138****5678", "12345"), listOf("13812345678", "12345").map { it.safePhone })
    }

    @Test
    fun specPriceIsThePromotionPriceElseTheMemberPriceOfSelfOperatedGoods() {
        // The base price 9.9 is set after parsing; the promotion price 6.9 and member price 8.9
        // differ from it, so each branch gives a distinct value.
        val spec = Gson().fromJson("""{"promotionPrice":6.9,"vipPrice":8.9,"isSelfProduct":true}""", SpecInfo::class.java).apply { price = 9.9 }
        login(SHOP_OWNER) // a member
        assertEquals(8.9, spec.price!!, 0.0)
        spec.isPromotion = true
        assertEquals(6.9, spec.price!!, 0.0)
        spec.isPromotion = false
        spec.isSelfProduct = false
        assertEquals(9.9, spec.price!!, 0.0)
        spec.isSelfProduct = true
        login(BUYER) // not a member
        assertEquals(9.9, spec.price!!, 0.0)
    }

    @Test
    fun buyNowTotalCountsQuantityAndFreight_ADepositOrderShowsDepositAndBalance() {
        login()
        // Every access to the server's db in these tests is made under its lock; this freight of 5
        // is what turns 476 into the 481 below.
        synchronized(server.db()) { server.db().byId("goods", "g1")["freightPrice"] = 5.0 }
        val main = open(MainActivity::class.java)
        val fill = buyTwo(main, "g1", R.id.buyText, "500g")
        assertEquals("共2件 小计：￥476.0", text(fill, R.id.totalMoneyText))
        assertEquals("￥481.00", text(fill, R.id.totalPriceText)) // 2 × 238 + freight 5
        val num = fill.findViewById<View>(R.id.countView).findViewById<TextView>(R.id.numEdit)
        // Once the edit is committed, the subtotal is 3 × 238 = 714.
        num.requestFocus(); num.text = "3"; num.clearFocus() // a typed count stays when the field loses focus
        assertEquals("共3件 小计：￥714.0", text(fill, R.id.totalMoneyText))

        val deposit = buyTwo(main, "g3", R.id.depositText, null) // pre-sale: 599, deposit 50 each
        // The deposit is 2 × 50 = 100, and the balance is 2 × (599 − 50) = 1098.
        assertEquals("￥100.0", text(deposit, R.id.totalPriceText))
        assertEquals("￥1098.0", text(deposit, R.id.balancePriceText))
    }

    @Test
    fun cartTotalsGroupLinesByShopAndAddEachShopsFreightOnce() {
        login()
        synchronized(server.db()) {
            val db = server.db()
            db.byId("goods", "g1")["freightPrice"] = 5.0
            db.byId("goods", "g2").remove("promotion") // its flash sale depends on the time of day
            for ((spec, quantity) in listOf("g1-a2" to 2, "g2-a1" to 3, "g1-b1" to 1))
                // Each row's productId is the part of the spec id before the dash, so g1-a2 and
                // g1-b1 are two lines of the same goods.
                db.insert("carts", Db.m("userId", "1", "productId", spec.substringBefore('-'), "specId", spec, "quantity", quantity))
        }
        val main = open(MainActivity::class.java)
        click(main.findViewById(R.id.cartButton))
        val page = main.supportFragmentManager.findFragmentByTag(CartFragment.TAG)!!.requireView()
        waitUntil("cart rows") { "风味豆豉辣酱" in texts(page) }
        // Nothing is summed until lines are selected; selecting all takes in all three rows.
        click(page.findViewById(R.id.allCheckBox))
        assertEquals("¥613.70", text(page, R.id.sumMoneyText)) // 2 × 238 + 108 + 3 × 9.9, freight comes at checkout
        click(page.findViewById(R.id.statementText))

        val confirm = deliver(main, CartConfirmOrderActivity::class.java)
        val shops = confirm.findViewById<ViewGroup>(R.id.goodContainerLayout).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
        // Freight is added once per shop. The first shop gets 476 + 108 + 5 = 589, although it has
        // two g1 lines. The self-operated shop gets 29.70 plus its own 6.00.
        assertEquals(mapOf("黔山好茶旗舰店" to "￥589.00", "平台自营店" to "￥35.70"), shops.associate { text(it, R.id.shopNameText) to text(it, R.id.moneyText) })
        // The order total is the sum of the two shop amounts: 589.00 + 35.70 = 624.70.
        assertEquals("¥624.70", text(confirm, R.id.totalPriceText))
    }
}
