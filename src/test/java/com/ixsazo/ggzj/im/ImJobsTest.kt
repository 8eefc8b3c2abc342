/*
 * Robolectric tests that walk the app's messaging screens the way a user would, against an
 * in-memory IM and the backend database reached through server. Each test logs in, opens
 * MainActivity and reaches a screen through taps made with the view-tree helpers all, tap and
 * click, which idle the main looper after every tap so work posted by the tap has run before the
 * next check. Other IM users are played through V2TIMManager.forUser, whose sends arrive as
 * incoming messages, and inbox records what a given user receives. Assertions read both the
 * visible texts and server tables such as users, sysMessages and redPackets.
 */
package com.ixsazo.ggzj.im

import android.app.Activity
import android.app.NotificationManager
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
import com.google.android.material.tabs.TabLayout
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.IMRedPacketDetailActivity
import com.ixsazo.ggzj.ui.common.OfficialCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.RedPacketRecordActivity
import com.ixsazo.ggzj.ui.common.SendRedPacketActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.home.HomeFragmentFestival
import com.ixsazo.ggzj.ui.home.MessageCenterActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.mine.business.SelectLatLngActivity
import com.ixsazo.server.BackendServer
import com.ixsazo.server.Db
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Messages and IM: the message center, chat with a shop, IM red packets, official customer service. */
class ImJobsTest : AppTest() {

    /**
     * Runs before every test, so a message sent through forUser in one test never shows as unread
     * in the next.
     */
    @Before
    fun freshIm() {
        // The in-memory IM lives as long as the JVM; each test starts with no users, conversations or messages.
        V2TIMManager.reset()
    }

    // ---- helpers ----

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the view, then idles the main looper so work the click posted has run before the
     * caller checks the result.
     */
    private fun click(view: View) {
        view.click()
        idle()
    }

    private fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

    /**
     * Collects every visible TextView under root whose text contains text, in depth-first draw
     * order, so later entries lie on top. A hidden view cuts off its whole subtree, so a closed
     * popup's texts never match. The match is on a substring, not the whole text.
     */
    private fun all(root: View, text: String): List<View> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = if (root is TextView && text in root.text.toString()) listOf(root) else emptyList()
        if (root !is ViewGroup) return own
        return own + (0 until root.childCount).flatMap { all(root.getChildAt(it), text) }
    }

    /** Taps the last view showing [text] (popups lie on top): the tap reaches the nearest view that listens. */
    private fun tap(root: View, text: String) {
        // Takes the last match because popups are added after the screen's own views. With no
        // match it fails and lists the texts that were present, which makes a wrong label easy to
        // spot.
        var v: View = all(root, text).lastOrNull() ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Climbs from the TextView to the first ancestor that has a click listener, such as a list
        // row whose label has none. If nothing listens, the climb stops at the top of the tree and
        // that view is clicked.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** What [user] receives over IM, text or custom data, in order. */
    private fun inbox(user: String): MutableList<String> {
        // The list is filled later by the listener, so callers keep it and poll its size with
        // waitUntil; they create it before the screen sends anything.
        val got = mutableListOf<String>()
        V2TIMManager.forUser(user).addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CTextMessage(msgID: String, sender: V2TIMUserInfo, text: String) {
                got += text
            }

            override fun onRecvC2CCustomMessage(msgID: String, sender: V2TIMUserInfo, customData: ByteArray) {
                // Custom messages carry bytes; Kotlin's String(ByteArray) decodes them as UTF-8,
                // so JSON payloads become strings the tests search for fields such as "type":1.
                got += String(customData)
            }
        })
        return got
    }

    /** Types [text] into the chat input of [chat] and taps send. */
    private fun say(chat: Activity, text: String) {
        // Goes through the ChatLayout's own input view rather than resource ids, so it works for
        // every chat screen that hosts a ChatLayout with id chat_layout.
        val input = chat.findViewById<ChatLayout>(R.id.chat_layout).inputLayout
        input.inputText.setText(text)
        click(input.sendTextButton)
    }

    /** Opens the chat's "more" panel (unless open) and taps the entry titled [title]. */
    private fun more(chat: Activity, title: String) {
        val input = chat.findViewById<ChatLayout>(R.id.chat_layout).inputLayout
        // Presses the more button only when the entry is not yet visible, so a second call on an
        // open panel does not press the toggle again.
        if (all(input, title).isEmpty()) click(input.moreInputButton)
        tap(input, title)
    }

    /** The texts of the chat's messages, each scrolled to as a user would (item 0 is the list's empty header). */
    private fun chatTexts(chat: Activity): List<String> {
        val list = chat.findViewById<ChatLayout>(R.id.chat_layout).messageLayout
        // Starts at 1 because position 0 is the empty header, which itemCount includes: two
        // messages give itemCount 3, and positions 1 and 2 are read.
        return (1 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i)
            idle()
            // A position that still has no view after the scroll adds nothing instead of failing,
            // so callers poll with waitUntil rather than assert on a single read.
            list.layoutManager!!.findViewByPosition(i)?.let { texts(it) } ?: emptyList()
        }
    }

    /** The buyer, on goods g1's detail page reached from the main screen, taps "contact the shop". */
    private fun chatWithShopFromGoods(main: MainActivity): GoodCustomerServiceActivity {
        // Starts the detail for the fixed goods id g1 from main; follow is then used to get the
        // started detail activity.
        GoodsDetailActivity.startActivity(main, "g1")
        val detail = follow(main, GoodsDetailActivity::class.java)
        // Waits for goodDetail to be set before tapping, as a user would wait for the page to show
        // its data.
        waitUntil("goods detail") { detail.goodDetail != null }
        click(detail, R.id.contactText)
        return follow(detail, GoodCustomerServiceActivity::class.java)
    }

    /** The home tab's message icon opens the message center; its chat list shows the conversation with [text]. */
    private fun messageCenter(main: MainActivity, text: String): Pair<MessageCenterActivity, RecyclerView> {
        // first throws NoSuchElementException if no HomeFragmentFestival is attached, and
        // requireView throws if its view does not exist yet.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragmentFestival }.requireView()
        click(home.findViewById(R.id.messageImage))
        val center = follow(main, MessageCenterActivity::class.java)
        val list = center.findViewById<ConversationLayout>(R.id.conversationLayout).conversationList
        // The conversation list fills from the IM after the screen opens, so this polls for text
        // before callers index the list's children.
        waitUntil("conversation") { text in texts(list) }
        return center to list
    }

    /**
     * Reads the balance of a users row by id through Db.num; callers compare it with a delta, for
     * example 500 - 8.8 within 0.001.
     */
    private fun balance(id: String) = Db.num(server.db().byId("users", id)["balance"])

    // ---- jobs ----

    /**
     * A message from the shop owner shows as the home tab's badge and in the message center's chat list with its
     * unread count; opening it shows the message and clears the count. The notices tab shows the system notice: tapping
     * it reads it, a long press deletes it.
     */
    @Test
    fun messageCenterChatsAndNotices() {
        login()
        // The shop's message goes from SHOP_IM to BUYER_IM, the IM id of the buyer that login()
        // with no argument signs in.
        V2TIMManager.forUser(SHOP_IM).sendC2CTextMessage("您好，茶叶今天发货", BUYER_IM, null)
        val main = open(MainActivity::class.java)
        val badge = main.findViewById<View>(R.id.unreadText)
        waitUntil("badge") { badge.visibility == View.VISIBLE }

        val (center, list) = messageCenter(main, "您好，茶叶今天发货")
        // A conversation row reads sender id, last message and unread count. Once the chat is read
        // the count text is gone, as the two-entry check below expects.
        assertEquals(listOf(SHOP_IM, "您好，茶叶今天发货", "1"), texts(list.getChildAt(0)))
        click(list.getChildAt(0))
        val chat = follow(center, GoodCustomerServiceActivity::class.java)
        waitUntil("chat") { "您好，茶叶今天发货" in chatTexts(chat) }
        waitUntil("read") { texts(list.getChildAt(0)) == listOf(SHOP_IM, "您好，茶叶今天发货") }
        assertEquals(View.INVISIBLE, badge.visibility)
        val other = "ggzj13800000003" // a second chat comes first; a long press on the shop's (now second) deletes that one
        V2TIMManager.forUser(other).sendC2CTextMessage("在吗", BUYER_IM, null)
        waitUntil("second conversation") { list.childCount == 2 }
        // Long-presses the row directly because deletion goes through its long-press menu; idle
        // lets the menu show before 删除 is searched for.
        list.getChildAt(1).performLongClick()
        idle()
        tap(center, "删除")
        waitUntil("deleted") { list.childCount == 1 }
        // Only the other user's chat is left, still unread with count 1.
        assertEquals(listOf(other, "在吗", "1"), texts(list.getChildAt(0)))

        // Tab 1 holds the notices; idle lets the view pager switch pages before its texts are
        // searched.
        center.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idle()
        waitUntil("notice") { all(center.findViewById(R.id.viewpager), "欢迎加入").isNotEmpty() }
        tap(center.findViewById<View>(R.id.viewpager), "欢迎加入")
        // Reading is checked on the server: status "1" on sysMessages row m1 marks the notice
        // read.
        waitUntil("read notice") { server.db().byId("sysMessages", "m1")["status"] == "1" }
        settle() // and the app has handled the answer
        assertTrue(all(center.window.decorView, "新用户注册即送优惠券").size >= 2) // the row and the popup with its content
        tap(center, "确定")
        var row = all(center.findViewById(R.id.viewpager), "欢迎加入").first()
        // Climbs from the label to the row that is a direct child of the RecyclerView, so the long
        // press lands on the whole row, as a finger would.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performLongClick()
        idle()
        tap(center, "删除")
        waitToast("删除成功")
        // Deleting removes the row from the table, so byId returns null rather than a row with
        // another status.
        assertEquals(null, server.db().byId("sysMessages", "m1"))
    }

    /** The message center left within half a second with notifications off: its push prompt does not come up on the closed page. */
    @Test
    fun messageCenterLeftBeforeItsPushPromptStaysClosed() {
        // Notifications are turned off, which is the case the push prompt is meant for.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Takes the message center through its whole lifecycle to destroyed at once, so the page
        // is gone before its delayed prompt is due.
        Robolectric.buildActivity(MessageCenterActivity::class.java).setup().pause().stop().destroy()
        // Moves the clock past the half-second delay. The test has no assertion: it passes when
        // the work that falls due runs on the destroyed page without throwing.
        advance(1000)
    }

    /**
     * From goods detail the buyer chats with the shop: the goods tip is sent into the chat and its send button
     * sends the goods card, then a text; the owner receives all and replies. The "more" panel sends a location and an
     * SMS reminder (a notice for the owner), and "进店" opens the shop.
     */
    @Test
    fun chatWithShopFromGoodsDetail() {
        assertEquals(SHOP_IM, login(SHOP_OWNER).userName) // the owner's IM account is his user id: chats opened by userId reach him
        login()
        // Listens as the owner before the chat opens, so every message the buyer sends is recorded
        // in order.
        val owner = inbox(SHOP_IM)
        val chat = chatWithShopFromGoods(open(MainActivity::class.java))
        assertEquals("黔山好茶旗舰店", chat.findViewById<ChatLayout>(R.id.chat_layout).titleBar.middleTitle.text.toString())
        // The goods tip and its sendText button show only once the chat has loaded, so this waits
        // before clicking.
        waitUntil("goods tip") { chat.findViewById<View>(R.id.sendText) != null }
        click(chat.findViewById(R.id.sendText))
        say(chat, "请问有礼盒装吗")
        // Three messages are expected: the goods tip, the goods card and the typed text.
        waitUntil("owner got them") { owner.size == 3 }
        // Custom messages are JSON told apart by their type field: 1 for the tip and 2 for the
        // goods card, which carries the goods name.
        assertTrue(owner[0].contains("\"type\":1") && owner[1].contains("\"type\":2") && owner[1].contains("都匀毛尖绿茶"))
        assertEquals("请问有礼盒装吗", owner[2])
        V2TIMManager.forUser(SHOP_IM).sendC2CTextMessage("有的，128元一盒", BUYER_IM, null)
        waitUntil("reply") { "有的，128元一盒" in chatTexts(chat) }
        assertTrue("都匀毛尖绿茶" in chatTexts(chat) && "请问有礼盒装吗" in chatTexts(chat))

        // location: the map screen (no map engine here) hands back the place the user picked
        shadowOf(chat.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The location entry starts SelectLatLngActivity for a result; the test plays that screen
        // by handing back a PoiItem.
        more(chat, "位置")
        val pick = shadowOf(chat).nextStartedActivityForResult ?: throw AssertionError("no map opened")
        assertEquals(SelectLatLngActivity::class.java.name, pick.intent.component?.className)
        val place = PoiItem("poi1", LatLonPoint(26.26, 107.52), "都匀市茶博园", "贵州省黔南州都匀市")
        // Delivers the pick as the result of that same intent, with the PoiItem under the extra
        // key data.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().putExtra("data", place))
        // The location must both show in the chat and reach the owner as his fourth message.
        waitUntil("location") { "都匀市茶博园" in chatTexts(chat) && owner.size == 4 }
        assertTrue(owner[3].contains("\"type\":6"))

        more(chat, "短信提醒")
        waitToast("短信提醒成功")
        // The SMS reminder is checked as the newest sysMessages row for the owner's user id, which
        // equals his IM id SHOP_IM.
        assertEquals("消息提醒", server.db().where("sysMessages", "userId", SHOP_IM).last()["title"])

        // The title bar's right title is the shop entry; the started intent is checked rather than
        // followed, and it carries shop id s1.
        click(chat.findViewById<ChatLayout>(R.id.chat_layout).titleBar.rightTitle)
        val shop = shadowOf(chat).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, shop.component?.className)
        assertEquals("s1", shop.getStringExtra("id"))
    }

    /**
     * In the chat the buyer sends the shop owner a red packet from the wallet (an empty amount and a wrong SMS code
     * are refused); the owner opens it in the chat, receives it into the wallet, sees its detail, and finds it in the
     * received records.
     */
    @Test
    fun imRedPacketSendReceiveDetailRecords() {
        login()
        val chat = chatWithShopFromGoods(open(MainActivity::class.java))
        more(chat, "红包")
        val send = follow(chat, SendRedPacketActivity::class.java)
        // An empty amount is refused at once with a toast, read without waiting and before any
        // code is requested.
        click(send, R.id.sendBtn)
        assertEquals("请输入红包金额！", toast())
        send.findViewById<EditText>(R.id.moneyEdit).setText("8.8")
        click(send, R.id.tv_get_sms_code)
        waitToast("已发送验证码")
        // The wrong code 0 is refused by the server, whose answer comes later, hence waitToast.
        send.findViewById<EditText>(R.id.codeEdit).setText("0")
        click(send, R.id.sendBtn)
        waitToast("验证码错误")
        // lastCode gives the code the backend sent to BUYER; !! fails the test if none was sent.
        send.findViewById<EditText>(R.id.codeEdit).setText(BackendServer.lastCode(BUYER)!!)
        send.findViewById<EditText>(R.id.contentEdit).setText("新茶上市，请喝茶")
        click(send, R.id.sendBtn)
        waitUntil("sent") { send.isFinishing }
        // The buyer's 500 drops by 8.8 to 491.2; the 0.001 delta absorbs floating-point error.
        assertEquals(500 - 8.8, balance("1"), 0.001)
        // Robolectric does not pass a finished activity's result back by itself, so the test hands
        // send's result code and intent to the chat.
        shadowOf(chat).receiveResult(send.intent, shadowOf(send).resultCode, shadowOf(send).resultIntent)
        waitUntil("packet in chat") { "新茶上市，请喝茶" in chatTexts(chat) }

        // the buyer logs out, the shop owner logs in and opens the chat from the message center
        UserManager.loginOut()
        // Idles so the logout work finishes before the owner signs in.
        idle()
        login(SHOP_OWNER)
        val main = open(MainActivity::class.java)
        // The owner finds the buyer's conversation by the buyer's nickname 黔货买家.
        val (center, list) = messageCenter(main, "黔货买家")
        click(list.getChildAt(0))
        val ownerChat = follow(center, GoodCustomerServiceActivity::class.java)
        waitUntil("packet") { "新茶上市，请喝茶" in chatTexts(ownerChat) }
        // The packet bubble is found by its greeting text, and the tap climbs up to the view that
        // listens.
        tap(ownerChat, "新茶上市，请喝茶")
        waitUntil("red packet popup") { ownerChat.findViewById<View>(R.id.container) != null }
        click(ownerChat, R.id.container)
        waitToast("领取红包成功")
        // The only redPackets row changes to status "1" once the packet is received.
        assertEquals("1", server.db().table("redPackets").single()["status"])
        // The owner's 2000 rises by the same 8.8 the buyer lost.
        assertEquals(2000 + 8.8, balance("2"), 0.001)
        val detail = follow(ownerChat, IMRedPacketDetailActivity::class.java)
        waitUntil("detail") { "8.8元" in texts(detail) }
        assertTrue("黔货买家发出的红包" in texts(detail) && "收到的红包" in texts(detail))

        more(ownerChat, "红包")
        val ownerSend = follow(ownerChat, SendRedPacketActivity::class.java)
        // The records screen is reached through the link on the send screen, as a user would reach
        // it.
        click(ownerSend, R.id.redPacketRecordText)
        val records = follow(ownerSend, RedPacketRecordActivity::class.java)
        waitUntil("received record") { "已存入广告之家钱包" in texts(records) }
        assertTrue("黔货买家" in texts(records) && "共收到1个红包" in texts(records))
    }

    /** The Mine tab's official customer service opens the chat with the platform account; a question gets its answer. */
    @Test
    fun officialCustomerService() {
        login()
        val platform = inbox(PLATFORM_IM)
        val main = open(MainActivity::class.java)
        click(main, R.id.mineButton)
        waitUntil("mine page") { "黔货买家" in texts(main) }
        click(main, R.id.officialText)
        val chat = follow(main, OfficialCustomerServiceActivity::class.java)
        assertEquals("官方客服", chat.findViewById<ChatLayout>(R.id.chat_layout).titleBar.middleTitle.text.toString())
        say(chat, "怎么申请开店？")
        // Compares the whole list, so the platform must have received exactly this one message and
        // nothing before it.
        waitUntil("asked") { platform == mutableListOf("怎么申请开店？") }
        V2TIMManager.forUser(PLATFORM_IM).sendC2CTextMessage("您好，请在「我的」里申请商家入驻", BUYER_IM, null)
        waitUntil("answer") { "您好，请在「我的」里申请商家入驻" in chatTexts(chat) }
        // The chat holds exactly the question and the answer, in that order.
        assertEquals(listOf("怎么申请开店？", "您好，请在「我的」里申请商家入驻"), chatTexts(chat))
    }

    /**
     * IM ids used by the tests: the buyer's and the shop owner's equal their user ids 1 and 2, and
     * the platform account has a fixed name.
     */
    companion object {
        const val BUYER_IM = "1"
        const val SHOP_IM = "2"
        const val PLATFORM_IM = "ggzj-platform"
    }
}
