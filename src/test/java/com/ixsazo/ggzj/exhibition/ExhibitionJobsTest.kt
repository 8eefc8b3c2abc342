/*
 * End-to-end UI tests for the online exhibition screens (signing up and paying, managing exhibits,
 * the company profile, visitor data, halls, star exhibitors, exhibitor and exhibit detail) and for
 * the find-a-person cards. Each test logs in a phone user, starts the app from the splash and
 * opens a screen through a Home tab button. It then drives views by id or visible text and checks
 * both the UI and the rows held in the test server's db. The server's db is always read or written
 * inside synchronized(server.db()), because the app's requests reach it off the test thread. The
 * private helpers deal with layout passes, popups, list rows and image picks.
 */
package com.ixsazo.ggzj.exhibition

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.SplashActivity
import com.ixsazo.ggzj.ui.home.HomeFragmentFestival
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionAddGoodActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionDataSeeActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionDetailActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionGoodDetailActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionSearchGoodActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionStarActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionStatisticsActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitorListActivity
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitorUserGoodListActivity
import com.ixsazo.ggzj.ui.home.exhibition.WatchExhibitionActivity
import com.ixsazo.ggzj.ui.home.find.CreateMyJobActivity
import com.ixsazo.ggzj.ui.home.find.FindPersonActivity
import com.ixsazo.ggzj.ui.home.find.PersonDetailActivity
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.mine.business.SelectLatLngActivity
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.server.BackendServer
import com.ixsazo.server.Db
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ypx.imagepicker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/** The online exhibition (exhibitor and visitor) and find-a-person cards, each entered from the Home tab. */
class ExhibitionJobsTest : AppTest() {
    /**
     * Set by fromHome on every entry. createAndEditMyCard reuses it to tap the Home button a
     * second time without restarting the app.
     */
    private lateinit var main: MainActivity

    @Test
    fun signUpAndPayTheFee() {
        // The buyer's balance is raised before the app starts. The wallet payment of 1000 later
        // leaves 1500 - 1000 = 500, which the last assertion checks.
        synchronized(server.db()) { server.db().byId("users", "1")["balance"] = 1500.0 }
        val ex = fromHome(BUYER, R.id.signUpText, ExhibitionActivity::class.java)
        // The sign-up image only gets a click listener once the exhibition info has loaded, so the
        // test waits for that listener rather than for a fixed time.
        waitUntil("exhibition info") { ex.findViewById<View>(R.id.signUpImage).hasOnClickListeners() }
        ex.findViewById<View>(R.id.signUpImage).click()
        // The tapped image swaps a form into containerLayout, and all later fields are looked up
        // inside that form.
        val form = ex.findViewById<ViewGroup>(R.id.containerLayout).getChildAt(0)
        val money = form.findViewById<EditText>(R.id.moneyEdit)
        // The money hint carries the minimum fee sent by the server. Waiting for it ensures that
        // the 999 limit the form checks against has arrived.
        waitUntil("fee") { money.hint.toString() == "最低赞助金额为999元" }
        form.findViewById<EditText>(R.id.companyNameEdit).setText("黔南竹编")
        form.findViewById<EditText>(R.id.addressEdit).setText("贵州省都匀市")
        form.findViewById<EditText>(R.id.leadingNameEdit).setText("张经理")
        form.findViewById<EditText>(R.id.leadingPhoneEdit).setText("13900000001")
        choose(ex, form.findViewById(R.id.exhibitorText), "非遗馆")
        pickInto(form.findViewById(R.id.logoImageRV), "logo.png")
        form.findViewById<EditText>(R.id.companyIntroEdit).setText("竹编非遗")
        // a sponsorship below the fee is refused by the form
        money.setText("500")
        // With 500 entered the form answers with a toast straight away, so the toast is read
        // without waiting.
        form.findViewById<View>(R.id.submitImage).click()
        assertEquals("赞助金额至少为999元", toast())
        money.setText("1000")

        // WeChat (preselected): not installed here, so the fee stays unpaid
        form.findViewById<View>(R.id.submitImage).click()
        // Submitting opens the payment popup, and its submit button pays with the method currently
        // selected.
        popup(ex).findViewById<View>(R.id.submitButton).click()
        waitToast("支付失败：100")
        // The failed WeChat payment leaves the exhibition row at status "1". Only the wallet
        // payment below moves it to "0".
        assertEquals("1", exhibition("1")["status"])

        // the wallet pays it from the balance, confirmed with the SMS code
        form.findViewById<View>(R.id.submitImage).click()
        popup(ex).findViewById<View>(R.id.walletRB).click()
        popup(ex).findViewById<View>(R.id.submitButton).click()
        // The wallet choice starts WalletPayActivity asynchronously, so the test waits until an
        // activity has been started before following it.
        waitUntil("wallet page") { shadowOf(ex).peekNextStartedActivity() != null }
        val pay = follow(ex, WalletPayActivity::class.java)
        pay.findViewById<View>(R.id.tv_get_sms_code).click()
        waitToast("已发送验证码")
        // The SMS code is read back from the backend for the buyer's phone, the same code a user
        // would type.
        pay.findViewById<EditText>(R.id.codeEdit).setText(BackendServer.lastCode(BUYER))
        pay.findViewById<View>(R.id.submitButton).click()
        waitUntil("paid") { pay.isFinishing }
        assertEquals("支付成功了", toast())
        val e = exhibition("1")
        // After payment the row keeps the form's name and the hall chosen from the list, with
        // status "0" and payStatus "1".
        assertEquals(listOf("黔南竹编", "非遗馆", "0", "1"), listOf(e["name"], e["hallName"], e["status"], e["payStatus"]))
        assertEquals(500.0, server.db().byId("users", "1")["balance"])
    }

    @Test
    fun manageExhibits_addedExhibitShowsToVisitors() {
        val ex = exhibitsTab()
        // The exhibits tab's form is the first child of containerLayout, and its list holds the
        // owner's own exhibits.
        val goods = ex.findViewById<ViewGroup>(R.id.containerLayout).getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("my exhibits") { "明前毛尖礼盒" in rvTexts(goods) }

        // add
        ex.findViewById<View>(R.id.addGoodImage).click()
        popup(ex).findViewById<View>(R.id.addText).click()
        val add = follow(ex, ExhibitionAddGoodActivity::class.java)
        add.findViewById<EditText>(R.id.goodNameEdit).setText("鸟王茶礼盒")
        add.findViewById<EditText>(R.id.goodDescEdit).setText("石阡苔茶")
        add.findViewById<EditText>(R.id.afterSaleDetailEdit).setText("破损包换")
        choose(add, add.findViewById(R.id.exhibitorText), "茶博馆")
        add.findViewById<EditText>(R.id.priceEdit).setText("399")
        pickInto(add.findViewById(R.id.mainImageRV), "main.png")
        pickInto(add.findViewById(R.id.bannerImageRV), "album.png")
        pickInto(add.findViewById(R.id.detailImageRV), "detail.png")
        add.findViewById<View>(R.id.submitButton).click()
        waitUntil("added") { add.isFinishing }
        assertTrue("鸟王茶礼盒" in rvTexts(goods))
        // The stored row is kept as a map. The edit further down is checked against this same map,
        // so those checks expect the server to update the row in place.
        val added = synchronized(server.db()) { server.db().first("exhibitProducts") { it["name"] == "鸟王茶礼盒" } }
        // userId "2" is the shop owner who added it, and the new exhibit is stored as published
        // ("1").
        assertEquals(listOf("2", "茶博馆", "1"), listOf(added["userId"], added["hallName"], added["publishStatus"]))

        // edit its price
        item(goods, "鸟王茶礼盒").findViewById<View>(R.id.editText).click()
        val edit = follow(ex, ExhibitionAddGoodActivity::class.java)
        val price = edit.findViewById<EditText>(R.id.priceEdit)
        // The edit form is filled from the server, and the price of 399 comes back formatted as
        // "399.0".
        waitUntil("exhibit detail") { price.text.toString() == "399.0" }
        price.setText("299")
        edit.findViewById<View>(R.id.submitButton).click()
        waitUntil("edited") { edit.isFinishing }
        // The edit changes only the price. Exactly one album picture must survive, the one picked
        // when the exhibit was added.
        assertEquals(299.0, added["price"])
        assertEquals(1, (added["albumList"] as List<*>).size)

        // hide the other one, then delete it
        item(goods, "明前毛尖礼盒").findViewById<View>(R.id.stateText).click()
        waitToast("下架成功")
        // Taking the exhibit down stores publishStatus "2", against "1" for a published one.
        assertEquals("2", server.db().byId("exhibitProducts", "ep1")["publishStatus"])
        item(goods, "明前毛尖礼盒").findViewById<View>(R.id.deleteText).click()
        // Deleting asks for confirmation in a popup, and the row goes only after the "确定" tap.
        tap(popup(ex), "确定")
        waitToast("删除展品成功")
        // Once the row is deleted, byId finds nothing and the list no longer shows it.
        assertNull(server.db().byId("exhibitProducts", "ep1"))
        assertFalse("明前毛尖礼盒" in rvTexts(goods))

        // a visitor's exhibit search finds the new one
        val watch = fromHome(BUYER, R.id.rightClickView, WatchExhibitionActivity::class.java)
        watch.findViewById<View>(R.id.searchText).click()
        val search = follow(watch, ExhibitionSearchGoodActivity::class.java)
        search.findViewById<EditText>(R.id.contentEdit).setText("礼盒")
        search.findViewById<View>(R.id.searchText).click()
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("search results") { "鸟王茶礼盒" in rvTexts(results) }
        // "礼盒" also matched the deleted exhibit's name, so exactly one result proves that the
        // deleted one is gone and the new one is found.
        assertEquals(1, results.adapter!!.itemCount)
    }

    @Test
    fun editCompanyProfile() {
        // The shop owner already has an exhibition, so the same Home button leads to the
        // exhibitor's info instead of the sign-up.
        val ex = fromHome(SHOP_OWNER, R.id.signUpText, ExhibitionActivity::class.java)
        waitUntil("exhibitor info") { ex.findViewById<View>(R.id.companyInfoImage).hasOnClickListeners() }
        ex.findViewById<View>(R.id.companyInfoImage).click()
        val form = ex.findViewById<ViewGroup>(R.id.containerLayout).getChildAt(0)
        // The form is prefilled with the stored company name before any edit.
        assertEquals("黔茶云展", form.findViewById<EditText>(R.id.companyNameEdit).text.toString())
        form.findViewById<EditText>(R.id.addressEdit).setText("贵州省贵阳市观山湖区")
        form.findViewById<EditText>(R.id.salePhoneEdit).setText("0851-1234567")
        form.findViewById<View>(R.id.submitImage).click()
        waitToast("修改成功")
        val e = exhibition("2")
        // Only the address and the after-sale phone change. The name and the hallId "h1" keep
        // their stored values.
        assertEquals(listOf("贵州省贵阳市观山湖区", "0851-1234567", "黔茶云展", "h1"), listOf(e["address"], e["afterPhone"], e["name"], e["hallId"]))
        // The stored pics field is a comma-separated string, and it still holds two pictures after
        // the save.
        assertEquals(2, e["pics"].toString().split(",").size)
    }

    @Test
    fun seeVisitorData() {
        synchronized(server.db()) {
            // One visit by user 1 to exhibit ep1 is recorded before the screen opens, so the
            // visitor count reads 1.
            server.db().insert("exhibitVisits", Db.m("ownerId", "2", "userId", "1", "productId", "ep1", "visitTime", Db.now()))
        }
        val ex = exhibitsTab()
        ex.findViewById<View>(R.id.datatText).click()
        val data = follow(ex, ExhibitionDataSeeActivity::class.java)
        // The total text carries its label and its number on two lines, and the test waits for
        // exactly "1" people.
        waitUntil("counts") { data.findViewById<TextView>(R.id.totalPersonsText).text.toString() == "总访问人数（人）\n1" }
        val goods = data.findViewById<RecyclerView>(R.id.recyclerView)
        // The per-exhibit row shows its stored visit count of 6. The same count rises to 7 when a
        // visitor opens the exhibit in exhibitorAndExhibitDetail_contactLiveShare.
        waitUntil("my exhibits") { "共6次访问量" in rvTexts(goods) }
        item(goods, "明前毛尖礼盒").click()
        val stats = follow(data, ExhibitionStatisticsActivity::class.java)
        val visitors = stats.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("visitors") { "黔货买家" in rvTexts(visitors) }
        assertEquals("共1人浏览", stats.findViewById<TextView>(R.id.countText).text.toString())
        item(visitors, "黔货买家").findViewById<View>(R.id.messageImage).click()
        // The message button opens a chat whose peer is the visitor's IM account, not their user
        // id.
        assertEquals(imAccount("1"), chatPeer(stats))
        item(visitors, "黔货买家").click()
        // Tapping the visitor's row lists the exhibits that this visitor viewed, built from the
        // visit row inserted above.
        val viewed = follow(stats, ExhibitorUserGoodListActivity::class.java)
        waitUntil("exhibits the visitor viewed") { "明前毛尖礼盒" in rvTexts(viewed.findViewById(R.id.recyclerView)) }
    }

    @Test
    fun inviteAndShare() {
        val ex = fromHome(SHOP_OWNER, R.id.signUpText, ExhibitionActivity::class.java)
        val share = ex.findViewById<TextView>(R.id.datatText)
        // For an exhibitor the data button reads "分享" and works as a share button.
        waitUntil("share button") { share.text.toString() == "分享" }
        // the invitation link arrives at start; until then a tap only asks for it again
        waitUntil("share popup") { share.click(); popup(ex).findViewById<View>(R.id.tv_share_wechat) != null }
        popup(ex).findViewById<View>(R.id.tv_share_wechat).click()
        // With WeChat missing, the share popup's WeChat entry only shows this toast.
        assertEquals("分享失败，未安装微信", toast())
    }

    @Test
    fun browseHallsAndStarExhibitors() {
        val watch = fromHome(BUYER, R.id.rightClickView, WatchExhibitionActivity::class.java)
        val recommended = watch.findViewById<RecyclerView>(R.id.recyclerView)
        // The recommended list mixes exhibitors from different halls. The hall page below shows
        // only one of them.
        waitUntil("recommended exhibitors") { rvTexts(recommended).containsAll(listOf("黔茶云展", "苗绣银饰展")) }
        val halls = watch.findViewById<ViewGroup>(R.id.bannerView)
        // the hall in the middle of the banner (its neighbours show in part at each side), once its picture has loaded
        val pager = halls.getChildAt(0) as ViewPager2
        // The ViewPager2's first child is its inner RecyclerView, whose layout manager gives the
        // page view at currentItem. The lambda yields null until that page's image has a height.
        val middleHall = {
            (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)
                ?.findViewById<View>(R.id.imageView)?.takeIf { it.height > 0 }
        }
        // Each try lays the banner out 800 px high, because the activity may not have run a layout
        // pass. A loaded picture then gets a real height.
        waitUntil("halls") { layOut(halls, 800); middleHall() != null }
        middleHall()!!.click()
        val hall = follow(watch, ExhibitorListActivity::class.java)
        waitUntil("hall's exhibitors") { "黔茶云展" in rvTexts(hall.findViewById(R.id.recyclerView)) }
        // The hall page's title is the hall's name, and the list holds only that hall's
        // exhibitors.
        assertEquals("茶博馆", hall.findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse("苗绣银饰展" in rvTexts(hall.findViewById(R.id.recyclerView)))

        watch.findViewById<View>(R.id.starText).click()
        val star = follow(watch, ExhibitionStarActivity::class.java)
        waitUntil("star exhibitors") { star.findViewById<TextView>(R.id.secondNameText).text.isNotEmpty() }
        // The star page ranks exhibitors. The first place is 黔茶云展 with its stored 35 views, and
        // the second place is filled once the data has arrived.
        assertEquals("黔茶云展", star.findViewById<TextView>(R.id.firstNameText).text.toString())
        assertEquals("35次浏览", star.findViewById<TextView>(R.id.firstViewsText).text.toString())
        assertEquals("苗绣银饰展", star.findViewById<TextView>(R.id.secondNameText).text.toString())
    }

    @Test
    fun exhibitorAndExhibitDetail_contactLiveShare() {
        val watch = fromHome(BUYER, R.id.rightClickView, WatchExhibitionActivity::class.java)
        val recommended = watch.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("recommended exhibitors") { "黔茶云展" in rvTexts(recommended) }
        item(recommended, "黔茶云展").click()
        val detail = follow(watch, ExhibitionDetailActivity::class.java)
        // own() reads the screen's own nameText, because the rows of the exhibit list use the same
        // id.
        waitUntil("exhibitor") { detail.own<TextView>(R.id.nameText).text.toString() == "黔茶云展" }
        val goods = detail.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("its exhibits") { "明前毛尖礼盒" in rvTexts(goods) }
        assertEquals("展品（1）", detail.findViewById<TextView>(R.id.goodCountText).text.toString())
        // Opening the detail counts a visit, so the stored visitNum becomes "36", kept as a
        // string.
        assertEquals("36", exhibition("2")["visitNum"])

        // the contact row and the live entry lie below the first screen: scroll to them, as a user does
        detail.findViewById<View>(R.id.scrollView).scrollTo(0, detail.findViewById<View>(R.id.callImage).top)
        // An always-true wait still lets the scroll be processed before the clicks.
        waitUntil { true }
        detail.findViewById<View>(R.id.callImage).click()
        // The call button starts a dial intent with the exhibitor's stored phone.
        assertEquals("tel:13800000002", shadowOf(detail).nextStartedActivity.data.toString())
        detail.findViewById<View>(R.id.messageImage).click()
        assertEquals(imAccount("2"), chatPeer(detail))
        detail.findViewById<View>(R.id.liveLayout).click()
        waitUntil("live room") { shadowOf(detail).peekNextStartedActivity() != null }
        val live = shadowOf(detail).nextStartedActivity
        assertEquals(TCAudienceActivity::class.java.name, live.component!!.className)
        // The live entry opens the audience screen with the stream's play URL passed as an extra.
        assertEquals("rtmp://127.0.0.1/live/l1", live.getStringExtra("play_url"))
        // The share link is requested from the server, so the share button is tapped again until
        // the popup with the WeChat entry appears.
        waitUntil("share popup") {
            detail.findViewById<View>(R.id.shareText).click(); popup(detail).findViewById<View>(R.id.tv_share_wechat) != null
        }
        popup(detail).findViewById<View>(R.id.tv_share_wechat).click()
        // Although WeChat is missing, the app still reports the share to the server, which adds
        // one row to exhibitShares.
        waitUntil("share counted") { synchronized(server.db()) { server.db().table("exhibitShares").size == 1 } }
        settle() // and the app has handled the answer
        popup(detail).findViewById<View>(R.id.tv_share_circle).click() // a Moments share counts too
        waitUntil("Moments share counted") { synchronized(server.db()) { server.db().table("exhibitShares").size == 2 } }
        settle()

        item(goods, "明前毛尖礼盒").click()
        val good = follow(detail, ExhibitionGoodDetailActivity::class.java)
        waitUntil("exhibit") { good.own<TextView>(R.id.nameText).text.toString() == "明前毛尖礼盒" }
        assertEquals("都匀毛尖明前头采", good.own<TextView>(R.id.descText).text.toString())
        good.findViewById<View>(R.id.contactText).click()
        assertEquals(imAccount("2"), chatPeer(good))
        // Opening the exhibit raises its own visitNum from 6 to 7.
        assertEquals(7, server.db().byId("exhibitProducts", "ep1")["visitNum"])
        // The buyer's visits are stored in order: first the exhibitor page with no productId, then
        // exhibit ep1.
        assertEquals(listOf(null, "ep1"), server.db().where("exhibitVisits", "userId", "1").map { it["productId"] })
    }

    @Test
    fun searchCardsByJobTypeAndContact() {
        val find = fromHome(BUYER, R.id.findPersonText, FindPersonActivity::class.java)
        val cards = find.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("cards") { "王师傅" in rvTexts(cards) }
        // Choosing a job type from the filter reloads the cards. No card has "茶艺师", so the list
        // shows the empty-data row.
        choose(find, find.findViewById(R.id.filterText), "茶艺师")
        waitUntil("no tea artist") { "暂无数据" in rvTexts(cards) }
        choose(find, find.findViewById(R.id.filterText), "银饰工匠")
        waitUntil("silversmiths") { "王师傅" in rvTexts(cards) }
        item(cards, "王师傅").click()
        val person = follow(find, PersonDetailActivity::class.java)
        waitUntil("card") { person.findViewById<TextView>(R.id.nameText).text.toString() == "王师傅" }
        assertEquals("银饰工匠·贵州省黔东南苗族侗族自治州凯里市", person.findViewById<TextView>(R.id.descText).text.toString())
        // Opening card 3 adds one to its stored readNum, which becomes 4.
        assertEquals(4, server.db().byId("personCards", "3")["readNum"])
        person.findViewById<View>(R.id.callButton).click()
        // The card's call button dials the card's stored phone.
        assertEquals("tel:13800000003", shadowOf(person).nextStartedActivity.data.toString())
        person.findViewById<View>(R.id.submitButton).click()
        assertEquals(imAccount("3"), chatPeer(person))
    }

    @Test
    fun createAndEditMyCard_foundBySearch() {
        val find = fromHome(BUYER, R.id.findPersonText, FindPersonActivity::class.java)
        val create = openMyCard(find)
        create.findViewById<EditText>(R.id.nameEdit).setText("张三")
        // The gender and job lists are popups. choose taps the field again until the wanted row
        // shows.
        choose(create, create.findViewById(R.id.genderText), "男")
        choose(create, create.findViewById(R.id.jobText), "茶艺师")
        // the place comes back from the map screen (AMap's map can't run here), as SelectLatLngActivity returns it
        shadowOf(create.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The tap comes after the GPS provider is enabled, and it starts SelectLatLngActivity for
        // a result.
        create.findViewById<View>(R.id.locationText).click()
        waitUntil("map screen") { shadowOf(create).peekNextStartedActivityForResult() != null }
        val map = shadowOf(create).nextStartedActivityForResult
        assertEquals(SelectLatLngActivity::class.java.name, map.intent.component!!.className)
        // The PoiItem is built the way the map screen returns it: latitude 26.58, with province,
        // city and business area set.
        val place = PoiItem("B0", LatLonPoint(26.58, 106.71), "花果园", "").apply {
            provinceName = "贵州省"; cityName = "贵阳市"; businessArea = "贵州省贵阳市南明区花果园"
        }
        // The result is delivered as RESULT_OK with the PoiItem under the "data" extra, so the
        // form handles it as a normal map return.
        shadowOf(create).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra("data", place))
        create.findViewById<EditText>(R.id.phoneEdit).setText("13900000002")
        create.findViewById<EditText>(R.id.IdCardEdit).setText("52010119900101123")
        create.findViewById<EditText>(R.id.workYearEdit).setText("5")
        // Each ID photo field opens the picker on its own, so the next pick is set before each tap
        // and each field gets its own file.
        for ((id, name) in listOf(R.id.idCardFrontImage to "front.png", R.id.idCardBackImage to "back.png", R.id.idCardHandFrontImage to "hand.png")) {
            ImagePicker.setNextPick(listOf(image(name)))
            create.findViewById<View>(id).click()
        }
        create.findViewById<EditText>(R.id.introduceText).setText("茶艺表演")
        create.findViewById<EditText>(R.id.experienceEdit).setText("茶馆三年")
        pickInto(create.findViewById(R.id.recyclerView), "work.png")
        // a 17-digit ID number is refused by the form
        create.findViewById<View>(R.id.submitButton).click()
        assertEquals("请输入正确的身份证号码", toast())
        // The same number with an 18th digit added passes the form's check.
        create.findViewById<EditText>(R.id.IdCardEdit).setText("520101199001011235")
        create.findViewById<View>(R.id.submitButton).click()
        waitUntil("created") { create.isFinishing }
        assertEquals("提交成功", toast())
        val card = synchronized(server.db()) { server.db().first("personCards") { it["userId"] == "1" } }
        // 男 is stored as sex "0". The address is the province plus the city, "贵州省" + "贵阳市", and
        // the latitude 26.58 is stored as the string "26.58".
        assertEquals(listOf("张三", "0", "茶艺师", "贵州省贵阳市", "26.58"), listOf(card["name"], card["sex"], card["typeName"], card["address"], card["latitude"]))
        // workPics is a comma-separated string, and one work picture was picked.
        assertEquals(1, card["workPics"].toString().split(",").size)

        // the search finds it
        find.findViewById<EditText>(R.id.contentEdit).apply { setText("张三"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitUntil("found") { "张三" in rvTexts(find.findViewById(R.id.recyclerView)) }

        // reopened from Home, the button edits the card
        main.supportFragmentManager.fragments.first { it is HomeFragmentFestival }.requireView().findViewById<View>(R.id.findPersonText).click()
        val edit = openMyCard(follow(main, FindPersonActivity::class.java))
        assertEquals("张三", edit.findViewById<EditText>(R.id.nameEdit).text.toString())
        edit.findViewById<EditText>(R.id.experienceEdit).setText("茶馆五年")
        edit.findViewById<View>(R.id.submitButton).click()
        waitUntil("edited") { edit.isFinishing }
        assertEquals("修改成功", toast())
        // The edit only changes the experience. The address and latitude from the map return must
        // survive, and they are read from the map fetched after creation.
        assertEquals(listOf("茶馆五年", "贵州省贵阳市", "26.58"), listOf(card["experience"], card["address"], card["latitude"]))
    }

    // ---- helpers ----

    /** Logs in, starts the app from the splash and taps the Home tab's [button]; returns the screen it opened. */
    private fun <T : Activity> fromHome(phone: String, button: Int, type: Class<T>): T {
        login(phone)
        // Without this flag the splash would lead to the welcome pages instead of MainActivity.
        UserManager.saveFirstRun(false) // past the welcome pages
        val splash = open(SplashActivity::class.java)
        // The clock is advanced 5000 ms before the splash is followed to MainActivity.
        advance(5000)
        main = follow(splash, MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.first { it is HomeFragmentFestival }
        waitUntil("home tab") { home.isVisible }
        // Activities started earlier on MainActivity are dropped, so follow picks up only the
        // screen that the button opens.
        shadowOf(main).clearNextStartedActivities()
        home.requireView().findViewById<View>(button).click()
        return follow(main, type)
    }

    /** The shop owner's exhibition screen on its exhibits tab. */
    private fun exhibitsTab(): ExhibitionActivity {
        val ex = fromHome(SHOP_OWNER, R.id.signUpText, ExhibitionActivity::class.java)
        waitUntil("exhibitor info") { ex.findViewById<View>(R.id.companyInfoImage).hasOnClickListeners() }
        // The tap is made only after companyInfoImage has a listener, since that shows the
        // exhibitor info has loaded and the tab buttons respond.
        ex.findViewById<View>(R.id.exhibitsImage).click()
        return ex
    }

    /** Taps the card button once the user's own card info arrived; returns the card form it opened. */
    private fun openMyCard(find: FindPersonActivity): CreateMyJobActivity {
        // Earlier starts are cleared, so the peek inside the wait sees only an activity started by
        // the card button.
        shadowOf(find).clearNextStartedActivities()
        // Until the user's own card info has arrived a tap starts nothing, so the button is tapped
        // again on each try.
        waitUntil("my card info") { find.findViewById<View>(R.id.createImage).click(); shadowOf(find).peekNextStartedActivity() != null }
        return follow(find, CreateMyJobActivity::class.java)
    }

    /** The peer of the chat [a] opened, and the IM account the user [userId] logs in with: a chat reaches the user when they agree. */
    private fun chatPeer(a: Activity) = (shadowOf(a).nextStartedActivity.getSerializableExtra("chatInfo") as ChatInfo).id
    /**
     * The IM account is the userAccount column of the users row, which tests compare with a chat's
     * peer id.
     */
    private fun imAccount(userId: String) = synchronized(server.db()) { server.db().byId("users", userId)["userAccount"] }

    /**
     * Returns the first exhibitions row whose userId matches. Because the returned map is the
     * stored row, later reads show the app's updates.
     */
    private fun exhibition(userId: String): Map<String, Any?> =
        synchronized(server.db()) { server.db().first("exhibitions") { it["userId"] == userId } }

    /** The view shown last over the screen: the top popup. */
    private fun popup(a: Activity): View = (a.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /** Taps [field] until its list popup shows (its list may still be loading), then the row [label]. */
    private fun choose(a: Activity, field: View, label: String) {
        // Each try clicks the field again. A list still loading shows no label, and the next try
        // taps once more.
        waitUntil("list for $label") { field.click(); label in texts(popup(a)) }
        tap(popup(a), label)
    }

    /** Taps the last view under [root] showing exactly [text]. */
    private fun tap(root: View, text: String) {
        // views lists parents before their children, so lastOrNull picks the deepest or latest
        // match, such as a popup row over a field with the same text.
        val found = views(root) { it is TextView && it.text.toString() == text }
        (found.lastOrNull() ?: throw AssertionError("no \"$text\" in ${texts(root)}")).click()
        // The always-true wait lets the tap's effects run before the caller goes on.
        waitUntil { true }
    }

    private fun views(root: View, match: (View) -> Boolean): List<View> {
        // A view counts only if it is itself VISIBLE and matches. Its children are still searched
        // either way.
        val own = if (root.visibility == View.VISIBLE && match(root)) listOf(root) else emptyList()
        if (root !is ViewGroup) return own
        // The depth-first walk keeps document order: the root first, then each child's subtree in
        // index order.
        return own + (0 until root.childCount).flatMap { views(root.getChildAt(it), match) }
    }

    /** Lays the list out (its screen may not have had a layout pass yet) and returns the texts of its rows. */
    private fun rvTexts(rv: RecyclerView): List<String> {
        // A 20000 px high layout is tall enough for RecyclerView to bind every row of these short
        // lists, so texts sees them all.
        layOut(rv, 20000)
        return texts(rv)
    }

    private fun layOut(v: View, height: Int) {
        // Both dimensions are EXACTLY: 1080 px wide and the given height, independent of the
        // screen's real size.
        v.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, height)
    }

    /** The screen's own view (its layout is flat), not a view of the same id in a list row. */
    private fun <T : View> Activity.own(id: Int): T {
        // Only the direct children of the content root are searched, so a view nested deeper, such
        // as a list row's, is never returned. If no child has the id, first throws.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        @Suppress("UNCHECKED_CAST")
        return (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == id } as T
    }

    /** The row of [rv] showing [text]. */
    private fun item(rv: RecyclerView, text: String): View {
        rvTexts(rv)
        // Only rows attached after the layout pass are searched, and the first row containing the
        // text wins.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }
            ?: throw AssertionError("no row \"$text\" in ${texts(rv)}")
    }

    /** Picks new image files through the picker stand-in by tapping the add tile (the last cell) of an image grid. */
    private fun pickInto(grid: RecyclerView, vararg names: String) {
        // The files are set for the picker before the tap, so the add tile's click receives them.
        ImagePicker.setNextPick(names.map { image(it) })
        rvTexts(grid)
        // The add tile is taken as the last child after layout, which assumes the grid ends with
        // it.
        grid.getChildAt(grid.childCount - 1).click()
        // The wait lets the picked images reach the grid's adapter.
        waitUntil { true }
    }

    /**
     * Writes the PNG bytes to a file of that name in the app's cache directory and returns its
     * absolute path. A file with the same name is overwritten.
     */
    private fun image(name: String): String =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(PNG) }.absolutePath

    companion object {
        /**
         * Decoded once and shared by every image the tests pick.
         */
        val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        )
    }
}
