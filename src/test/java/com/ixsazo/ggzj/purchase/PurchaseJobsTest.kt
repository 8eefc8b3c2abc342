package com.ixsazo.ggzj.purchase

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.manager.CartManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetAddressListPresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.ui.cart.CartConfirmOrderActivity
import com.ixsazo.ggzj.ui.common.FillInOrderActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.LogisticsInfoActivity
import com.ixsazo.ggzj.ui.main.CartFragment
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.mine.ConfirmOrderActivity
import com.ixsazo.ggzj.ui.mine.EvaluateGoodActivity
import com.ixsazo.ggzj.ui.mine.SaleDetailActivity
import com.ixsazo.ggzj.ui.mine.order.ApplyRefundActivity
import com.ixsazo.ggzj.ui.mine.order.OrderDetailActivity
import com.ixsazo.ggzj.ui.mine.order.OrderListActivity
import com.ixsazo.ggzj.ui.mine.order.OrderSearchActivity
import com.ixsazo.ggzj.ui.mine.order.SettleBalanceActivity
import com.ixsazo.ggzj.ui.mine.setting.AddAddressActivity
import com.ixsazo.ggzj.ui.mine.setting.AddressActivity
import com.ixsazo.ggzj.ui.mine.setting.SettingActivity
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.view.InputItemView
import com.ixsazo.server.BackendServer
import com.ixsazo.server.Db
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ypx.imagepicker.ImagePicker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Buyer purchase: goods detail spec popup, the cart tab, checkout and pay, my orders, refund, evaluate, addresses. */
class PurchaseJobsTest : AppTest() {

    @Before
    fun freshCaches() {
        // The app keeps the cart and the address list in process-wide objects; a new process starts with none.
        CartManager.saveCartInfoList(mutableListOf())
        GetAddressListPresenter.addressList = ArrayList<AddressInfo>()
        UserManager.saveAgreePermission(true)
    }

    // ---- helpers ----

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the screen with the intent the app's own starter [start] builds, started from [from]. */
    private fun <T : Activity> launch(from: Activity, type: Class<T>, start: (Context) -> Unit): T {
        start(from)
        return follow(from, type)
    }

    /** The screen [from] starts once the backend answered. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitUntil("${type.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        return follow(from, type)
    }

    private fun all(root: View, text: String): List<View> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = if (root is TextView && root.text.toString() == text) listOf(root) else emptyList()
        if (root !is ViewGroup) return own
        return own + (0 until root.childCount).flatMap { all(root.getChildAt(it), text) }
    }

    /** Taps the last view showing [text] (popups lie over the screen, so the last one is on top): the tap reaches the nearest view that listens. */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun tap(root: View, text: String) {
        var v: View = all(root, text).lastOrNull() ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.click()
        idle()
    }

    private fun click(view: View) {
        view.click()
        idle()
    }

    private fun click(root: View, id: Int) = click(root.findViewById<View>(id))

    private fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    /** The popup on top of [activity] (popups are added last to its decor view). */
    private fun top(activity: Activity): View = (activity.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /** The buyer's cart lines in the stand-in, as "specId x quantity". */
    private fun cart() = server.db().where("carts", "userId", "1").map { "${it["specId"]} x ${Db.str(it["quantity"])}" }

    /** The cart tab of [main], chosen. */
    private fun cartTab(main: MainActivity): View {
        click(main, R.id.cartButton)
        return main.supportFragmentManager.findFragmentByTag(CartFragment.TAG)!!.requireView()
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun orders() = server.db().table("orders")

    private fun balance() = Db.num(server.db().byId("users", "1")["balance"])

    /** Pays on WalletPayActivity: asks for the SMS code, types the one the stand-in sent and confirms. */
    private fun payByWallet(pay: WalletPayActivity) {
        click(pay, R.id.tv_get_sms_code)
        waitToast("已发送验证码")
        type(pay, R.id.codeEdit, BackendServer.lastCode(BUYER)!!)
        click(pay, R.id.submitButton)
        waitUntil("paid") { pay.isFinishing }
        assertEquals("支付成功了", toast())
    }

    /** An unpaid order of one of each (product, spec) placed through the app's model, as the checkout screens do; gives the order row. */
    private fun placeOrder(vararg lines: Pair<String, String>): MutableMap<String, Any?> {
        synchronized(server.db()) { lines.forEach { server.db().byId("goods", it.first).remove("promotion") } } // regular prices, whatever the hour
        val specs = lines.map { (productId, specId) -> OrderSpec("", 0.0, "", 0, 0.0, productId, 1, "", specId, 0.0, 0.0, extraTotalPrice = 0.0) }
        var done = false
        GoodModel.submitOrder(payType = "zfb", receiveAddrId = "addr1", couponId = "", specList = specs,
            jsonCallback = object : JsonCallback<ResponseData<PayInfo>>(object : TypeToken<ResponseData<PayInfo>>() {}) {
                override fun onSuccess(data: ResponseData<PayInfo>) {
                    done = data.isSuccess()
                }
            })
        waitUntil("order placed") { done }
        return orders().last()
    }

    /** The next image pick returns a new picture file named after [name]. */
    private fun pickNext(name: String) =
        ImagePicker.setNextPick(listOf(File.createTempFile(name, ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)); deleteOnExit() }.path))

    /** Hands [child]'s result back to [parent], as the system does when a screen started for a result finishes. */
    private fun returnResult(parent: Activity, child: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** Types a name, a phone and a street on AddAddressActivity and picks 贵州省遵义市汇川区 with the region picker. */
    private fun fillAddress(add: Activity, name: String) {
        add.findViewById<InputItemView>(R.id.nameItem).content = name
        add.findViewById<InputItemView>(R.id.phoneItem).content = "13900000009"
        waitUntil("region picker") { click(add, R.id.areaItem); ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        turnWheel(picker, 0, 3) // 贵州省
        turnWheel(picker, 1, 2) // 遵义市
        turnWheel(picker, 2, 1) // 汇川区
        tap(picker, "确定")
        assertEquals("贵州省遵义市汇川区", add.findViewById<InputItemView>(R.id.areaItem).content)
        add.findViewById<InputItemView>(R.id.detailItem).content = "大连路2号"
    }

    /** Turns the [index]th wheel of the picker dialog on screen [steps] rows down by tapping the row below its centre. */
    private fun turnWheel(picker: View, index: Int, steps: Int) {
        fun wheels(v: View): List<WheelView> = if (v is WheelView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) } else emptyList()
        val wheel = wheels(picker)[index]
        val row = wheel.height / 7f
        repeat(steps) {
            val y = wheel.height / 2f + row
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.width / 2f, y, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, wheel.width / 2f, y, 0))
        }
        idle()
    }

    /** The shop ships [order] (the shop owner's side, set in the stand-in): a waybill with two traces, oldest first. */
    private fun ship(order: MutableMap<String, Any?>) {
        order["status"] = "2"
        order["deliveryTime"] = "2024-05-02 09:00:00"
        order["delivery"] = Db.m("company", "顺丰速运", "code", "shunfeng", "sn", "SF1234567890",
            "traces", mutableListOf(Db.m("context", "【贵阳】快件已揽收", "time", "2024-05-02 10:00:00", "ftime", "2024-05-02 10:00:00"),
                Db.m("context", "【都匀】快件派送中", "time", "2024-05-03 09:00:00", "ftime", "2024-05-03 09:00:00")))
    }

    /** The buyer's order list opened from the Mine tab's order entry [entry]; gives the list page of tab [tab]. */
    private fun myOrders(main: MainActivity, entry: Int, tab: Int): Pair<OrderListActivity, RecyclerView> {
        click(main, R.id.mineButton)
        click(main, entry)
        val list = follow(main, OrderListActivity::class.java)
        val fragment = list.supportFragmentManager.fragments.first { it.arguments?.getInt("type") == tab }
        return list to fragment.requireView().findViewById(R.id.recyclerView)
    }

    /** Taps the order list's tab [title]; gives its list. */
    private fun orderTab(orders: OrderListActivity, title: String): RecyclerView {
        val tabs = orders.findViewById<TabLayout>(R.id.tab_layout)
        val index = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == title }
        tabs.getTabAt(index)!!.select()
        idle()
        return orders.supportFragmentManager.fragments.first { it.arguments?.getInt("type") == index }.requireView().findViewById(R.id.recyclerView)
    }

    /** The bound row of [list] that shows [text], scrolled to as a user would. */
    private fun row(list: RecyclerView, text: String): View {
        fun shown() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        waitUntil("row $text") {
            shown() != null || (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); idle(); shown() != null }
        }
        return shown()!!
    }

    // ---- jobs ----

    /** The buyer picks a spec in the goods detail popup and adds it to the cart, then edits quantity and spec on the cart tab and deletes it. */
    @Test
    fun addToCartAndEditCart() {
        login()
        val main = open(MainActivity::class.java)
        val detail = launch(main, GoodsDetailActivity::class.java) { GoodsDetailActivity.startActivity(it, "g1") }
        waitUntil("detail") { detail.goodDetail != null }
        click(detail, R.id.specificationsText)
        val popup = top(detail)
        tap(popup, "500g")
        click(popup.findViewById(R.id.footerLayout), R.id.addCartText)
        waitToast("添加购物车成功")
        assertEquals(listOf("g1-a2 x 1"), cart())

        val page = cartTab(main)
        waitUntil("cart row") { "都匀毛尖绿茶" in texts(page) }
        assertEquals("1", main.findViewById<TextView>(R.id.cartCountText).text.toString())
        click(page, R.id.increaseText)
        waitUntil("quantity 2") { cart() == listOf("g1-a2 x 2") }
        click(page, R.id.specificationsText)
        waitUntil("spec popup") { all(top(main), "袋装").isNotEmpty() }
        tap(top(main), "袋装")
        click(top(main), R.id.confirmText)
        waitUntil("spec changed") { "袋装 250g" in texts(page) }
        assertEquals(listOf("g1-b1 x 1"), cart())

        click(page, R.id.manageText)
        click(page, R.id.statementText)
        assertEquals("请选择要删除的商品", toast())
        click(page, R.id.checkBox)
        click(page, R.id.statementText)
        waitUntil("deleted") { page.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), cart())
        assertEquals(View.GONE, main.findViewById<View>(R.id.cartCountText).visibility)
    }

    /** Buy now from the spec popup paying by WeChat (the SDK can't complete here: the order stays unpaid), then check out the cart paying from the wallet with its SMS code. */
    @Test
    fun placeOrderAndPay() {
        login()
        val main = open(MainActivity::class.java)
        val detail = launch(main, GoodsDetailActivity::class.java) { GoodsDetailActivity.startActivity(it, "g1") }
        waitUntil("detail") { detail.goodDetail != null }
        click(detail, R.id.buyText)
        val popup = top(detail)
        tap(popup, "500g")
        click(popup.findViewById<View>(R.id.footerLayout), R.id.buyText)
        val fill = follow(detail, FillInOrderActivity::class.java)
        waitUntil("address") { fill.findViewById<TextView>(R.id.phoneText).text.isNotEmpty() }
        click(fill, R.id.weiXinRB)
        type(fill, R.id.noteEdit, "请用礼盒装")
        click(fill, R.id.toPayText)
        waitUntil("order") { orders().size == 1 }
        waitToast("支付失败：100")
        val first = orders()[0]
        assertEquals(listOf("g1", "g1-a2", "1", "张三", "中华北路1号", "请用礼盒装", "0"),
            listOf(item(first)["productId"], item(first)["specId"], Db.str(item(first)["productQuantity"]), first["receiverName"],
                first["receiverDetailAddress"], first["note"], first["status"]))
        assertEquals(238.0, Db.num(first["payAmount"]), 0.001)

        synchronized(server.db()) {
            server.db().byId("goods", "g2").remove("promotion") // its regular price, whatever the hour (its flash sale runs 08:00-12:00)
            server.db().insert("carts", Db.m("userId", "1", "productId", "g2", "specId", "g2-a2", "quantity", 2))
        }
        val page = cartTab(main)
        waitUntil("cart row") { "风味豆豉辣酱" in texts(page) }
        click(page, R.id.allCheckBox)
        click(page, R.id.statementText)
        val confirm = follow(main, CartConfirmOrderActivity::class.java)
        waitUntil("address") { confirm.findViewById<TextView>(R.id.phoneText).text.isNotEmpty() }
        click(confirm, R.id.toPayText)
        val pay = next(confirm, WalletPayActivity::class.java)
        click(pay, R.id.submitButton)
        assertEquals("请输入验证码", toast())
        payByWallet(pay)
        val second = orders()[1]
        assertEquals(listOf("g2-a2", "2", "1"), listOf(item(second)["specId"], Db.str(item(second)["productQuantity"]), second["status"]))
        assertEquals(2 * 27.0 + 6.0, Db.num(second["payAmount"]), 0.001) // two of 27.00 and the freight
        assertEquals(500 - 60.0, balance(), 0.001)
        assertEquals(emptyList<String>(), cart())
    }

    @Suppress("UNCHECKED_CAST")
    private fun item(order: Map<String, Any?>, i: Int = 0) = (order["orderItemList"] as List<Map<String, Any?>>)[i]

    /** From My orders the buyer pays an unpaid order (Alipay can't complete here, then the wallet, where a wrong code is refused) and the balance of a pre-sale order. */
    @Test
    fun payUnpaidOrderAndBalance() {
        login()
        val unpaid = placeOrder("g4" to "g4-a1")
        val presale = placeOrder("g3" to "g3-a1")
        presale["status"] = "1" // the deposit was paid earlier
        server.db().byId("users", "1")["balance"] = 1000.0
        val main = open(MainActivity::class.java)
        val (orders, toPay) = myOrders(main, R.id.stayPaymentText, 1)
        click(row(toPay, "遵义红茶礼盒"), R.id.payText)
        val confirm = follow(orders, ConfirmOrderActivity::class.java)
        click(confirm, R.id.aliRB)
        click(confirm, R.id.payText)
        waitUntil("Alipay answer") { toast()?.startsWith("支付失败") == true }
        assertEquals("0", unpaid["status"])
        click(confirm, R.id.walletRB)
        click(confirm, R.id.payText)
        val pay = next(confirm, WalletPayActivity::class.java)
        click(pay, R.id.tv_get_sms_code)
        type(pay, R.id.codeEdit, "000")
        click(pay, R.id.submitButton)
        waitToast("验证码错误")
        payByWallet(pay)
        waitUntil("confirm closed") { confirm.isFinishing }
        assertEquals("1", unpaid["status"])
        assertEquals(1000 - 208.0, balance(), 0.001)

        val toShip = orderTab(orders, "待发货")
        click(row(toShip, "苗族手工银饰手镯"), R.id.balanceText)
        val settle = follow(orders, SettleBalanceActivity::class.java)
        assertTrue("￥549.0" in texts(settle))
        click(settle, R.id.payText)
        payByWallet(next(settle, WalletPayActivity::class.java))
        waitUntil("settle closed") { settle.isFinishing }
        assertEquals(0.0, Db.num(presale["balanceAmount"]), 0.001)
        assertEquals(599.0, Db.num(presale["payAmount"]), 0.001)
        assertEquals(1000 - 208.0 - 549.0, balance(), 0.001)
    }

    /** My orders lists the buyer's orders by tab; the buyer cancels an unpaid one, opens a shipped one's detail and logistics, confirms its receipt and deletes the closed one. */
    @Test
    fun myOrdersByTab() {
        login()
        val unpaid = placeOrder("g4" to "g4-a1")
        val shipped = placeOrder("g1" to "g1-a1")
        ship(shipped)
        val main = open(MainActivity::class.java)
        val (orders, all) = myOrders(main, R.id.allOrderText, 0)
        row(all, "遵义红茶礼盒")
        row(all, "都匀毛尖绿茶")
        click(orders, R.id.searchText) // the search screen has no request behind it: it shows its empty state
        assertTrue("您没有相关订单" in texts(follow(orders, OrderSearchActivity::class.java)))

        click(row(orderTab(orders, "待付款"), "遵义红茶礼盒"), R.id.contactText) // contact shop: a chat with the shop owner
        assertEquals(server.db().byId("users", "2")["userAccount"], (shadowOf(orders).nextStartedActivity.getSerializableExtra("chatInfo") as ChatInfo).id)
        click(row(orderTab(orders, "待付款"), "遵义红茶礼盒"), R.id.cancelText)
        tap(top(orders), "确定")
        waitUntil("cancelled") { unpaid["status"] == "6" }
        settle() // and the app has handled the answer

        val toReceive = orderTab(orders, "待收货")
        tap(row(toReceive, "都匀毛尖绿茶"), "都匀毛尖绿茶")
        val detail = follow(orders, OrderDetailActivity::class.java)
        waitUntil("detail, latest trace shown") { text(detail, R.id.signContentText) == "【都匀】快件派送中" }
        assertTrue("商家已发货" in texts(detail))
        click(row(toReceive, "都匀毛尖绿茶"), R.id.logisticsText)
        val logistics = follow(orders, LogisticsInfoActivity::class.java)
        waitUntil("traces") { "【贵阳】快件已揽收" in texts(logistics) }
        assertTrue("SF1234567890" in texts(logistics))
        click(row(toReceive, "都匀毛尖绿茶"), R.id.confirmText)
        tap(top(orders), "确定")
        waitToast("确认收货成功")
        assertEquals("3", shipped["status"])

        val closed = row(orderTab(orders, "全部"), "交易已关闭")
        click(closed, R.id.deleteText)
        tap(top(orders), "确定")
        waitUntil("deleted") { unpaid !in orders() }
        assertEquals(listOf(shipped["orderSn"]), orders().map { it["orderSn"] })
    }

    /** For a paid two-item order the buyer picks the goods in the refund popup, applies with reason, contact and a photo, and sees the after-sale. */
    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the refund form is laid out without scrolling
    fun applyRefund() {
        login()
        val order = placeOrder("g1" to "g1-a1", "g4" to "g4-a1")
        order["status"] = "1"
        val main = open(MainActivity::class.java)
        val (orders, toShip) = myOrders(main, R.id.stayDeliveredText, 2)
        click(row(toShip, "都匀毛尖绿茶"), R.id.refundText)
        val popup = top(orders)
        tap(popup, "都匀毛尖绿茶")
        click(popup, R.id.submitText)
        val apply = follow(orders, ApplyRefundActivity::class.java)
        all(apply.window.decorView, "仅退款").single().click() // the refund type, picked by its word
        click(apply, R.id.submitButton)
        assertEquals("请填写退款原因", toast())
        type(apply, R.id.reasonEdit, "茶叶受潮")
        apply.findViewById<InputItemView>(R.id.personItem).content = "张三"
        apply.findViewById<InputItemView>(R.id.phoneItem).content = BUYER
        pickNext("proof")
        click(apply.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)) // the add-picture tile
        click(apply, R.id.submitButton)
        waitUntil("applied") { apply.isFinishing }
        assertEquals("申请退款成功", toast())
        val refund = item(order)["orderRefund"] as Map<*, *>
        assertEquals(listOf("茶叶受潮", "128", "张三", "0", "1"), listOf(refund["reason"], refund["returnAmount"], refund["returnName"], refund["status"], refund["returnType"]))
        assertTrue((refund["proofPics"] as String).startsWith(server.baseUrl + "files/"))
        assertEquals("5", order["status"])

        val refundRow = row(orderTab(orders, "退换/售后"), "商家处理中")
        assertTrue(refundRow.findViewById<TextView>(R.id.needPayText).text.endsWith("退款金额￥128 ")) // the goods refunded, not the whole order
        click(refundRow, R.id.saleDetailText)
        val sale = follow(orders, SaleDetailActivity::class.java)
        assertTrue("退款原因：茶叶受潮" in texts(sale))
    }

    /** For a received order the buyer rates the goods with stars, text and a photo; the review is published and the order reviewed. */
    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the review form is laid out without scrolling
    fun evaluateGoods() {
        login()
        val order = placeOrder("g4" to "g4-a1")
        order["status"] = "3"
        val main = open(MainActivity::class.java)
        val (orders, toReview) = myOrders(main, R.id.stayCommentText, 4)
        click(row(toReview, "遵义红茶礼盒"), R.id.commentButton)
        val evaluate = follow(orders, EvaluateGoodActivity::class.java)
        tap(evaluate, "发布")
        assertEquals("请输入商品评价", toast())
        val ratings = listOf("商品描述" to 5f, "服务描述" to 4f, "物流描述" to 3f)
        for ((title, stars) in ratings) {
            (all(evaluate.window.decorView, title)[0].parent as View).findViewById<RatingBar>(R.id.ratingBar).rating = stars
        }
        assertTrue("非常好" in texts(evaluate))
        type(evaluate, R.id.contentEdit, "香气浓郁，包装精美")
        pickNext("review")
        click(evaluate.findViewById<RecyclerView>(R.id.imageRV).getChildAt(0)) // the add-picture tile
        settle() // the picture is uploaded
        tap(evaluate, "发布")
        waitUntil("published") { evaluate.isFinishing }
        assertEquals("评价成功", toast())
        val review = server.db().where("comments", "orderSn", order["orderSn"]).single()
        assertEquals(listOf("g4", "香气浓郁，包装精美", "5", "3", "4"),
            listOf(review["productId"], review["content"], Db.str(review["productStar"]), Db.str(review["expressStar"]), Db.str(review["serviceStar"])))
        assertTrue((review["pics"] as String).startsWith(server.baseUrl + "files/"))
        assertEquals("4", order["status"])
    }

    /** From Settings the buyer adds a default address with the region picker (an empty name refused), picks the delivery address on the cart tab and adds one there, then deletes 李四. */
    @Test
    fun manageAddresses() {
        login()
        val main = open(MainActivity::class.java)
        click(main, R.id.mineButton)
        click(main, R.id.settingImage)
        val settings = follow(main, SettingActivity::class.java)
        click(settings, R.id.addressItem)
        val list = follow(settings, AddressActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        row(rows, "张三")
        click(list, R.id.addAddressButton)
        val add = follow(list, AddAddressActivity::class.java)
        click(add, R.id.saveButton)
        assertEquals("请填写收货人", toast())
        fillAddress(add, "李四")
        add.findViewById<CompoundButton>(R.id.switchButton).isChecked = true
        click(add, R.id.saveButton)
        waitUntil("added") { add.isFinishing }
        returnResult(list, add)
        row(rows, "李四")
        val added = server.db().first("addresses") { it["name"] == "李四" }!!
        assertEquals(listOf("贵州省", "遵义市", "汇川区", "大连路2号", "1"),
            listOf(added["province"], added["city"], added["region"], added["detailAddress"], added["isDefault"]))
        assertEquals("0", server.db().byId("addresses", "addr1")["isDefault"])

        val page = cartTab(main)
        click(page, R.id.titleText)
        tap(top(main), "张三")
        waitUntil("default chosen") { server.db().byId("addresses", "addr1")["isDefault"] == "1" }
        settle() // and the app has handled the answer
        assertEquals("0", added["isDefault"])
        click(page, R.id.titleText) // an address added from the cart's popup is listed when it opens again
        click(top(main), R.id.addAddressButton)
        val fromCart = follow(main, AddAddressActivity::class.java)
        fillAddress(fromCart, "王五")
        click(fromCart, R.id.saveButton)
        waitUntil("added from the cart") { fromCart.isFinishing }
        returnResult(main, fromCart)
        waitUntil("listed") { "王五" in texts(top(main)) }

        click(row(rows, "李四"), R.id.iv_edit)
        val edit = follow(list, AddAddressActivity::class.java)
        tap(edit, "删除")
        tap(top(edit), "确定")
        waitUntil("deleted") { edit.isFinishing }
        assertEquals(listOf("张三", "王五"), server.db().where("addresses", "userId", "1").map { it["name"] })
    }
}
