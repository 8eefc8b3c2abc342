/*
 * Drives the shop owner's screens end to end under Robolectric, against a backend whose database
 * the tests read and change directly. Each test logs in, enters through the Mine tab or a screen
 * opened by intent, and taps views found by id or by their exact text. After every tap it idles
 * the main looper, then asserts on toasts, on screen texts and on rows in the server's tables.
 * Buyer-side steps, such as placing, paying and refunding orders, go straight through GoodModel
 * via the blocking call helper rather than the UI. Screens are followed through the intents they
 * start, and results from screens started for a result are delivered by hand.
 */
package com.ixsazo.ggzj.owner

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.main.MineFragment
import com.ixsazo.ggzj.ui.mine.OpenShopTipActivity
import com.ixsazo.ggzj.ui.mine.business.AddGoodActivity
import com.ixsazo.ggzj.ui.mine.business.AddGoodToSelfSupportActivity
import com.ixsazo.ggzj.ui.mine.business.BecomeQualityBusinessActivity
import com.ixsazo.ggzj.ui.mine.business.CreateLimitTimePurchaseActivity
import com.ixsazo.ggzj.ui.mine.business.GoodManageActivity
import com.ixsazo.ggzj.ui.mine.business.LimitTimePurchaseActivity
import com.ixsazo.ggzj.ui.mine.business.MySelfSupportActivity
import com.ixsazo.ggzj.ui.mine.business.OpenShopActivity
import com.ixsazo.ggzj.ui.mine.business.PublishAdActivity
import com.ixsazo.ggzj.ui.mine.business.QualityBusinessActivity
import com.ixsazo.ggzj.ui.mine.business.QualityShopIntroActivity
import com.ixsazo.ggzj.ui.mine.business.SelectAdGoodActivity
import com.ixsazo.ggzj.ui.mine.business.SelectLatLngActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessDeliverActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessOrderDetailActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessRefundActivity
import com.ixsazo.ggzj.ui.mine.business.order.BusinessRefundDetailActivity
import com.ixsazo.ggzj.ui.mine.business.order.OrderManagerActivity
import com.ixsazo.ggzj.ui.mine.business.order.SelectLogisticsCompanyActivity
import com.ixsazo.ggzj.ui.mine.order.OrderListActivity
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.view.InputItemView
import com.ixsazo.server.BackendServer
import com.ypx.imagepicker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Shop owner: the Mine tab's shop entries, the business center and the owner screens reached from them. */
class OwnerJobsTest : AppTest() {

    // ---- helpers ----

    /** MainActivity with the Mine tab chosen by the logged-in [phone]; waits for the page data. */
    private fun mineTab(phone: String = SHOP_OWNER): MainActivity {
        // Logs in before MainActivity opens, so the Mine page it loads belongs to this user.
        login(phone)
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.mineButton).click()
        // The open-shop text stays empty until the page's data has come back, so it serves as the
        // marker that the page is loaded.
        waitUntil("mine page") { mine(main).findViewById<TextView>(R.id.openShopText).text.isNotEmpty() }
        return main
    }

    /** The Mine tab's page (the home tab has entries with the same ids). */
    private fun mine(main: MainActivity): View = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()

    /** The owner's business center entry [id] tapped on the Mine tab, and the screen it opened. */
    private fun <T : Activity> businessCenter(id: Int, type: Class<T>): T {
        val main = mineTab()
        click(mine(main), id)
        return follow(main, type)
    }

    /**
     * Depth-first search in child order that collects every TextView whose whole text equals
     * [text]; partial matches don't count. A view that is not VISIBLE stops the search below it,
     * so labels inside a hidden layout are never returned.
     */
    private fun all(root: View, text: String): List<View> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = if (root is TextView && root.text.toString() == text) listOf(root) else emptyList()
        if (root !is ViewGroup) return own
        return own + (0 until root.childCount).flatMap { all(root.getChildAt(it), text) }
    }

    /** Taps the last view showing [text] (a popup lies over the screen, so the last one is on top). */
    private fun tap(root: View, text: String) {
        (all(root, text).lastOrNull() ?: throw AssertionError("no \"$text\" in ${texts(root)}")).click()
        // Idling runs the work the click posted, such as dialogs, fragment changes and request
        // callbacks that are already queued, before the caller looks again.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).click()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only sets the text, without idling the looper; a later click helper's idle runs anything the
     * change posted.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).click()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The popup on top of [activity] (popups are added last to its decor view). */
    private fun top(activity: Activity): View = (activity.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /** The picker dialog on screen (pickerview shows its wheels in a dialog of its own). */
    private fun pickerDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && all(it.window!!.decorView, "确定").isNotEmpty() }

    /** The row of a list that shows [text], scrolled into view as a user swipes to it. */
    private fun row(list: RecyclerView, text: String): View {
        // Looks only at attached children, so a row that is off screen is not found until the list
        // has been scrolled to it.
        fun shown() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
        waitUntil("row $text in ${texts(list)}") {
            // Each round of the wait scrolls half a screen down while the row is missing and more
            // content lies below; for example, a list 800 px high moves 400 px per round. At the
            // bottom it only waits for the data.
            if (shown() == null && list.canScrollVertically(1)) list.scrollBy(0, list.height / 2)
            shown() != null
        }
        // The wait ends only once shown() has returned a row, so the non-null assertion holds
        // unless the list changes in between.
        return shown()!!
    }

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Taps [id] in the row showing [rowText], once the row shows [text] (when given). Rows grow as their pictures load,
     * which can push the row off the screen as it is tapped: it is then found again where it stands.
     */
    private fun tapInRow(list: RecyclerView, rowText: String, id: Int, text: String? = null) {
        // When given, [text] makes the tap wait for the row's label to show the expected action;
        // for example, the same goods row reads 下架 before it is taken off the shelf and 上架 after.
        if (text != null) waitUntil("$text in row $rowText") { text in texts(row(list, rowText)) }
        // A lookup that fails with an AssertionError makes this round return false, so the outer
        // wait finds the row again in its new place.
        fun tapped() = try { row(list, rowText).findViewById<View>(id).click(); true } catch (moved: AssertionError) { false }
        waitUntil("$rowText tapped") { tapped() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A picked image: a small file the image picker stand-in hands back on the next pick. */
    private fun pickNext(vararg names: String) =
        ImagePicker.setNextPick(names.map { File.createTempFile(it, ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)); deleteOnExit() }.path })

    /** Waits until [from] starts a screen (after a request's answer) and opens it. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Peeking leaves the started intent in place for follow to open.
        waitUntil("${type.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        return follow(from, type)
    }

    /** Hands [child]'s result back to [parent], as the system does when a screen started for a result finishes. */
    private fun returnResult(parent: Activity, child: Activity) {
        // The child must already have called finish, with its result set, before that result is
        // handed back.
        assertTrue(child.isFinishing)
        // The child's own intent, result code and result intent go to the parent, as they would
        // when the child finishes.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The map screen the address rows open: under Robolectric the AMap map and its reverse geocoding have no engine or
     * servers, so the place a user would tap is handed back as SelectLatLngActivity's own result (RESULT_OK, "data").
     */
    private fun pickPlace(parent: Activity, id: Int, title: String) {
        // GPS is reported as enabled before the address row is tapped.
        shadowOf(parent.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click(parent, id)
        // Null when the tap started no screen for a result; the test then fails with a clear
        // message.
        val intent = shadowOf(parent).nextStartedActivityForResult ?: throw AssertionError("no map opened")
        assertEquals(SelectLatLngActivity::class.java.name, intent.intent.component?.className)
        // Fixed coordinates; businessArea is the province and city prefix followed by [title], so
        // the address shown by the form ends with the title.
        val place = PoiItem("poi1", LatLonPoint(26.26, 107.52), title, "").apply {
            businessArea = "贵州省黔南州都匀市$title"
            provinceName = "贵州省"
            cityName = "黔南布依族苗族自治州"
        }
        // The result is keyed "data" and carries the PoiItem itself, as SelectLatLngActivity's
        // result does.
        shadowOf(parent).receiveResult(intent.intent, Activity.RESULT_OK, android.content.Intent().putExtra("data", place))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A request made as the buyer through the app's own models (the buyer's side of the job). */
    private fun <T> call(token: TypeToken<ResponseData<T>>, request: (JsonCallback<ResponseData<T>>) -> Unit): T? {
        // The callback sets these three values, and the wait below polls done until either
        // callback has run.
        var done = false
        var result: T? = null
        var error: String? = null
        request(object : JsonCallback<ResponseData<T>>(token) {
            override fun onSuccess(data: ResponseData<T>) {
                // A response that arrives but is not isSuccess counts as an error with its errmsg;
                // a successful response with no result gives null.
                if (data.isSuccess) result = data.result else error = data.errmsg
                done = true
            }

            override fun onError(errcode: Int, errmsg: String) {
                error = errmsg
                done = true
            }
        })
        waitUntil("request") { done }
        // Errors are rethrown so the test fails with the server's own message instead of a
        // timeout.
        if (error != null) throw AssertionError(error)
        return result
    }

    /** The buyer orders one of [specId] from shop s1 and, when [paid], pays it from the wallet; gives the order number. */
    private fun buyerOrder(productId: String, specId: String, paid: Boolean = true): String {
        login(BUYER)
        // The goods row is changed while holding the db's monitor.
        synchronized(server.db()) { server.db().byId("goods", productId).remove("promotion") } // its regular price, whatever the hour
        val spec = OrderSpec("", 0.0, "", 0, 0.0, productId, 1, "s1", specId, 0.0, 0.0, extraTotalPrice = 0.0)
        val pay = call(object : TypeToken<ResponseData<PayInfo>>() {}) {
            GoodModel.submitOrder(payType = "ggzj", receiveAddrId = "addr1", couponId = "", specList = listOf(spec), jsonCallback = it)
        }!!
        // Wallet payment needs an auth code requested first; it is then read from the backend with
        // lastCode and sent with the sign from submitOrder's PayInfo.
        if (paid) {
            call(object : TypeToken<ResponseData<Any>>() {}) { GoodModel.getWalletAuthCode(it) }
            call(object : TypeToken<ResponseData<Any>>() {}) { GoodModel.walletPay(BackendServer.lastCode(BUYER), pay.ggzj!!.sign!!, it) }
        }
        // Reads the newest row of orders, which is this order only because nothing else places an
        // order in between.
        return server.db().table("orders").last()["orderSn"] as String
    }

    private fun order(sn: String) = server.db().first("orders") { it["orderSn"] == sn }!!

    /** OrderManagerActivity's tab of [status] ("" all, "0" unpaid, "1" to ship, "2" shipped, "5" refunds). */
    private fun ownerOrders(manager: OrderManagerActivity, status: String): View {
        // Each tab is a fragment told apart by its "orderType" argument.
        val fragment = manager.supportFragmentManager.fragments.first { it.arguments?.getString("orderType") == status }
        // Waits for at least one row, so a tab that stays empty ends in a timeout.
        waitUntil("orders $status") { fragment.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        return fragment.requireView()
    }

    /** Fills OpenShopActivity's form as a user does: typing, the type picker, the map, six picked photos and the agreement. */
    private fun fillShopForm(form: Activity, name: String) {
        // Sets the item's content directly instead of typing into it.
        form.findViewById<InputItemView>(R.id.shopNameItem).content = name
        // Shop types load asynchronously, so the row is tapped again each round until the picker
        // appears.
        waitUntil("shop types") { click(form, R.id.shopTypeItem); pickerDialog() != null }
        // Confirms the wheel's default choice, which the open-shop test expects to be stored as
        // type st11.
        tap(pickerDialog()!!.window!!.decorView, "确定")
        pickPlace(form, R.id.addressText, "文峰路")
        type(form, R.id.descriptionEdit, "苗族银饰手工作坊")
        // Each image slot gets its own freshly queued pick just before it is tapped.
        for (id in listOf(R.id.avatarLayout, R.id.shopAdLayout, R.id.licenseLayout, R.id.idCardFrontImage, R.id.idCardBackImage,
                R.id.idCardHandFrontImage)) {
            pickNext("shop")
            click(form, id)
        }
        form.findViewById<InputItemView>(R.id.legalManItem).content = "杨阿妹"
        form.findViewById<InputItemView>(R.id.idCardItem).content = "11010519491231002X"
        type(form, R.id.legalPhoneEdit, BUYER)
        click(form, R.id.cb_register_agreement)
    }

    // ---- jobs ----

    /** A buyer applies for a shop from the Mine tab; refused by the platform, resubmits it. */
    @Test
    fun openShopAndResubmit() {
        var main = mineTab(BUYER)
        // A user without a shop sees the apply entry.
        assertEquals("申请开店", mine(main).findViewById<TextView>(R.id.openShopText).text.toString())
        click(mine(main), R.id.openShopText)
        val tip = follow(main, OpenShopTipActivity::class.java)
        tap(tip, "立即申请")
        val form = follow(tip, OpenShopActivity::class.java)
        // Submitting the empty form gives the shop-name check's toast first.
        click(form, R.id.submitButton)
        assertEquals("请输入店铺名称", toast())
        fillShopForm(form, "黔东南银饰坊")
        click(form, R.id.submitButton)
        waitUntil("applied") { form.isFinishing }
        assertEquals("已提交申请，请等待平台审核！", toast())
        // The submitted application is checked in the database: the user's shopId row holds the
        // name and type, and auditStatus "0".
        val buyer = server.db().userByPhone(BUYER)!!
        val shop = server.db().byId("shops", buyer["shopId"] as String)!!
        assertEquals("黔东南银饰坊", shop["name"])
        assertEquals("st11", shop["typeId"])
        assertEquals("0", buyer["auditStatus"])

        // The user row is changed in place, and the freshly loaded Mine tab then offers a
        // resubmission.
        buyer["auditStatus"] = "2" // the platform refuses the application
        main = mineTab(BUYER)
        click(mine(main), R.id.openShopText)
        val tip2 = follow(main, OpenShopTipActivity::class.java)
        tap(tip2, "审核未通过，重新提交")
        val form2 = follow(tip2, OpenShopActivity::class.java)
        fillShopForm(form2, "黔东南苗银坊")
        click(form2, R.id.submitButton)
        waitUntil("resubmitted") { form2.isFinishing }
        // The resubmission keeps the same shop row and renames it, and auditStatus returns to "0".
        assertEquals(shop["id"], buyer["shopId"])
        assertEquals("黔东南苗银坊", shop["name"])
        assertEquals("0", buyer["auditStatus"])

        main = mineTab() // the owner's shop is approved: 立即打开 opens the back office's address, 复制 copies it
        click(mine(main), R.id.openShopText)
        val tip3 = follow(main, OpenShopTipActivity::class.java)
        tap(tip3, "立即打开")
        // The address comes from the intent that 立即打开 started, and the clipboard must hold the
        // same text after 复制.
        val url = shadowOf(tip3).nextStartedActivity.data.toString()
        click(tip3, R.id.copyText)
        assertTrue(url.isNotEmpty())
        assertEquals(url, (tip3.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
    }

    /** The owner takes goods off the shelf, puts them back and deletes others; buyers see the shop's shelf. */
    @Test
    fun manageGoodsShelfAndDelete() {
        val manage = businessCenter(R.id.goodManageText, GoodManageActivity::class.java)
        // Reads the g4 row again on every call.
        val g4 = { server.db().byId("goods", "g4")!! }
        // Row g4 shows 下架 while it is on the shelf; after the confirm dialog its status becomes
        // "2", and putting it back gives "1".
        tapInRow(list(manage), "遵义红茶礼盒", R.id.stateText, "下架")
        tap(manage, "确定")
        waitToast("下架成功")
        assertEquals("2", g4()["status"])
        tapInRow(list(manage), "遵义红茶礼盒", R.id.stateText, "上架")
        tap(manage, "确定")
        waitToast("上架成功")
        assertEquals("1", g4()["status"])
        // This row is g3, which the delete must remove from both the database and the list.
        tapInRow(list(manage), "苗族手工银饰手镯", R.id.deleteText)
        tap(manage, "确定")
        waitToast("删除商品成功")
        assertNull(server.db().byId("goods", "g3"))
        assertFalse("苗族手工银饰手镯" in texts(list(manage)))

        login(BUYER)
        // The shop screen is opened for shop s1 as the buyer, whose shelf must still show g4 and
        // no longer show g3.
        val shop = open(ShopActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), ShopActivity::class.java).putExtra("id", "s1"))
        waitUntil("shop goods") { "遵义红茶礼盒" in texts(shop) }
        assertFalse("苗族手工银饰手镯" in texts(shop))
    }

    /** The owner adds goods unpublished with an unlimited-stock spec and pictures, then edits and publishes them; buyers find and buy them. */
    @Test
    @Config(qualifiers = "h2000dp") // the form's layout has no scroll view: a tall screen shows all of it
    fun addAndEditGoodsWithSpecs() {
        val manage = businessCenter(R.id.goodManageText, GoodManageActivity::class.java)
        click(manage, R.id.addGoodText)
        val add = follow(manage, AddGoodActivity::class.java)
        type(add, R.id.goodNameEdit, "都匀毛尖礼盒")
        type(add, R.id.goodDescEdit, "明前头采")
        // Categories load asynchronously, so the row is tapped until the picker appears; its
        // default choice is confirmed.
        waitUntil("categories") { click(add, R.id.goodCategoryText); pickerDialog() != null }
        tap(pickerDialog()!!.window!!.decorView, "确定")
        waitUntil("goods kinds") { click(add, R.id.goodTypeText); all(add.window.decorView, "普通").isNotEmpty() }
        tap(add, "普通")
        click(add, R.id.standardRadio)
        click(add, R.id.addSpecText)
        // top(add) is the spec popup at this point, and the same applies for the later spec and
        // price popups.
        type(top(add), R.id.firstLevelEdit, "礼盒")
        click(top(add), R.id.saveText)
        // A first-level spec without any second-level spec is refused on submit with this toast.
        click(add, R.id.submitButton)
        assertEquals("一级规格 礼盒下需添加至少一个二级规格", toast())
        click(add, R.id.addText)
        val spec = top(add)
        type(spec, R.id.secondLevelEdit, "250g")
        type(spec, R.id.priceEdit, "88")
        click(spec, R.id.stockCheckBox) // unlimited stock
        type(spec, R.id.unitText, "盒")
        click(spec, R.id.saveText)
        click(add, R.id.noRadio)
        type(add, R.id.serviceDescEdit, "顺丰包邮")
        click(add, R.id.freeRadio)
        pickPlace(add, R.id.areaText, "都匀市")
        // In each image list the last tile adds a picture, so a pick is queued and then that tile
        // is tapped.
        for (rv in listOf(R.id.mainImageRV, R.id.bannerImageRV, R.id.detailImageRV)) {
            pickNext("goods")
            val images = add.findViewById<RecyclerView>(rv)
            waitUntil("add tile") { images.childCount > 0 }
            images.getChildAt(images.childCount - 1).click()
        }
        // Saving unpublished gives status "2"; the single spec's 88 becomes the goods' price.
        click(add, R.id.notPublishRadio)
        click(add, R.id.submitButton)
        waitUntil("added") { add.isFinishing }
        // Later checks read this same map, so the edit must update this row in place rather than
        // add a new one.
        val goods = server.db().first("goods") { it["name"] == "都匀毛尖礼盒" }!!
        assertEquals("2", goods["status"])
        assertEquals(88.0, goods["price"])

        // The edit screen is started after a request, so next waits for it.
        tapInRow(list(manage), "都匀毛尖礼盒", R.id.editText)
        val edit = next(manage, AddGoodActivity::class.java)
        assertEquals("都匀毛尖礼盒", edit.findViewById<EditText>(R.id.goodNameEdit).text.toString())
        type(edit, R.id.goodNameEdit, "都匀毛尖明前礼盒")
        click(edit, R.id.publishRadio)
        click(edit, R.id.submitButton)
        waitUntil("edited") { edit.isFinishing }
        assertEquals("都匀毛尖明前礼盒", goods["name"])

        login(BUYER)
        val detail = open(GoodsDetailActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java).putExtra("id", goods["id"] as String))
        waitUntil("goods detail") { "都匀毛尖明前礼盒" in texts(detail) }
        click(detail, R.id.specificationsText)
        // The add-to-cart button sits in the footer of the spec popup.
        click(top(detail).findViewById<View>(R.id.footerLayout), R.id.addCartText)
        waitToast("添加购物车成功")
        click(detail, R.id.enterShopText)
        val shop = follow(detail, ShopActivity::class.java)
        waitUntil("shop goods") { "都匀毛尖明前礼盒" in texts(shop) }
    }

    /** The owner sets flash-sale prices per spec and publishes the goods into a flash-sale period. */
    @Test
    fun limitTimePurchase() {
        val limit = businessCenter(R.id.limitTimeText, LimitTimePurchaseActivity::class.java)
        row(list(limit), "都匀毛尖绿茶").click()
        val create = follow(limit, CreateLimitTimePurchaseActivity::class.java)
        waitUntil("specs") { "250g" in texts(create) }
        click(create, R.id.submitButton)
        assertEquals("请选择活动场次", toast())
        waitUntil("periods") { click(create, R.id.periodText); all(create.window.decorView, "12:00场").isNotEmpty() }
        tap(create, "12:00场")
        click(create, R.id.startTimeText)
        tap(pickerDialog()!!.window!!.decorView, "确定")
        // Only grade-2 specs get a price row, in the same order, so the i-th priceLayout belongs
        // to the i-th grade-2 spec.
        val specs = server.db().byId("goods", "g1")!!["specs"] as List<Map<String, Any?>>
        for ((i, spec) in specs.filter { it["grade"] == 2L }.withIndex()) {
            val rows = create.findViewById<ViewGroup>(R.id.containerLayout)
            val priceLayouts = mutableListOf<View>()
            // The price layouts are collected depth-first again each round, in case the container
            // was rebuilt after the previous answer.
            fun walk(v: View) { if (v.id == R.id.priceLayout) priceLayouts += v; if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c)) }
            walk(rows)
            priceLayouts[i].click()
            shadowOf(Looper.getMainLooper()).idle()
            type(top(create), R.id.priceEdit, "99")
            click(top(create), R.id.confirmText)
            // Waits on the spec map in the database until the server has stored 99.0 for it.
            waitUntil("promotion price ${spec["name"]}") { spec["promotionPrice"] == 99.0 }
            settle() // and the app has handled the answer
        }
        click(create, R.id.submitButton)
        waitUntil("published") { create.isFinishing }
        assertEquals("提交成功", toast())
        val promotion = server.db().byId("goods", "g1")!!["promotion"] as Map<*, *>
        // Choosing 12:00场 is stored as period 12, with the 99 typed for each spec as the
        // promotion's price.
        assertEquals(12, promotion["period"])
        assertEquals(99.0, promotion["price"])
    }

    /** The owner puts goods into the self-run shop with per-spec prices, then takes them out again. */
    @Test
    fun selfSupportStore() {
        val mine = businessCenter(R.id.selfShopText, MySelfSupportActivity::class.java)
        tapInRow(list(mine), "都匀毛尖绿茶", R.id.stateText, "加入自营店")
        val add = follow(mine, AddGoodToSelfSupportActivity::class.java)
        // Waits until the spec rows have loaded.
        waitUntil("specs") { "二级规格：250g" in texts(add) }
        add.findViewById<View>(R.id.editImage).click()
        shadowOf(Looper.getMainLooper()).idle()
        val prices = top(add)
        type(prices, R.id.originalPriceEdit, "80")
        // The sale price is cleared so that the first confirm hits its check.
        type(prices, R.id.salePriceEdit, "")
        click(prices, R.id.confirmText)
        assertEquals("请输入售价", toast())
        type(prices, R.id.salePriceEdit, "120")
        type(prices, R.id.memberPriceEdit, "110")
        click(prices, R.id.confirmText)
        waitToast("修改成功")
        val g1 = server.db().byId("goods", "g1")!!
        // Spec g1-a1 must hold the sale price 120 as price and the member price 110 as vipPrice.
        val spec = (g1["specs"] as List<Map<String, Any?>>).first { it["id"] == "g1-a1" }
        assertEquals(120.0, spec["price"])
        assertEquals(110.0, spec["vipPrice"])
        click(add, R.id.submitButton)
        waitUntil("joined") { add.isFinishing }
        // After the goods join the self-run shop, productType is "2"; after leaving it goes back
        // to "0".
        assertEquals("2", g1["productType"])
        assertEquals("发布成功", toast())
        tapInRow(list(mine), "都匀毛尖绿茶", R.id.stateText, "退出自营店")
        tap(mine, "确定")
        waitToast("退出自营店成功")
        assertEquals("0", g1["productType"])
    }

    /** The quality business sees its deposit and withdraws it; then applies again and pays the deposit from the wallet. */
    @Test
    fun qualityBusinessDeposit() {
        val quality = businessCenter(R.id.qualityShopText, QualityBusinessActivity::class.java)
        // Waits for the 5000 deposit to appear before withdrawing it.
        waitUntil("deposit") { texts(quality).any { "5000" in it } }
        click(quality, R.id.withdrawalText)
        tap(quality, "确定")
        waitUntil("withdrawn") { quality.isFinishing }
        val shop = server.db().byId("shops", "s1")!!
        val owner = server.db().userByPhone(SHOP_OWNER)!!
        assertEquals("0", shop["shopType"])
        // Withdrawing sets shopType "0" and expects a balance of 7000.0; paying the 5000 deposit
        // again later leaves 7000 − 5000 = 2000.0.
        assertEquals(7000.0, owner["balance"])

        // With shopType now "0", the same entry opens the intro screen instead.
        val intro = businessCenter(R.id.qualityShopText, QualityShopIntroActivity::class.java)
        click(intro, R.id.submitButton)
        val become = follow(intro, BecomeQualityBusinessActivity::class.java)
        waitUntil("price") { texts(become).any { "5000" in it } }
        click(become, R.id.submitButton)
        // The become screen finishes first, then starts the wallet pay screen, which next waits
        // for.
        waitUntil("pay") { become.isFinishing }
        val pay = next(become, WalletPayActivity::class.java)
        click(pay, R.id.submitButton)
        // Submitting without a code is refused before any payment is made.
        assertEquals("请输入验证码", toast())
        click(pay, R.id.tv_get_sms_code)
        waitUntil("code") { BackendServer.lastCode(SHOP_OWNER) != null }
        // Types the code the backend last issued for the owner.
        type(pay, R.id.codeEdit, BackendServer.lastCode(SHOP_OWNER))
        click(pay, R.id.submitButton)
        waitUntil("paid") { pay.isFinishing }
        assertEquals("2", shop["shopType"])
        assertEquals(2000.0, owner["balance"])
    }

    /** The owner lists shop orders, changes an unpaid order's price, urges a balance and opens an order's detail. */
    @Test
    fun shopOrders() {
        // Two orders are placed: g4 left unpaid, and g3 paid.
        val unpaid = buyerOrder("g4", "g4-a1", paid = false)
        val deposit = buyerOrder("g3", "g3-a1")
        // Set to shipped directly so the order is listed in tab "2".
        order(deposit)["status"] = "2" // shipped earlier; the buyer still owes the balance
        val manager = businessCenter(R.id.orderManageText, OrderManagerActivity::class.java)

        val toPay = ownerOrders(manager, "0")
        tapInRow(toPay.findViewById(R.id.recyclerView), "遵义红茶礼盒", R.id.modifyPriceText)
        // The price popup's new amount is stored as the order's payAmount.
        type(top(manager), R.id.priceEdit, "150")
        click(top(manager), R.id.confirmText)
        waitToast("修改价格成功")
        assertEquals(150.0, order(unpaid)["payAmount"])

        val shipped = ownerOrders(manager, "2")
        tapInRow(shipped.findViewById(R.id.recyclerView), "苗族手工银饰手镯", R.id.balanceTipText)
        waitToast("催付尾款成功")
        // Urging the balance stamps urgeTime on the order.
        assertTrue(order(deposit)["urgeTime"] != null)

        tapInRow(shipped.findViewById(R.id.recyclerView), "苗族手工银饰手镯", R.id.logisticsText)
        val detail = next(manager, BusinessOrderDetailActivity::class.java)
        // The detail screen has loaded once the order number appears among its texts.
        waitUntil("detail") { texts(detail).any { deposit in it } }
        assertTrue(texts(detail).any { "张三" in it })
    }

    /** The owner ships a paid order with a logistics company and waybill; the buyer sees it shipped. */
    @Test
    fun deliverOrder() {
        // A paid order is listed in the to-ship tab "1".
        val sn = buyerOrder("g4", "g4-a1")
        val manager = businessCenter(R.id.orderManageText, OrderManagerActivity::class.java)
        val toShip = ownerOrders(manager, "1")
        tapInRow(toShip.findViewById(R.id.recyclerView), "遵义红茶礼盒", R.id.sendText)
        val deliver = follow(manager, BusinessDeliverActivity::class.java)
        click(deliver, R.id.confirmButton)
        assertEquals("请选择快递公司", toast())
        click(deliver, R.id.companyText)
        val companies = follow(deliver, SelectLogisticsCompanyActivity::class.java)
        row(list(companies), "顺丰速运").click()
        // Delivers the company chosen from the list back to the deliver screen.
        returnResult(deliver, companies)
        type(deliver, R.id.deliverySnEdit, "SF1234567890")
        click(deliver, R.id.confirmButton)
        waitUntil("shipped") { deliver.isFinishing }
        assertEquals("2", order(sn)["status"])
        // Shipping sets status "2" and stores the chosen company's code in the delivery map.
        assertEquals("shunfeng", (order(sn)["delivery"] as Map<*, *>)["code"])

        val main = mineTab(BUYER)
        click(mine(main), R.id.stayReceivedText)
        val orders = follow(main, OrderListActivity::class.java)
        // The buyer's list holds one fragment per type; the one with type 3 must show the shipped
        // goods.
        val received = orders.supportFragmentManager.fragments.first { it.arguments?.getInt("type") == 3 }
        waitUntil("buyer sees it shipped") { "遵义红茶礼盒" in texts(received.requireView()) }
    }

    /** The owner refuses a refund without a reason (refused), agrees to it, then confirms the refund to the buyer and sees it done. */
    @Test
    fun handleRefund() {
        val sn = buyerOrder("g4", "g4-a1")
        // The refund of 198.0 is applied for as the buyer through the model.
        call(object : TypeToken<ResponseData<Any>>() {}) {
            GoodModel.applyRefund(sn, "不想要了", 198.0, 1, "张三", BUYER, 1, "", "sku-g4-a1", it)
        }
        val manager = businessCenter(R.id.orderManageText, OrderManagerActivity::class.java)
        // A pending refund shows 去处理 in tab "5".
        tapInRow(ownerOrders(manager, "5").findViewById(R.id.recyclerView), "遵义红茶礼盒", R.id.orderStateText, "去处理")
        val refund = follow(manager, BusinessRefundActivity::class.java)
        assertTrue("退款原因：不想要了" in texts(refund))
        // Disagreeing without a reason is refused with a toast before anything is sent.
        click(refund, R.id.disagreeRB)
        click(refund, R.id.submitButton)
        assertEquals("请输入拒绝原因", toast())
        click(refund, R.id.agreeRB)
        click(refund, R.id.submitButton)
        waitUntil("agreed") { refund.isFinishing }
        // The refund record is the map inside the order's first item; the later status check reads
        // this same map after confirmation.
        val record = ((order(sn)["orderItemList"] as List<*>)[0] as Map<*, *>)["orderRefund"] as Map<*, *>
        assertEquals("1", record["status"])

        val refunds = ownerOrders(manager, "5")
        waitUntil("to confirm") { "确认退款" in texts(refunds) }
        tap(refunds, "确认退款")
        tap(manager, "确定")
        waitToast("确认退款成功")
        assertEquals("2", record["status"])
        // After confirmation the record's status is "2", and the buyer's balance must be 490.0.
        assertEquals(490.0, server.db().userByPhone(BUYER)!!["balance"])
        // another after-sale order whose first item has no refund (it is on the second) comes in with the reload
        val item = (order(sn)["orderItemList"] as List<*>)[0] as Map<*, *>
        // The copy drops id and takes a new order number ending in b; its first item has no
        // orderRefund, and its second is the refunded item.
        synchronized(server.db()) { server.db().insert("orders", LinkedHashMap(order(sn)).apply { remove("id"); put("orderSn", sn + "b")
            put("orderItemList", listOf(LinkedHashMap(item).apply { remove("orderRefund") }, item)) }) }
        advance(500) // the list reloads: the refunded order stays in it
        val other = row(refunds.findViewById(R.id.recyclerView), "订单编号：${sn}b")
        // All of the row's texts are checked, so any action label left over from the order shown
        // there before fails it.
        assertTrue(texts(other).none { it in listOf("去处理", "确认退款", "售后详情", "重新处理") }) // not the row's earlier order's action
        tapInRow(refunds.findViewById(R.id.recyclerView), "订单编号：$sn", R.id.orderStateText, "售后详情")
        follow(manager, BusinessRefundDetailActivity::class.java)
    }

    /** The owner publishes an ad for own goods, leaves the wallet payment (the ad is cancelled), publishes and pays again. */
    @Test
    fun publishPayAndCancelAds() {
        // The ad entry is tapped on the owner's Mine tab.
        val main = mineTab()
        click(mine(main), R.id.toAdText)
        val select = follow(main, SelectAdGoodActivity::class.java)
        tapInRow(list(select), "都匀毛尖绿茶", R.id.toAdText)
        val publish = follow(select, PublishAdActivity::class.java)

        click(publish, R.id.submitButton)
        assertEquals("请选择需要的广告位", toast())
        waitUntil("ad slots") { texts(publish).any { it.startsWith("首页猜你喜欢") } }
        // The slot label only starts with this prefix, so the full text found on screen is tapped.
        tap(publish, texts(publish).first { it.startsWith("首页猜你喜欢") })
        publish.findViewById<InputItemView>(R.id.adDurationItem).content = "10"
        pickNext("adimage")
        click(publish, R.id.adImageView)
        // With duration 10 the page shows ¥200.00, the amount charged later: the owner's balance
        // must then be 1800.0.
        assertTrue("¥200.00" in texts(publish))

        // Submits the ad, chooses the wallet balance payment, and waits for the pay screen it
        // starts.
        fun submitAd(): WalletPayActivity {
            click(publish, R.id.submitButton)
            tap(publish, "广告之家余额")
            return next(publish, WalletPayActivity::class.java)
        }

        val pay = submitAd()
        // The ad row is created on submit, before any payment is made.
        assertEquals(1, server.db().table("shopAdverts").size)
        // Backing out asks for confirmation; choosing 取消支付 makes the server delete the unpaid ad
        // row.
        pay.onBackPressed()
        tap(pay, "取消支付")
        waitUntil("cancelled") { server.db().table("shopAdverts").isEmpty() }
        settle() // and the app has handled the answer

        val pay2 = submitAd()
        click(pay2, R.id.tv_get_sms_code)
        waitUntil("code") { BackendServer.lastCode(SHOP_OWNER) != null }
        type(pay2, R.id.codeEdit, BackendServer.lastCode(SHOP_OWNER))
        click(pay2, R.id.submitButton)
        waitUntil("paid") { pay2.isFinishing }
        // Only the second ad remains, since the cancelled one was deleted, and it is marked paid.
        val ad = server.db().table("shopAdverts").single()
        assertEquals("1", ad["payStatus"])
        assertEquals(1800.0, server.db().userByPhone(SHOP_OWNER)!!["balance"])

        // The publish screen finished after payment, so the list is tapped again to open a new one
        // and read the ad records.
        assertTrue(publish.isFinishing)
        tapInRow(list(select), "都匀毛尖绿茶", R.id.toAdText)
        val again = follow(select, PublishAdActivity::class.java)
        click(again, R.id.recordText)
        // The record fragment is found by its class's simple name.
        val records = again.supportFragmentManager.fragments.first { it.javaClass.simpleName == "AdRecordFragment" }
        waitUntil("ad record") { "位置：首页猜你喜欢" in texts(records.requireView()) }
    }
}
