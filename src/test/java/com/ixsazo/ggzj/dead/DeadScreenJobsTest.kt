/*
 * Opens screens directly with an Intent, or by hosting a fragment in a bare activity, then drives
 * them through their controls and checks toasts, started activities and the backend database. The
 * helpers here search visible views last child first, so a popup or dialog on top wins over the
 * screen under it. tap climbs to a clickable ancestor but stops below a RecyclerView, and every
 * tap and click passes through waitUntil afterwards. Tests switch users mid-flow with login(BUYER)
 * and login(SHOP_OWNER), and db holds the database object's lock while reading.
 */
package com.ixsazo.ggzj.dead

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.category.CategoryListActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.QRCodeScanActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.home.QualityShopListActivity
import com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.TCCameraAnchorActivity
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.LiveRoomListActivity
import com.ixsazo.ggzj.ui.main.live.HomePublishLiveShortVideoActivity
import com.ixsazo.ggzj.ui.main.live.LivePlayFragment
import com.ixsazo.ggzj.ui.main.live.PublishLiveFragment
import com.ixsazo.ggzj.ui.mine.demand.DemandDetailActivity
import com.ixsazo.ggzj.ui.mine.demand.DemandPayActivity
import com.ixsazo.ggzj.ui.mine.demand.MoreDemandListActivity
import com.ixsazo.ggzj.ui.mine.demand.MyDemandActivity
import com.ixsazo.ggzj.ui.mine.demand.PublishRequirementActivity
import com.ixsazo.ggzj.ui.mine.distribution.JoinTeamActivity
import com.ixsazo.ggzj.ui.mine.message.CreateMessageActivity
import com.ixsazo.ggzj.view.InputItemView
import com.ixsazo.ggzj.view.ItemView
import com.ixsazo.server.BackendServer
import com.ypx.imagepicker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The jobs of screens nothing in the app navigates to: each test opens the dead screen directly with the
 * intent its own code builds (its companion's startActivity or its caller's Intent) and does the job through its controls.
 */
class DeadScreenJobsTest : AppTest() {

    /** The last visible view under [root] showing exactly [text] (popups and dialogs are added last). */
    private fun find(root: View, text: String): View? {
        // An invisible view hides its whole subtree, so text in a hidden layout or a dismissed
        // popup is never matched.
        if (root.visibility != View.VISIBLE) return null
        // Children are searched last to first, so among duplicates the one added last, drawn on
        // top, is returned.
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) find(root.getChildAt(i), text)?.let { return it }
        return if (root is TextView && root.text.toString() == text) root else null
    }

    /** Taps what shows [text]: the view itself when it takes clicks, else the row holding it. */
    private fun tap(root: View, text: String) {
        waitUntil("\"$text\"") { find(root, text) != null }
        var view = find(root, text)!!
        // Stops below a RecyclerView so the row is the highest view clicked, never the list
        // itself.
        while (!view.hasOnClickListeners() && view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        view.click()
        // Goes through waitUntil with a condition that holds at once, so whatever waitUntil does
        // before checking also happens after every tap.
        waitUntil { true }
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).click()
        // Same waitUntil pass as in tap, applied after every click by id.
        waitUntil { true }
    }

    private fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    /**
     * InputItemView takes its text through its content property; any other view must be an
     * EditText, or the cast throws.
     */
    private fun type(root: View, id: Int, text: String) = when (val v = root.findViewById<View>(id)) {
        is InputItemView -> v.content = text
        else -> (v as EditText).setText(text)
    }

    private fun type(activity: Activity, id: Int, text: String) = type(activity.window.decorView, id, text)

    /** The texts of the list [id], each row's texts joined. */
    private fun rows(activity: Activity, id: Int): List<String> {
        // Only bound children are read, so rows scrolled out of view are absent.
        val list = activity.findViewById<RecyclerView>(id)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    private fun waitRow(activity: Activity, id: Int, text: String) =
        waitUntil("row \"$text\"") { rows(activity, id).any { text in it } }

    /** Taps the view [id] inside the row of list [listId] that shows [text]. */
    private fun clickInRow(activity: Activity, listId: Int, text: String, id: Int) {
        waitRow(activity, listId, text)
        val list = activity.findViewById<RecyclerView>(listId)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { text in it } }.findViewById<View>(id).click()
        waitUntil { true }
    }

    /** Confirms the picker dialog on top (its wheels left where they start). */
    private fun confirmPicker(activity: Activity, field: Int) {
        // A picker counts as shown when a showing dialog holds a 确定 button.
        fun picker() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && find(it.window!!.decorView, "确定") != null }
        // The field is clicked again on every poll until a picker appears, so a click made before
        // the field was ready is retried.
        waitUntil("picker") { click(activity, field); picker() != null }
        val dialog = picker()!!
        tap(dialog.window!!.decorView, "确定")
        // The dialog must close on 确定, keeping the wheels' starting values.
        assertFalse(dialog.isShowing)
    }

    private fun <T> db(block: (com.ixsazo.server.Db) -> T): T = synchronized(server.db()) { block(server.db()) }
    /**
     * Reads the live user row for a phone, so balance and inviter changes show without reopening
     * anything.
     */
    private fun user(phone: String) = db { it.userByPhone(phone) }

    /** A category's goods list (opened as CategoryFragment opens it for leaf type t1); a tap opens the goods. */
    @Test
    fun browseGoodsByCategory() {
        val context = RuntimeEnvironment.getApplication()
        // The leaf type t1 goes in the id extra.
        val list = open(CategoryListActivity::class.java, Intent(context, CategoryListActivity::class.java).putExtra("id", "t1"))
        waitRow(list, R.id.recyclerView, "遵义红茶礼盒")
        val shown = rows(list, R.id.recyclerView)
        // Type t1 holds exactly two goods, both expected on screen.
        assertEquals(2, shown.size)
        assertTrue(shown.any { "都匀毛尖绿茶" in it })
        // The tap is scoped to the list so the goods name cannot match text elsewhere.
        tap(list.findViewById<View>(R.id.recyclerView), "都匀毛尖绿茶")
        val detail = follow(list, GoodsDetailActivity::class.java)
        assertEquals("g1", detail.intent.getStringExtra("id"))
    }

    /** The buyer publishes a demand from My demands (an empty title refused), pays its push fee from the wallet,
     * another user finds it in the demand hall and reads it, then the buyer deletes it. */
    @Test
    fun publishPayFindAndDeleteDemand() {
        login(BUYER)
        val context = RuntimeEnvironment.getApplication()
        val mine = open(MyDemandActivity::class.java, Intent(context, MyDemandActivity::class.java))
        waitUntil("empty list") { "暂无数据" in texts(mine) }
        click(mine, R.id.createDemandImage)
        val publish = follow(mine, PublishRequirementActivity::class.java)
        settle() // the demand types and the push prices the push choice shows
        click(publish, R.id.publishButton)
        // With every field empty, the title check answers first.
        assertEquals("请输入需求标题", toast())

        type(publish, R.id.titleItem, "求购明前毛尖500斤")
        confirmPicker(publish, R.id.typeItem)
        // The type field shows the three chosen levels joined by " / ".
        assertEquals("采购 / 茶叶采购 / 绿茶", publish.findViewById<InputItemView>(R.id.typeItem).content)
        confirmPicker(publish, R.id.addressItem)
        confirmPicker(publish, R.id.dateItem)
        type(publish, R.id.contactItem, "张三")
        type(publish, R.id.phoneItem, "13900000009")
        type(publish, R.id.contentEdit, "明前一芽一叶，需提供质检报告")
        click(publish, R.id.publishButton)
        // Publishing asks for a push choice; the nationwide one costs ￥50.
        tap(publish, "全国推送 （￥50）")
        waitUntil("pay screen") { shadowOf(publish).peekNextStartedActivity() != null }
        // The publish screen finishes as it starts the pay screen.
        assertTrue(publish.isFinishing)
        val pay = follow(publish, DemandPayActivity::class.java)
        assertEquals("￥50.0", pay.findViewById<TextView>(R.id.moneyText).text.toString())
        // This is the table's own row map, not a copy, so the later assertions on demand see the
        // server's updates.
        val demand = db { it.table("demands").single() }
        // Before payment the push type and audit status are both "0".
        assertEquals(listOf("求购明前毛尖500斤", "dt1a1", "0", "0"), listOf(demand["title"], demand["typeId"], demand["pushType"], demand["auditStatus"]))

        click(pay, R.id.tv_get_sms_code)
        waitToast("已发送验证码")
        // The code sent to the buyer's phone is read back from the server.
        type(pay, R.id.codeEdit, BackendServer.lastCode(BUYER)!!)
        click(pay, R.id.payButton)
        waitUntil("paid") { pay.isFinishing }
        assertEquals("消息发布成功", toast())
        // Paying moves the demand's audit status to "1".
        assertEquals("1", demand["auditStatus"])
        // 450 is what the wallet holds once the ￥50 fee is taken; a Double compares within 0.001.
        assertEquals(450.0, user(BUYER)["balance"] as Double, 0.001)
        waitRow(mine, R.id.recyclerView, "求购明前毛尖500斤")

        login(SHOP_OWNER)
        val hall = open(MoreDemandListActivity::class.java, Intent(context, MoreDemandListActivity::class.java))
        type(hall, R.id.contentEdit, "毛尖")
        click(hall, R.id.searchText)
        clickInRow(hall, R.id.recyclerView, "求购明前毛尖500斤", R.id.detailText)
        val detail = follow(hall, DemandDetailActivity::class.java)
        waitUntil("detail") { detail.findViewById<ItemView>(R.id.titleItem).getContent() == "求购明前毛尖500斤" }
        // The phone is masked to its first three and last four digits: 13900000009 shows as
        // 139****0009.
        assertEquals("139****0009", detail.findViewById<TextView>(R.id.phoneText).text.toString())
        // Opening the detail as another user counts one read.
        assertEquals("1", demand["readNum"])

        login(BUYER)
        // The buyer's My demands screen is still open and now lists the paid demand.
        clickInRow(mine, R.id.recyclerView, "求购明前毛尖500斤", R.id.deleteText)
        tap(mine, "确定")
        waitToast("删除成功")
        // After the confirmed delete no demand row remains.
        assertTrue(db { it.table("demands").isEmpty() })
    }

    /** The quality shop list (opened as HomeMenuView opens it) shows quality shops only; a tap opens the shop. */
    @Test
    fun qualityShopList() {
        val list = open(QualityShopListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), QualityShopListActivity::class.java))
        waitRow(list, R.id.recyclerView, "黔山好茶旗舰店")
        // Only one shop is marked quality.
        assertEquals(1, rows(list, R.id.recyclerView).size)
        type(list, R.id.contentEdit, "自营")
        click(list, R.id.searchText)
        // "自营" does not match this shop's name, so the list no longer shows it.
        waitUntil("no match") { rows(list, R.id.recyclerView).none { "黔山好茶旗舰店" in it } }
        type(list, R.id.contentEdit, "好茶")
        click(list, R.id.searchText)
        waitRow(list, R.id.recyclerView, "黔山好茶旗舰店")
        tap(list.findViewById<View>(R.id.recyclerView), "黔山好茶旗舰店")
        // The shop is opened by its id extra, s1.
        assertEquals("s1", follow(list, ShopActivity::class.java).intent.getStringExtra("id"))
    }

    /** Scanning a partner's invite QR code opens Join team with its code; joining makes the partner the buyer's inviter. */
    @Test
    fun joinTeamByScanningInviteCode() {
        login(BUYER)
        val scan = open(QRCodeScanActivity::class.java, Intent(RuntimeEnvironment.getApplication(), QRCodeScanActivity::class.java))
        val link = "https://share.example/invite?inviteCode=YQ3"
        // The QR bitmap is encoded from the link and handed to the decoder, so the scan runs
        // without a camera.
        scan.findViewById<ZXingView>(R.id.zxing_view).decodeQRCode(QRCodeEncoder.syncEncodeQRCode(link, 300))
        assertTrue(scan.isFinishing)
        // The scan screen finishes with the whole link as its result.
        assertEquals(link, shadowOf(scan).resultIntent.getStringExtra(QRCodeScanActivity.KEY_SCAN_RESULT))
        val join = follow(scan, JoinTeamActivity::class.java)
        // Join team takes inviteCode YQ3 from the link's query.
        assertEquals("YQ3", join.findViewById<EditText>(R.id.codeEdit).text.toString())

        type(join, R.id.codeEdit, "")
        click(join, R.id.joinButton)
        // An empty code is refused with a toast.
        assertEquals("请输入邀请码", toast())
        type(join, R.id.codeEdit, "YQ3")
        click(join, R.id.joinButton)
        waitToast("加入团队成功")
        // Joining with YQ3 sets the buyer's inviterId to "3".
        assertEquals("3", user(BUYER)["inviterId"])
    }

    /** The old create-info screen publishes an info post (no type chosen refused). */
    @Test
    fun publishInfoOnTheOldCreateScreen() {
        login(BUYER)
        val create = open(CreateMessageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CreateMessageActivity::class.java))
        settle() // the info types
        click(create, R.id.publishButton)
        assertEquals("请选择信息类型", toast())
        // The type is taken from the first row of infoTypes, so the test does not hard-code a type
        // name.
        val kind = db { it.table("infoTypes").first()["name"] as String }
        click(create, R.id.typeItem)
        tap(create, kind)
        type(create, R.id.titleText, "新茶上市")
        type(create, R.id.contentEdit, "今年的明前毛尖已经到货")
        val before = db { it.table("posts").size }
        click(create, R.id.publishButton)
        waitUntil("published") { create.isFinishing }
        assertEquals("发布成功", toast())
        // Exactly one post is added, and it is the last row.
        val post = db { it.table("posts") }.let { assertEquals(before + 1, it.size); it.last() }
        assertEquals(listOf(kind, "新茶上市", "今年的明前毛尖已经到货"), listOf(post["typeName"], post["title"], post["content"]))
    }

    /** The old publish screen's live page (its default page) opens a live room and hands over to the anchor screen; the old live-room list shows the rooms. */
    @Test
    fun goLiveFromTheOldPublishScreen() {
        login(SHOP_OWNER)
        val publish = open(HomePublishLiveShortVideoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomePublishLiveShortVideoActivity::class.java))
        val page = publish.supportFragmentManager.fragments.filterIsInstance<PublishLiveFragment>().single().requireView()
        // The live page is the one shown when the screen opens.
        assertTrue(page.isShown)
        settle() // both pages' first loads, whose ends hide the shared loading dialog
        click(page, R.id.startLiveText)
        // Going live without a cover is refused.
        assertEquals("请选择直播封面", toast())
        // The cover is a small file written to the cache directory, handed to the image picker
        // before the cover is tapped.
        ImagePicker.setNextPick(listOf(File(publish.cacheDir, "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path))
        click(page, R.id.coverImage)
        settle()
        type(page, R.id.titleEdit, "老入口直播")
        click(page, R.id.typeText)
        tap(publish, "茶叶")
        val rooms = db { it.table("liveRooms").size }
        click(page, R.id.startLiveText)
        waitUntil("went live") { shadowOf(publish).peekNextStartedActivity() != null }
        // nextStartedActivity takes the started intent off the queue that peek only looked at.
        val started = shadowOf(publish).nextStartedActivity
        assertEquals(TCCameraAnchorActivity::class.java.name, started.component?.className)
        assertEquals("老入口直播", started.getStringExtra("room_title"))
        val room = db { it.table("liveRooms") }.let { assertEquals(rooms + 1, it.size); it.last() }
        // The new room keeps the title and type t1, with status "1".
        assertEquals(listOf("老入口直播", "t1", "1"), listOf(room["name"], room["typeId"], room["status"]))
        // The anchor screen receives the room's groupId as its roomId extra.
        assertEquals(room["groupId"], started.getStringExtra("roomId"))
        assertTrue(publish.isFinishing)

        val list = open(LiveRoomListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LiveRoomListActivity::class.java))
        // A room's image view appearing shows the list was filled from the rooms table.
        waitUntil("first room") { view<RecyclerView>(list, R.id.recyclerView).findViewById<View>(R.id.liveImageView) != null }
    }

    /** The old live play page, hosted as the buyer in the seeded room on air; two taps on its like button reach the room's like count. */
    @Test
    fun likeOnTheOldLivePlayPage() {
        login(BUYER)
        // A bare FragmentActivity hosts the page, whose arguments describe the seeded room
        // group-l1.
        val host = open(FragmentActivity::class.java)
        val page = LivePlayFragment.newInstance(Bundle().apply {
            putString("pusher_id", "2")
            putString("group_id", "group-l1")
            putString("pusher_name", "黔山茶店主")
            putString("heart_count", "0")
            putString("member_count", "12")
            putString("play_url", "rtmp://127.0.0.1/live/l1")
            putBoolean("flag", true)
        })
        // commitNow attaches the fragment at once, so requireView works on the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        repeat(2) { click(page.requireView(), R.id.btn_like) }
        // The count is checked only after the clock has moved 5000 ms.
        advance(5000)
        // The two taps together must raise the room's likeNum to 2.
        waitUntil("likes counted") { db { it.table("liveRooms").first { room -> room["groupId"] == "group-l1" }["likeNum"] } == 2 }
    }
}
