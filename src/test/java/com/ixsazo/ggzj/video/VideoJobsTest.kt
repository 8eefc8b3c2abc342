/*
 * Drives the short-video feature end to end against the server's db: watching the feed and acting
 * on a video, comments with replies, search, the personal page, and publishing. openFeed() opens
 * LiveActivity from MainActivity and waits for a visible pager page, and page() finds the page
 * shown. The private helpers at the end find popups and views by walking the view tree, because
 * popups are added as later children of the window's decor view. Location fixes are passed to the
 * screens' listeners by hand, and forgetLocation() clears them after each test.
 */
package com.ixsazo.ggzj.video

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.google.android.material.tabs.TabLayout
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.main.LiveActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.main.live.LiveLocationPopup
import com.ixsazo.ggzj.ui.main.live.ShortVideoCommentPopup
import com.ixsazo.ggzj.ui.main.live.publish.PublishShortVideoActivity
import com.ixsazo.ggzj.ui.shortvideo.CityVodPlayerFragment
import com.ixsazo.ggzj.ui.shortvideo.FocusVodPlayerFragment
import com.ixsazo.ggzj.ui.shortvideo.ShortVideoSearchActivity
import com.ixsazo.ggzj.ui.shortvideo.VodPersonFansFragment
import com.ixsazo.ggzj.ui.shortvideo.VodPersonFocusFragment
import com.ixsazo.ggzj.ui.shortvideo.VodPersonInfoActivity
import com.ixsazo.ggzj.ui.shortvideo.VodPersonLikeFragment
import com.ixsazo.ggzj.ui.shortvideo.VodPersonVideosFragment
import com.ixsazo.ggzj.ui.shortvideo.VodPlayerActivity
import com.ixsazo.ggzj.ui.shortvideo.VodPlayerFragment
import com.ixsazo.ggzj.utils.OkGoHelper
import com.ixsazo.server.Db
import com.ixsazo.server.Db.m
import com.like.LikeButton
import com.lxj.xpopup.impl.ConfirmPopupView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.ypx.imagepicker.ImagePicker
import fr.castorflex.android.verticalviewpager.VerticalViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The short-video feed, its comments, search, the personal page and publishing. */
class VideoJobsTest : AppTest() {

    /** The app keeps a location fix for good (private setter); later tests start without one. */
    @After
    fun forgetLocation() {
        // userLocation is static, so setting it on null clears it for the next test; the latitude
        // and longitude OkGoHelper holds are emptied as well.
        UserManager::class.java.getDeclaredField("userLocation").apply { isAccessible = true }.set(null, null)
        OkGoHelper.latitude = ""
        OkGoHelper.longitude = ""
    }

    /** MainActivity's centre button opens the feed; the recommend tab loads first. */
    private fun openFeed(main: MainActivity = open(MainActivity::class.java)): Pair<LiveActivity, VodPlayerFragment> {
        main.findViewById<View>(R.id.liveButton).click()
        val live = follow(main, LiveActivity::class.java)
        val feed = live.supportFragmentManager.findFragmentByTag(VodPlayerFragment.TAG) as VodPlayerFragment
        // Both conditions must hold: a loaded list alone doesn't mean a page has been laid out for
        // page() to find.
        waitUntil("feed") { feed.videoList.isNotEmpty() && page(feed) != null }
        return live to feed
    }

    /** The pager page of the video shown (each page's id is its position). */
    private fun page(feed: VodPlayerFragment): View? {
        val vertical = feed.requireView().findViewById<VerticalViewPager>(R.id.verticalViewPager)
        // The result is null while no page with the current index is attached, and that null is
        // what the waits poll on.
        val pager = vertical.getChildAt(0) as ViewGroup
        return (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.id == vertical.currentItem }
    }

    @Test
    fun watchFeedLikeFollowShareOpenGoodsAndAuthor() {
        login(BUYER)
        val main = open(MainActivity::class.java)
        // AMap can't locate here: its fix is handed to MainActivity's listener as the SDK would (for the same-city tab)
        main.onLocationChanged(AMapLocation("lbs").apply { province = "贵州省"; city = "黔南州"; district = "都匀市"; address = "" })
        // Passing main keeps the location fix it was just given, which the same-city tab needs.
        val (live, feed) = openFeed(main)
        val page = page(feed)!!
        assertEquals("毛尖冲泡教程", page.findViewById<TextView>(R.id.contentText).text.toString())

        page.findViewById<LikeButton>(R.id.likeBtn).click()
        page.findViewById<View>(R.id.focusImage).click()
        page.findViewById<View>(R.id.shareText).click()
        live.findViewById<View>(R.id.tv_share_wechat).click()
        // Liking and following each add one db row, and sharing raises v1's share count to 2; the
        // UI is checked only after the server holds all three.
        waitUntil("like, follow, share") {
            synchronized(server.db()) {
                server.db().table("videoLikes").size == 1 && server.db().table("userFollows").size == 1 &&
                    Db.integer(server.db().byId("videos", "v1")!!["shareNum"]) == 2
            }
        }
        assertEquals("4", page.findViewById<TextView>(R.id.likeCountText).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.focusImage).visibility)
        assertEquals("2", page.findViewById<TextView>(R.id.shareText).text.toString())

        page.findViewById<View>(R.id.avatarImage).click()
        // nextStartedActivity returns the started Intent and removes it from the queue, so the
        // author's id can be read from its extras.
        val author = shadowOf(live).nextStartedActivity
        assertEquals(VodPersonInfoActivity::class.java.name, author.component!!.className)
        assertEquals("2", author.getStringExtra("userId"))
        page.findViewById<View>(R.id.buyButton).click()
        val goods = follow(live, GoodsDetailActivity::class.java)
        waitUntil("goods page") { texts(goods).contains("都匀毛尖绿茶") }

        // the following and same-city tabs find the followed author's video from 贵州省黔南州
        for ((tab, tag) in listOf(R.id.focusText to FocusVodPlayerFragment.TAG, R.id.cityText to CityVodPlayerFragment.TAG)) {
            live.findViewById<View>(tab).click()
            waitUntil(tag) { (live.supportFragmentManager.findFragmentByTag(tag) as VodPlayerFragment?)?.let { page(it) } != null }
            assertEquals(listOf("v1"), (live.supportFragmentManager.findFragmentByTag(tag) as VodPlayerFragment).videoList.map { it.id })
        }
    }

    @Test
    fun commentReplyLoadRepliesAndDelete() {
        synchronized(server.db()) {
            // The first comment's id becomes the second row's commentId, which makes that row a
            // reply to it.
            val c = server.db().insert("videoComments", m("videoId", "v1", "userId", "2", "content", "欢迎品尝", "createTime", "2024-06-03 10:00:00"))
            server.db().insert("videoComments", m("videoId", "v1", "commentId", c["id"], "userId", "3", "content", "已下单", "createTime", "2024-06-03 11:00:00"))
            // commentNum matches the two rows inserted, so the counts below start from 2.
            server.db().byId("videos", "v1")!!["commentNum"] = 2
        }
        login(BUYER)
        val (live, feed) = openFeed()
        // The popup is opened only after the feed has cached v1's comments under its id.
        waitUntil("comments cached") { feed.cacheCommentLru.get("v1") != null }
        page(feed)!!.findViewById<View>(R.id.commentText).click()
        val popup = popup<ShortVideoCommentPopup>(live)
        val list = popup.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("comment list") { list.findViewHolderForAdapterPosition(0) != null }

        // load the replies of the shop owner's comment
        val replies = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.replyTextView)
        assertEquals("全部回复（1）", replies.text.toString())
        replies.click()
        waitUntil("replies") { texts(popup).any { it.startsWith("已下单") } }
        // The same link's text changes once all the replies are loaded.
        assertEquals("无更多回复", replies.text.toString())

        // reply to it
        list.findViewHolderForAdapterPosition(0)!!.itemView.click()
        // The row click before this opens the reply input for that comment; confirmInput fills it
        // in and confirms.
        confirmInput(live, "明天就买")
        waitUntil("reply") { texts(popup).any { it.startsWith("明天就买") } }
        assertEquals("回复成功", toast())
        // Long-presses the first row of the comment's own reply list, which must be the new reply,
        // because it is gone after the delete.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The menu text includes its leading spaces, and clickText matches text exactly.
        clickText(live, "     删除")
        waitToast("删除成功")
        assertFalse(texts(popup).any { it.startsWith("明天就买") })

        // comment, then delete the comment again
        popup.findViewById<View>(R.id.commentEdit).click()
        confirmInput(live, "好茶")
        waitToast("评论成功")
        assertTrue(texts(popup).any { it.startsWith("好茶") })
        // 3 is the two seeded rows plus the new comment, because the reply added above was deleted
        // again; the popup header and the feed page show the same count.
        assertEquals("评论 3", popup.findViewById<TextView>(R.id.commentCountText).text.toString())
        assertEquals("3", page(feed)!!.findViewById<TextView>(R.id.commentText).text.toString())
        synchronized(server.db()) {
            // The expected order is insertion order, with the deleted reply absent.
            assertEquals(listOf("欢迎品尝", "已下单", "好茶"), server.db().table("videoComments").map { it["content"] })
        }
        // The new comment sits at position 0, above the seeded one, since the delete that follows
        // removes it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        clickText(live, "     删除")
        waitToast("删除评论成功")
        assertFalse(texts(popup).any { it.startsWith("好茶") })
        synchronized(server.db()) { assertEquals(2, server.db().table("videoComments").size) }
    }

    @Test
    fun searchShortVideos() {
        login(BUYER)
        val (live, _) = openFeed()
        live.findViewById<View>(R.id.searchImage).click()
        val search = follow(live, ShortVideoSearchActivity::class.java)
        search.findViewById<EditText>(R.id.contentEdit).setText("冲泡")
        search.findViewById<View>(R.id.searchText).click()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("results") { texts(list).contains("毛尖冲泡教程") }
        list.findViewHolderForAdapterPosition(0)!!.itemView.click()
        val player = follow(search, VodPlayerActivity::class.java)
        val feed = player.supportFragmentManager.fragments.filterIsInstance<VodPlayerFragment>().single()
        waitUntil("video") { page(feed) != null }
        assertEquals("毛尖冲泡教程", page(feed)!!.findViewById<TextView>(R.id.contentText).text.toString())
    }

    @Test
    fun personalPage() {
        synchronized(server.db()) {
            // A follow from user 1 to user 2 and a like by user 2 on v1 give the header counts
            // checked below: 1 video, 1 like, 0 follows and 1 fan.
            server.db().insert("userFollows", m("from", "1", "to", "2", "createTime", "2024-06-03 10:00:00"))
            server.db().insert("videoLikes", m("userId", "2", "videoId", "v1", "createTime", "2024-06-03 10:00:00"))
        }
        // a buyer opens the shop owner's page from the feed: chat and shop
        login(BUYER)
        val (live, feed) = openFeed()
        page(feed)!!.findViewById<View>(R.id.avatarImage).click()
        val other = follow(live, VodPersonInfoActivity::class.java)
        waitUntil("owner's page") { header(other, R.id.nameText) == "黔山茶店主" }
        assertEquals(listOf("1", "1", "0", "1"), listOf(R.id.videoCountText, R.id.likeCountText, R.id.focusCountText, R.id.fansCountText)
            .map { header(other, it) })
        other.findViewById<View>(R.id.chatText).click()
        val chat = shadowOf(other).nextStartedActivity
        assertEquals(GoodCustomerServiceActivity::class.java.name, chat.component!!.className)
        // The chat screen receives the owner's id inside a serializable ChatInfo.
        assertEquals("2", (chat.getSerializableExtra("chatInfo") as ChatInfo).id)
        other.findViewById<View>(R.id.toShopText).click()
        val shop = follow(other, ShopActivity::class.java)
        waitUntil("shop") { texts(shop).contains("黔山好茶旗舰店") }

        // the owner on his own page: his likes, follows his fan back, deletes his video
        login(SHOP_OWNER)
        live.findViewById<View>(R.id.mineText).click()
        val mine = follow(live, VodPersonInfoActivity::class.java)
        waitUntil("own page") { header(mine, R.id.nameText) == "黔山茶店主" }
        val tabs = mine.findViewById<TabLayout>(R.id.tab_layout)
        // Tabs are selected by position (0 videos, 1 likes, 2 follows, 3 fans), and each holds a
        // single fragment of its own type.
        tabs.getTabAt(1)!!.select()
        val likes = mine.supportFragmentManager.fragments.filterIsInstance<VodPersonLikeFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The like seeded above is the owner's only one.
        waitUntil("likes") { likes.adapter!!.itemCount == 1 }
        tabs.getTabAt(3)!!.select()
        val fans = mine.supportFragmentManager.fragments.filterIsInstance<VodPersonFansFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("fans") { fans.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts(fans).contains("黔货买家"))
        settle() // the follows tab's first load too, else its refresh after the follow is ignored while that one runs
        // Following the one fan back raises the header's follow count from 0 to 1.
        fans.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.followText).click()
        waitToast("关注成功")
        assertEquals("1", header(mine, R.id.focusCountText))
        tabs.getTabAt(2)!!.select()
        val focus = mine.supportFragmentManager.fragments.filterIsInstance<VodPersonFocusFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("following") { texts(focus).contains("黔货买家") }

        tabs.getTabAt(0)!!.select()
        val videos = mine.supportFragmentManager.fragments.filterIsInstance<VodPersonVideosFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("videos") { videos.findViewHolderForAdapterPosition(0) != null }
        videos.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // This menu text has eight leading spaces, unlike the comment menu's five, and the match
        // is exact.
        clickText(mine, "        删除")
        waitToast("删除视频成功")
        assertEquals("0", header(mine, R.id.videoCountText))
        assertEquals(0, videos.adapter!!.itemCount)
        // Deleting the only video empties the table, and the header count and the list follow it.
        synchronized(server.db()) { assertTrue(server.db().table("videos").isEmpty()) }
    }

    @Test
    fun publishShortVideo() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Only the files' paths are handed to the picker below; their content isn't checked.
        val video = File(dir, "tea.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val cover = File(dir, "tea.png").apply { writeBytes(ByteArray(512) { 1 }) }
        login(SHOP_OWNER)
        val (live, _) = openFeed()
        live.findViewById<View>(R.id.publishImage).click()
        live.findViewById<View>(R.id.tv_short_video).click()
        val publish = follow(live, PublishShortVideoActivity::class.java)
        waitUntil("types and goods") { publish.videoTypeList != null && publish.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0) != null }

        // Each setNextPick is made right before the click that opens the picker: the video path
        // for the video slot, then the image path for the cover.
        ImagePicker.setNextPick(listOf(video.path))
        publish.findViewById<View>(R.id.videoImage).click()
        ImagePicker.setNextPick(listOf(cover.path))
        publish.findViewById<View>(R.id.coverLayout).click()
        publish.findViewById<View>(R.id.publishButton).click()
        // With a video and a cover chosen but no description, publishing is refused with a toast.
        assertEquals("请输入视频描述", toast())

        publish.findViewById<EditText>(R.id.contentEdit).setText("新茶上市")
        publish.findViewById<View>(R.id.typeItem).click()
        // The type chosen by its label ends up as the row's typeId, checked as t2 below.
        clickText(publish, "特产")
        val goods = publish.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val goodsName = goods.findViewById<TextView>(R.id.nameText).text.toString()
        // The first listed goods is attached, and its name is kept so the row's productId can be
        // checked against it.
        goods.findViewById<View>(R.id.addText).click()
        // AMap's location service can't be reached here: its fix is handed to the screen's listener as the SDK would
        publish.onLocationChanged(AMapLocation("lbs").apply { province = "贵州省"; city = "黔南州"; latitude = 26.26; longitude = 107.52 })
        publish.findViewById<View>(R.id.locationText).click()
        // The popup's show option puts the province and city, joined, into the location field.
        popup<LiveLocationPopup>(publish).findViewById<View>(R.id.showText).click()
        assertEquals("贵州省黔南州", publish.findViewById<TextView>(R.id.locationText).text.toString())
        publish.findViewById<View>(R.id.publishButton).click()
        waitUntil("published") { publish.isFinishing }
        assertEquals("视频上传成功!", toast())
        // The newest row is the last one in the table.
        val row = synchronized(server.db()) { server.db().table("videos").last() }
        assertEquals("新茶上市", row["description"])
        assertEquals("t2", row["typeId"])
        assertEquals("贵州省黔南州", row["address"])
        assertTrue(row["imageUrl"].toString().isNotEmpty())
        synchronized(server.db()) { assertEquals(goodsName, server.db().byId("goods", row["productId"].toString())!!["name"]) }

        // it leads the feed and shows on the author's page
        val (live2, feed) = openFeed()
        assertEquals("新茶上市", page(feed)!!.findViewById<TextView>(R.id.contentText).text.toString())
        live2.findViewById<View>(R.id.mineText).click()
        val mine = follow(live2, VodPersonInfoActivity::class.java)
        // Two videos: the seeded v1 and the one just published.
        waitUntil("own page") { header(mine, R.id.videoCountText) == "2" }
        val videos = mine.supportFragmentManager.fragments.filterIsInstance<VodPersonVideosFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("videos") { videos.adapter!!.itemCount == 2 }
    }

    /**
     * Returns the last decor-view child of type T, which is the popup added most recently; it
     * throws if no such popup is shown.
     */
    private inline fun <reified T : View> popup(activity: Activity): T =
        (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<T>().last() }

    /** Types into the input popup shown last and confirms it. */
    private fun confirmInput(activity: Activity, text: String) {
        // The popup must hold exactly one EditText; the confirm button is then found by its label
        // anywhere on screen.
        popup<ConfirmPopupView>(activity).let { p ->
            allViews(p).filterIsInstance<EditText>().single().setText(text)
        }
        clickText(activity, "确定")
    }

    /** Clicks the last view on screen showing exactly this text (popups lie above the screen). */
    private fun clickText(activity: Activity, text: String) {
        // last with a predicate throws when nothing on screen shows exactly this text, so a
        // missing button fails right here.
        allViews(activity.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == text }.click()
    }

    /** A text of the personal page's header (the tab pages below it use the same ids). */
    private fun header(page: VodPersonInfoActivity, id: Int): String =
        allViews(page.findViewById(android.R.id.content), page.findViewById(R.id.viewpager)).single { it.id == id }.let { (it as TextView).text.toString() }

    /**
     * Pre-order walk: each view comes before its children, and the skipped view and all its
     * descendants are left out. header() passes the view pager as the view to skip, so only the
     * header's view with that id remains, and single() fails if there is none or more than one.
     */
    private fun allViews(view: View, skip: View? = null): List<View> = if (view === skip) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it), skip) } else emptyList()
}
