/*
 * Tests the live-streaming jobs: browsing rooms, watching as a buyer, chat, likes, gifts,
 * recharge, going live, announcing, buying heat and red packets. Anchor and buyer screens run side
 * by side in one JVM and share one in-memory IM. The test logs in as whichever user acts next, and
 * each room screen keeps receiving its own room's messages. The find, shown, tap and click helpers
 * search children from last to first, so popups and dialogs are searched before the screen under
 * them. Screens started by hand are kept in ended so the After method can tear them down.
 * freshProcess runs before each test and resets the static IM and coin state a previous test may
 * have left.
 */
package com.ixsazo.ggzj.live

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.main.LiveActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.main.live.PayLiveHotActivity
import com.ixsazo.ggzj.ui.main.live.PublishLiveAnnounceActivity
import com.ixsazo.ggzj.ui.main.live.RechargeCoinActivity
import com.ixsazo.ggzj.ui.main.live.SelectLiveGoodActivity
import com.ixsazo.ggzj.ui.main.live.publish.PublishGgzjLiveActivity
import com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.TCCameraAnchorActivity
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity
import com.ixsazo.ggzj.ui.shortvideo.LiveListActivity
import com.ixsazo.ggzj.view.InputItemView
import com.ixsazo.server.BackendServer
import com.tencent.imsdk.v2.V2TIMManager
import com.ypx.imagepicker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Live streaming. The anchor and the audience member share this JVM's in-memory IM: the test logs the IM in
 * as the one whose screen acts next; each live room keeps hearing its own user's room.
 */
class LiveJobsTest : AppTest() {

    /** What a fresh app process starts without: no IM users or rooms, no coin balance read yet. */
    @Before
    fun freshProcess() {
        // V2TIMManager's state is static, so without this reset users and rooms from an earlier
        // test would still be present.
        V2TIMManager.reset()
        // The balance is a static field; nulling it makes the screen read the balance again
        // instead of reusing an earlier test's value.
        TCAudienceActivity.myCoinBalance = null
    }

    /** Screens a test keeps to end itself; ended here if the test stopped early. */
    private val ended = mutableListOf<ActivityController<*>>()

    @After
    fun endKeptScreens() {
        // Destroys only screens not yet destroyed; runCatching keeps one failing teardown from
        // stopping the rest.
        ended.forEach { if (!it.get().isDestroyed) runCatching { it.pause().stop().destroy() } }
    }

    /** The last visible view under [root] showing exactly [text] (popups and dialogs are added last). */
    private fun find(root: View, text: String): View? {
        // An invisible or gone view hides its whole subtree from the search.
        if (root.visibility != View.VISIBLE) return null
        // Children are tried from last to first, so of two matches the later-added one (a popup
        // over the screen) wins.
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) find(root.getChildAt(i), text)?.let { return it }
        return if (root is TextView && root.text.toString() == text) root else null
    }

    /** Taps what shows [text]: the view itself when it takes clicks, else the row holding it. */
    private fun tap(root: View, text: String) {
        // waitUntil is called with an always-true condition before the search and again after the
        // click.
        waitUntil { true }
        var view = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest clickable ancestor, but stops at a RecyclerView's direct child, so
        // a list row is tapped rather than the list.
        while (!view.isClickable && view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        view.click()
        waitUntil { true }
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** The last shown view with [id] under [root] (a popup's, over the screen's). */
    private fun shown(root: View, id: Int): View? {
        // Same order and visibility rules as find, matched by id instead of text.
        if (root.visibility != View.VISIBLE) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) shown(root.getChildAt(i), id)?.let { return it }
        return if (root.id == id) root else null
    }

    private fun click(root: View, id: Int) {
        // Same always-true waitUntil calls around the click as in tap.
        waitUntil { true }
        (shown(root, id) ?: throw AssertionError("no view ${root.resources.getResourceEntryName(id)} in ${texts(root)}")).click()
        waitUntil { true }
    }

    private fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    /** The texts of the list [id] under [root], laid out at full height as the user scrolls through it. */
    private fun rows(root: View, id: Int): List<String> {
        // Measures the list at least 480 px wide and exactly 3000 px tall, then lays it out, so
        // more rows bind than a short or unmeasured screen would hold; for example, a width of 0
        // becomes 480.
        val list = root.findViewById<RecyclerView>(id)
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        list.measure(spec(root.width.coerceAtLeast(480)), spec(3000))
        list.layout(0, 0, list.measuredWidth, 3000)
        return texts(list)
    }

    /**
     * Returns the first EditText found depth-first, or null if there is none.
     */
    private fun edit(v: View): EditText? =
        if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    /**
     * Uses the latest dialog Robolectric recorded; the !! fails if that dialog has no window.
     */
    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Reads the table each call, so polls see server changes; first throws NoSuchElementException
     * if no room has the group id.
     */
    private fun room(groupId: String) = server.db().table("liveRooms").first { it["groupId"] == groupId }

    private fun user(phone: String) = server.db().table("users").first { it["phone"] == phone }

    /** The anchor's camera screen for the seeded room l1, opened with the intent PublishGgzjLiveActivity builds. */
    private fun anchorOnAir(): TCCameraAnchorActivity {
        // The anchor logs in first, so the UserManager values put into the intent are the shop
        // owner's.
        login(SHOP_OWNER)
        val anchor = open(TCCameraAnchorActivity::class.java, Intent().apply {
            putExtra("room_title", "明前毛尖开采直播")
            putExtra("user_id", UserManager.getUserName())
            putExtra("user_nick", UserManager.getNickName())
            putExtra("user_headpic", UserManager.getUserAvatar())
            putExtra("cover_pic", "files/live1.png")
            putExtra("user_location", "贵州省都匀市")
            putExtra("roomId", "group-l1")
            putExtra("pushUrl", "rtmp://127.0.0.1/push/l1")
        })
        settle()
        // Seeded room l1 already has two goods bound, which shows the screen loaded its room data.
        assertEquals("2", anchor.findViewById<TextView>(R.id.goodCountText).text.toString())
        return anchor
    }

    /** The buyer's room list as the app reaches it: Main's centre live button, then 直播, until [title] shows. */
    private fun roomList(title: String): LiveListActivity {
        // The buyer logs in before Main opens, so the list is fetched as the buyer.
        login(BUYER)
        val main = open(MainActivity::class.java)
        click(main, R.id.liveButton)
        val live = follow(main, LiveActivity::class.java)
        click(live, R.id.liveText)
        val list = follow(live, LiveListActivity::class.java)
        // rows lays the list out again on each poll, so rows further down can bind and match.
        waitUntil("room list") { title in rows(list.window.decorView, R.id.recyclerView) }
        return list
    }

    /** The buyer's way into a live room: its card in the room list. */
    private fun buyerWatches(title: String): TCAudienceActivity {
        val list = roomList(title)
        tap(list.findViewById<View>(R.id.recyclerView), title)
        val audience = follow(list, TCAudienceActivity::class.java)
        settle()
        // The welcome line in the audience's chat shows the screen joined the room.
        assertTrue("欢迎来到直播间" in texts(audience).joinToString())
        return audience
    }

    private fun chat(activity: Activity) = rows(activity.window.decorView, R.id.chatRV)

    @Test
    fun browseLiveRoomList() {
        val list = roomList("明前毛尖开采直播")
        // The list card shows the seeded viewer count.
        assertTrue("12观看" in rows(list.window.decorView, R.id.recyclerView))
        tap(list.findViewById<View>(R.id.recyclerView), "明前毛尖开采直播")
        // The started intent is taken and checked, not launched; it must carry the room's group
        // id.
        val watch = shadowOf(list).nextStartedActivity
        assertEquals(TCAudienceActivity::class.java.name, watch.component!!.className)
        assertEquals("group-l1", watch.getStringExtra("group_id"))

        // A second Main is opened to check the home strip's path into the same room.
        val main = open(MainActivity::class.java) // Home's live strip opens it as a room
        val strip = main.findViewById<View>(R.id.homeLiveView)
        waitUntil("home live strip") { "12人观看" in rows(strip, R.id.recyclerView) }
        tap(strip.findViewById<View>(R.id.recyclerView), "明前毛尖开采直播")
        waitUntil("room opened") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(TCAudienceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeFestivalImageOpensTheRoomList() {
        login(BUYER)
        val main = open(MainActivity::class.java)
        val image = main.findViewById<View>(R.id.xsfhImage)
        waitUntil("festival image") { image.isShown && image.height > 0 }
        image.click()
        follow(main, LiveListActivity::class.java)
    }

    @Test
    fun audienceChatsAndLikesAndTheAnchorSeesIt() {
        val anchor = anchorOnAir()
        val audience = buyerWatches("明前毛尖开采直播")
        assertTrue("黔货买家 进入直播间" in chat(anchor))
        // The room's audience list holds the buyer's user id after joining.
        assertEquals(listOf("1"), room("group-l1")["audience"])

        click(audience, R.id.btn_message_input)
        // The message input opens as a dialog, and its first EditText takes the text.
        edit(dialogRoot())!!.setText("毛尖多少钱一斤？")
        tap(dialogRoot(), "发送")
        waitUntil("chat at the anchor") { "黔货买家：毛尖多少钱一斤？" in chat(anchor) }
        click(audience, R.id.goodsImage) // the room's goods, numbered from 1 in the order the anchor added them
        tap(audience, "求讲解") // the last row's
        // The request names goods 2, the later of the two added.
        waitUntil("request at the anchor") { "黔货买家：请求讲解2号商品：遵义红茶礼盒" in chat(anchor) }

        var hearts = 0
        // Counts views added to the anchor's heart layout; the listener is set before the like, so
        // only hearts from this like are counted.
        anchor.findViewById<ViewGroup>(R.id.heart_layout).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { hearts++ }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        click(audience, R.id.btn_like)
        waitUntil("heart floats up at the anchor") { hearts == 1 }
        // Moves the clock 2000 ms before likeNum is polled.
        advance(2000)
        waitUntil("like counted") { room("group-l1")["likeNum"] == 1 }
        settle() // and the app has handled the answer
        // The anchor's viewer and like counts both read 1 after one buyer and one like.
        waitUntil("anchor's counts") { text(anchor, R.id.anchor_tv_member_counts) == "1人观看" && text(anchor, R.id.likeCountText) == "1" }

        click(audience, R.id.toolBarMoreLayout)
        click(audience, R.id.shareText)
        // The test checks only the toast the app shows for a missing WeChat app.
        click(audience, R.id.tv_share_wechat) // shown once the share has its link
        assertEquals("分享失败，未安装微信", toast())

        click(audience.findViewById<View>(R.id.liveAudienceInfoView), R.id.followImage)
        waitToast("关注成功")
        // The follow button hides once the follow succeeds.
        assertEquals(View.GONE, audience.findViewById<View>(R.id.followImage).visibility)
    }

    @Test
    fun sendGiftsAndRechargeCoinsUnpaid() {
        val anchor = anchorOnAir()
        val audience = buyerWatches("明前毛尖开采直播")

        click(audience, R.id.giftImage)
        tap(audience, "好茶")
        click(audience, R.id.sendText)
        waitUntil("gift at the anchor") { "黔货买家：送出礼物：好茶" in chat(anchor) }
        // Paying for the gift takes the buyer from 100 to 90 coins, in the Db and in the static
        // balance alike.
        waitUntil("coins paid") { user(BUYER)["coin"] == 90 && TCAudienceActivity.myCoinBalance == 90 }
        // The gift record is read as the anchor, so the IM and server act for the shop owner until
        // the buyer logs back in below.
        login(SHOP_OWNER)
        click(anchor, R.id.giftImage) // the anchor's gift record sums the session's coins
        waitUntil("gift record") { (shown(anchor.window.decorView, R.id.coinText) as TextView?)?.text.toString() == "本场总计广告币  10" }
        login(BUYER)

        click(audience, R.id.giftImage)
        tap(audience, "火箭")
        click(audience, R.id.sendText)
        // The buyer now has too few coins for the second gift, so the app refuses it with a toast
        // and opens the recharge choices.
        assertEquals("广告币不足，请充值!", toast())
        // The item is found by its "300" text, and its parent's itemLayout is clicked.
        click(find(audience.window.decorView, "300")!!.parent as View, R.id.itemLayout)
        click(audience, R.id.confirmText)
        val recharge = follow(audience, RechargeCoinActivity::class.java)
        recharge.findViewById<RadioButton>(R.id.weiXinRB).isChecked = true
        click(recharge, R.id.submitButton)
        waitUntil("recharge answered") { toast()?.startsWith("支付失败") == true }
        val pay = server.db().table("payments").last()
        // The payment row is recorded as a coin purchase by WeChat, unpaid, for order cp300.
        assertEquals(listOf("coin", "wx", false, listOf("cp300")), listOf(pay["kind"], pay["payType"], pay["paid"], pay["orderSns"]))
        // The failed payment leaves the coin balance at 90.
        assertEquals(90, user(BUYER)["coin"])
    }

    @Test
    fun goLiveAsAnchorAndTheRoomShowsInTheAudienceList() {
        login(SHOP_OWNER)
        val live = open(LiveActivity::class.java)
        click(live, R.id.publishImage)
        click(live, R.id.tv_live)
        val publish = follow(live, PublishGgzjLiveActivity::class.java)

        click(publish, R.id.startLiveText)
        // Starting without a cover is refused before any other check.
        assertEquals("请选择直播封面", toast())

        val cover = File(publish.cacheDir, "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker returns the three-byte file written above on its next pick.
        ImagePicker.setNextPick(listOf(cover.path))
        click(publish, R.id.coverImage)
        settle()
        publish.findViewById<EditText>(R.id.titleEdit).setText("春茶品鉴专场")
        click(publish, R.id.typeText)
        tap(publish, "茶叶")
        click(publish, R.id.goodItemText)
        val select = follow(publish, SelectLiveGoodActivity::class.java)
        waitUntil("own goods") { "添加" in rows(select.window.decorView, R.id.recyclerView) }
        tap(select.findViewById<View>(R.id.recyclerView), "添加")
        waitUntil("good added") { "取消" in rows(select.window.decorView, R.id.recyclerView) }
        click(select, R.id.backImage)
        // The selection screen's result is delivered to publish by hand.
        shadowOf(publish).receiveResult(select.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertEquals("1", publish.findViewById<TextView>(R.id.goodCountText).text.toString())
        click(publish, R.id.startLiveText)
        waitUntil("went live") { shadowOf(publish).peekNextStartedActivity() != null }
        // kept, to end it as the system does once it finishes
        val anchorScreen = Robolectric.buildActivity(TCCameraAnchorActivity::class.java, shadowOf(publish).nextStartedActivity).setup()
        ended += anchorScreen
        val anchor = anchorScreen.get()
        val newRoom = server.db().table("liveRooms").last()
        // Type "茶叶" is stored as t1, and status "1" marks the room as live.
        assertEquals(listOf("春茶品鉴专场", "t1", "1"), listOf(newRoom["name"], newRoom["typeId"], newRoom["status"]))
        waitUntil("bound good") { anchor.findViewById<TextView>(R.id.goodCountText).text == "1" }

        val audience = buyerWatches("春茶品鉴专场")
        assertEquals(newRoom["groupId"], audience.intent.getStringExtra("group_id"))
        assertTrue("黔货买家 进入直播间" in chat(anchor))

        login(SHOP_OWNER)
        click(anchor, R.id.goodsImage)
        // The only bound goods is numbered 1.
        assertEquals("1", (shown(anchor.window.decorView, R.id.sortText) as TextView).text.toString())
        tap(anchor, "讲解")
        // single throws unless exactly one goods matches the room's single bound id.
        val bound = server.db().table("goods").single { it["id"] == (newRoom["productIds"] as List<*>).single() }
        waitUntil("explained goods at the buyer") { text(audience, R.id.explainNameText) == bound["name"] }
        settle()
        click(anchor, R.id.btn_close)
        tap(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, "确定")
        assertTrue(anchor.isFinishing)
        // The anchor screen is torn down by hand after finishing, as the system would do.
        anchorScreen.pause().stop().destroy()
        // newRoom is the table's own row map, so polling it sees the server set status "2" on
        // close.
        waitUntil("closed") { newRoom["status"] == "2" }
        settle() // and the app has handled the answer
        // The buyer's screen shows a dialog saying the live has ended.
        assertTrue(ShadowDialog.getShownDialogs().any { "直播已结束" in texts(it.window!!.decorView) })
    }

    @Test
    fun announceAnUpcomingLive() {
        login(SHOP_OWNER)
        val publish = open(PublishGgzjLiveActivity::class.java)
        click(publish, R.id.announceText)
        val announce = follow(publish, PublishLiveAnnounceActivity::class.java)

        val cover = File(announce.cacheDir, "notice.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        ImagePicker.setNextPick(listOf(cover.path))
        click(announce, R.id.avatarLayout)
        settle()
        edit(announce.findViewById(R.id.titleItem))!!.setText("明晚茶山直播")
        click(announce, R.id.typeItem)
        tap(announce, "茶叶")
        click(announce, R.id.timeItem)
        // Confirms the time picker's preselected time.
        tap(dialogRoot(), "确定")
        click(announce, R.id.confirmText)
        settle()
        val room = server.db().table("liveRooms").last()
        assertEquals(listOf("明晚茶山直播", "t1", "0"), listOf(room["name"], room["typeId"], room["status"]))
        // The stored liveTime equals the text the time item shows.
        assertEquals(announce.findViewById<InputItemView>(R.id.timeItem).content, room["liveTime"])
        assertEquals("发布直播预告成功", toast())
    }

    @Test
    fun buyLiveHeatWithCoins() {
        // Set before the anchor opens, so the screens read a balance of 500.
        user(SHOP_OWNER)["coin"] = 500
        val anchor = anchorOnAir()
        click(anchor, R.id.toolBarMoreLayout)
        click(anchor, R.id.hotText)
        tap(anchor, "热门3小时")
        click(anchor, R.id.payText)
        val pay = follow(anchor, PayLiveHotActivity::class.java)
        assertEquals("120", pay.findViewById<TextView>(R.id.priceText).text.toString())

        click(pay, R.id.tv_get_sms_code)
        waitToast("已发送验证码")
        pay.findViewById<EditText>(R.id.codeEdit).setText(BackendServer.lastCode(SHOP_OWNER))
        click(pay, R.id.submitButton)
        waitUntil("paid") { pay.isFinishing }
        assertEquals("支付成功", toast())
        // 500 minus the shown price of 120 leaves 380.
        assertEquals(380, user(SHOP_OWNER)["coin"])
        // The three-hour heat option is stored on room l1 as hotHours 3.
        assertEquals(3, room("group-l1")["hotHours"])
    }

    @Test
    fun anchorRedPacketAsksForTheWalletCode() {
        val anchor = anchorOnAir()
        click(anchor, R.id.toolBarMoreLayout)
        click(anchor, R.id.redPacketText)
        assertTrue("发送验证码至13800000002" in texts(anchor))
        click(anchor, R.id.sendCodeText)
        waitToast("已发送验证码")
        // The code the backend sent is read back and typed into the red-packet form.
        val code = BackendServer.lastCode(SHOP_OWNER)!!
        (shown(anchor.window.decorView, R.id.moneyEdit) as EditText).setText("20")
        (shown(anchor.window.decorView, R.id.countEdit) as EditText).setText("5")
        (shown(anchor.window.decorView, R.id.codeEdit) as EditText).setText(code)
        click(anchor, R.id.sendText)
        // Sending closes the red-packet popup, so no visible sendText is left.
        assertTrue(shown(anchor.window.decorView, R.id.sendText) == null)
    }
}
