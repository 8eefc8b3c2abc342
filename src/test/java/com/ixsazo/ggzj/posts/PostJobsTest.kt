/*
 * Drives the info-posts tab of MainActivity under Robolectric. Each test reaches the tab through
 * postsTab, then taps and types its way through channels, post detail, publishing and profiles. It
 * checks both what the screens show and which rows the server's database holds. The helpers walk
 * view trees from the decor view and search children last-first, so a popup added on top wins over
 * the screen beneath it. Lists are forced to a tall layout by list before their rows are read or
 * tapped, and waits are conditions handed to AppTest's waitUntil.
 */
package com.ixsazo.ggzj.posts

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.main.HomeMessageFragment
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.mine.message.CreateVideoMessageActivity
import com.ixsazo.ggzj.ui.mine.message.MessageDetailActivity
import com.ixsazo.ggzj.ui.mine.message.MessageFansFragment
import com.ixsazo.ggzj.ui.mine.message.MessageFocusFragment
import com.ixsazo.ggzj.ui.mine.message.MessageGoodSelectActivity
import com.ixsazo.ggzj.ui.mine.message.MessagePublishFragment
import com.ixsazo.ggzj.ui.mine.message.MessageSearchActivity
import com.ixsazo.ggzj.ui.mine.message.PersonalMessageActivity
import com.ixsazo.ggzj.ui.mine.message.richtext.CreateRichTextActivity
import com.ixsazo.ggzj.ui.mine.message.richtext.RichEditor
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ypx.imagepicker.ImagePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/** Info posts: the second tab of MainActivity (信息) and the screens a user reaches from it. */
class PostJobsTest : AppTest() {

    /** MainActivity with its second tab chosen, as the user taps it, once the chosen channel's posts have come. */
    private fun postsTab(): HomeMessageFragment {
        val main = open(MainActivity::class.java)
        // The 同意 prompt is answered before anything else on the main screen; tap fails with the
        // screen's texts if no view shows that word.
        tap(main, "同意")
        main.findViewById<View>(R.id.categoryButton)!!.click()
        // Choosing the tab does not hand back the fragment at once, so the test waits until the
        // fragment with HomeMessageFragment.TAG exists and has a view before casting it.
        waitUntil("tab") { main.supportFragmentManager.findFragmentByTag(HomeMessageFragment.TAG)?.view != null }
        val tab = main.supportFragmentManager.findFragmentByTag(HomeMessageFragment.TAG) as HomeMessageFragment
        // The page texts are joined into one string because the read-count label is part of a
        // longer text; a plain `in` on the list would need an exact match. The fragments check
        // comes first so shownChannel never indexes an empty list.
        waitUntil("post list") { tab.fragments.isNotEmpty() && "阅读数" in texts(shownChannel(tab)).joinToString() }
        return tab
    }

    /** The page of the channel pager now shown. */
    private fun shownChannel(tab: HomeMessageFragment): View =
        tab.fragments[tab.view!!.findViewById<ViewPager>(R.id.viewpager).currentItem].view!!

    /** The last visible view under [root] showing exactly [text] (popups are added last). */
    private fun find(root: View, text: String): View? {
        // Any subtree that is not VISIBLE, whether INVISIBLE or GONE, is skipped whole, so hidden
        // views never match.
        if (root.visibility != View.VISIBLE) return null
        // Children are tried from last to first and depth-first, and the first hit returns. With a
        // screen's 确定 and a popup's 确定 both present, the popup's wins because it was added later.
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) find(root.getChildAt(i), text)?.let { return it }
        // Only the full text counts, and Buttons and EditTexts match too because they are
        // TextViews.
        return if (root is TextView && root.text.toString() == text) root else null
    }

    /** The last view with [id] under [root], so a popup's own view rather than the screen's one under it. */
    private fun <T : View> last(root: View, id: Int): T? {
        // Same last-first order as find, but with no visibility check, so a hidden view with the
        // id can be returned.
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) last<T>(root.getChildAt(i), id)?.let { return it }
        // The cast is unchecked, so a wrong T only fails where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return if (root.id == id) root as T else null
    }

    /**
     * The `!!` turns an id missing from the whole window into a NullPointerException.
     */
    private fun <T : View> last(activity: Activity, id: Int): T = last(activity.window.decorView, id)!!

    /** Taps what shows [text]: the view itself when it takes clicks, else the list row holding it. */
    private fun tap(root: View, text: String) {
        // A condition that already holds is passed so that waitUntil only does whatever it does
        // before returning; the same call follows the click.
        waitUntil { true }
        // The error lists every text under root, so a failure shows what the screen held instead.
        var view = find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // The hit climbs to its nearest clickable ancestor but stops below a RecyclerView. A plain
        // label inside a row therefore clicks the row's root view and never the list itself.
        while (!view.isClickable && view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        view.click()
        waitUntil { true }
    }

    /**
     * Searching from the decor view covers the activity's content and anything added above it.
     */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps [id] until [shown] appears: a tap before the screen's type or push lists have come only fetches them again. */
    private fun tapUntil(activity: Activity, id: Int, shown: String) =
        waitUntil("\"$shown\"") { find(activity.window.decorView, shown) != null || false.also { activity.findViewById<View>(id).click() } }

    /** Types into the last input box shown (the popup's) and confirms it. */
    private fun enter(activity: Activity, text: String) {
        val inputs = mutableListOf<EditText>()
        fun collect(v: View) {
            // isShown also requires every ancestor to be visible, so inputs in hidden screens or
            // closed popups are left out.
            if (v is EditText && v.isShown) inputs += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        // The boxes are collected in tree order, so the last one is the latest added. last()
        // throws NoSuchElementException when no input is shown.
        inputs.last().setText(text)
        tap(activity, "确定")
    }

    /**
     * The (last) list [id] under [root] laid out at full height, as the user scrolls through it: the generated layouts give
     * some lists no room on Robolectric's small screen.
     */
    private fun list(root: View, id: Int): RecyclerView {
        // A condition that already holds is passed before the list is looked up, as in tap.
        waitUntil { true }
        // Using last means a list inside a popup wins over a list with the same id on the screen
        // under it.
        val list = last<RecyclerView>(root, id)!!
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // The width is never below 480 px: a root not yet laid out (width 0) gives 480, while 1080
        // stays 1080. The EXACTLY spec of 3000 px tall lets the list bind rows down to that
        // height.
        list.measure(spec(root.width.coerceAtLeast(480)), spec(3000))
        // This layout pass can be undone by a later one from the app, which is why tapInList
        // re-runs it before each try.
        list.layout(0, 0, list.measuredWidth, 3000)
        return list
    }

    /** Lays the list [id] under [root] out and makes [tapIn] tap in it, again until the tap is taken: a row's picture or a page of answers can lay the list out anew, its row unshown, before the tap. */
    private fun tapInList(root: View, id: Int, tapIn: (RecyclerView) -> Unit) =
        waitUntil("tap in list") { try { tapIn(list(root, id)); true } catch (moved: AssertionError) { false } }

    /** The view of the profile's tab page of type [T]. */
    private inline fun <reified T : Fragment> page(activity: FragmentActivity): View {
        // The reified T makes the `is` check work at run time, so the test waits for a fragment of
        // that exact type whose view has been created.
        waitUntil("tab pages") { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T }.view!!
    }

    @Test
    fun browsePostsByChannelTabAndSearch() {
        val tab = postsTab()
        assertTrue("今年明前茶开采啦" in texts(shownChannel(tab)))
        val tabs = tab.view!!.findViewById<TabLayout>(R.id.tab_layout)
        // The tab's index is fixed by the order the channels came in.
        tabs.getTabAt(3)!!.select()   // 求购
        // The empty-state text shows that the newly chosen channel has loaded and has no posts.
        waitUntil("求购 page") { "暂无数据" in texts(shownChannel(tab)) }
        // The first channel's post must be gone, proving the shown page changed rather than a new
        // page being appended.
        assertFalse("今年明前茶开采啦" in texts(shownChannel(tab)))

        tab.view!!.findViewById<View>(R.id.searchLayout).click()
        // follow picks up the activity the search bar's click started from the main activity.
        val search = follow(tab.activity!!, MessageSearchActivity::class.java)
        search.findViewById<EditText>(R.id.contentEdit).setText("明前茶")
        // The query is set straight into the field, so no key events are sent before the search is
        // tapped.
        search.findViewById<View>(R.id.searchText).click()
        waitUntil("search result") { "今年明前茶开采啦" in texts(search) }
    }

    @Test
    fun chooseInterestsInTheChannelPopup() {
        login()
        val tab = postsTab()
        // moreImage opens the channel popup over the main screen; tap then finds its 求购 because
        // popups are searched first.
        tab.view!!.findViewById<View>(R.id.moreImage).click()
        val main = tab.activity!!
        tap(main, "求购")
        main.findViewById<View>(R.id.closeImage).click()
        // Closing the popup is what saves the choice; the first user row's infoTypeIds must become
        // exactly ["2"].
        waitUntil("interest saved") { server.db().table("users")[0]["infoTypeIds"] == listOf("2") }
        val tabs = tab.view!!.findViewById<TabLayout>(R.id.tab_layout)
        // The tab bar is rebuilt after saving, with three tabs, and the chosen channel sits at
        // index 2.
        waitUntil("tabs reloaded") { tabs.tabCount == 3 }
        assertEquals("求购", tabs.getTabAt(2)!!.text)
    }

    @Test
    fun commentReplyCollectFollowShareOnAPost() {
        login()
        val tab = postsTab()
        tap(shownChannel(tab), "今年明前茶开采啦")
        val detail = follow(tab.activity!!, MessageDetailActivity::class.java)
        // joinToString again, because the linked goods' name is part of a longer text.
        waitUntil("detail and linked goods") { "都匀毛尖" in texts(detail).joinToString() }

        detail.findViewById<View>(R.id.commentText).click()
        // enter types into the comment popup's box, the last input shown, and confirms it with 确定.
        enter(detail, "请问多少钱一斤？")
        waitUntil("comment shown") { "请问多少钱一斤？" in texts(list(detail.window.decorView, R.id.recyclerView)) }
        // With one comment so far, row 0 of infoComments is the one just sent.
        assertEquals("请问多少钱一斤？", server.db().table("infoComments")[0]["content"])

        // Tapping the comment opens its reply popup; commentText is then looked up with last so
        // the popup's field is used, not the screen's.
        tap(list(detail.window.decorView, R.id.recyclerView), "请问多少钱一斤？")
        last<View>(detail, R.id.commentText).click()
        enter(detail, "可以私聊吗")
        // The reply list lives inside the popup, whose refreshLayout is the last one in the
        // window.
        waitUntil("reply shown") { "可以私聊吗" in texts(list(last(detail, R.id.refreshLayout), R.id.recyclerView)) }
        // The first two rows are destructured in insertion order, and the reply is linked to the
        // comment through commentId.
        val (comment, reply) = server.db().table("infoComments")
        assertEquals(comment["id"], reply["commentId"])
        last<View>(detail, R.id.closeImage).click()

        detail.findViewById<View>(R.id.tv_right).click()
        waitToast("收藏成功")
        detail.findViewById<View>(R.id.followImage).click()
        waitToast("关注成功")
        // The post id p1 and the followed user id 2 come from the seeded data.
        assertEquals(listOf("p1", "2"), listOf(server.db().table("infoCollects")[0]["infoId"], server.db().table("userFollows")[0]["to"]))
        detail.findViewById<View>(R.id.shareText).click()
        last<View>(detail, R.id.tv_share_wechat).click()
        // Sharing ends in a toast because the app the share needs is not installed under
        // Robolectric. The log line below shows the share URL was still built from the post id.
        assertEquals("分享失败，未安装微信", toast())
        assertTrue(ShadowLog.getLogsForTag("lxx").any { it.msg == "分享的shareUrl = https://share.example/message?id=p1" })
        detail.findViewById<View>(R.id.buyText).click()
        // Only the intent is checked: nextStartedActivity consumes the start, so the goods screen
        // is never created.
        assertEquals(GoodsDetailActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        // The delete button is inside a row that may be rebound, so the tap is retried through
        // tapInList.
        tapInList(detail.window.decorView, R.id.recyclerView) { last<View>(it, R.id.deleteText)!!.click() }
        tap(detail, "确定")
        waitToast("删除评论成功")
        assertFalse("请问多少钱一斤？" in texts(list(detail.window.decorView, R.id.recyclerView)))
        assertTrue(server.db().table("infoComments").isEmpty())
    }

    @Test
    fun publishRichTextAndVideoPosts_paidPushAnswersUnpaid() {
        // Publishing with a paid push needs the shop owner's account, whose own goods can be
        // linked.
        login(SHOP_OWNER)
        val tab = postsTab()
        val main = tab.activity!!
        tab.view!!.findViewById<View>(R.id.createImage).click()
        // createImage opens a chooser popup, and imageText in it leads to the rich-text editor.
        last<View>(main, R.id.imageText).click()
        val create = follow(main, CreateRichTextActivity::class.java)
        tapUntil(create, R.id.typeItem, "信息分类")
        tap(create, "求购")
        create.findViewById<EditText>(R.id.titleText).setText("收购春茶鲜叶")
        create.findViewById<RichEditor>(R.id.rich_Editor).html = "<p>长期收购明前鲜叶</p>"
        // setNextPick queues this file path as the next picker result, so the button below returns
        // it without any picker UI.
        ImagePicker.setNextPick(listOf(File(create.cacheDir, "leaf.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path))
        create.findViewById<View>(R.id.button_image).click()
        // advance then settle lets the delayed pick and the upload finish before the goods are
        // chosen.
        advance(300)
        settle() // the photo is uploaded
        create.findViewById<View>(R.id.goodItem).click()
        val goods = follow(create, MessageGoodSelectActivity::class.java)
        waitUntil("own goods") { "遵义红茶礼盒" in texts(list(goods.window.decorView, R.id.recyclerView)) }
        tapInList(goods.window.decorView, R.id.recyclerView) { last<View>(it, R.id.selectText)!!.click() }   // the last row: 遵义红茶礼盒
        // A screen started for a result does not deliver it by itself here, so the goods screen's
        // result is handed to create by hand.
        shadowOf(create).receiveResult(goods.intent, shadowOf(goods).resultCode, shadowOf(goods).resultIntent)
        tapUntil(create, R.id.tv_right, "普通发布(￥0.0)")
        // The paid push option sits in the payment popup's list and is tapped through tapInList,
        // because that list may be laid out anew.
        tapInList(create.window.decorView, R.id.recyclerView) { tap(create, "同城推送(￥10.0)") }
        // The radio button is set directly rather than clicked.
        last<RadioButton>(create, R.id.weiXinRB).isChecked = true
        last<View>(create, R.id.submitButton).click()
        // The payment cannot complete under Robolectric, so a failure toast is the answer. The
        // post row is still written, with pushPaid left false.
        waitUntil("push payment answered") { toast()?.startsWith("支付失败") == true }
        val post = server.db().table("posts").last()
        // typeId 2 is the 求购 type, and g4 is the linked goods picked in the last row.
        assertEquals(listOf("收购春茶鲜叶", "2", "g4", false), listOf(post["title"], post["typeId"], post["productId"], post["pushPaid"]))
        // The image in the stored HTML points at the uploaded file on the server, not at the local
        // cache file.
        assertTrue(post["richText"].toString().contains("<img src=\"${server.baseUrl}files/up"))

        tab.view!!.findViewById<View>(R.id.createImage).click()
        last<View>(main, R.id.videoText).click()
        val video = follow(main, CreateVideoMessageActivity::class.java)
        tapUntil(video, R.id.typeItem, "信息分类")
        tap(video, "供应")
        video.findViewById<EditText>(R.id.titleText).setText("茶园采茶视频")
        video.findViewById<EditText>(R.id.contentEdit).setText("看看今年的新芽")
        ImagePicker.setNextPick(listOf(File(video.cacheDir, "tea.mp4").apply { writeBytes(byteArrayOf(4, 5, 6)) }.path))
        video.findViewById<View>(R.id.videoImage).click()
        tapUntil(video, R.id.publishButton, "普通发布(￥0.0)")
        tapInList(video.window.decorView, R.id.recyclerView) { tap(video, "普通发布(￥0.0)") }
        last<View>(video, R.id.submitButton).click()
        // The video screen finishing is the sign of a successful publish.
        waitUntil("video post published") { video.isFinishing }
        assertTrue(server.db().table("posts").last()["videoUrls"].toString().startsWith("${server.baseUrl}files/up"))

        // autoRefresh reloads the channel so both new posts are fetched.
        shownChannel(tab).findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitUntil("channel list shows both") { texts(shownChannel(tab)).containsAll(listOf("收购春茶鲜叶", "茶园采茶视频")) }
        tab.view!!.findViewById<View>(R.id.mineImage).click()
        val profile = follow(main, PersonalMessageActivity::class.java)
        // The profile lists the two new posts together with the owner's seeded post.
        waitUntil("profile shows both") { texts(list(page<MessagePublishFragment>(profile), R.id.recyclerView)).containsAll(listOf("收购春茶鲜叶", "茶园采茶视频", "今年明前茶开采啦")) }
    }

    @Test
    fun authorProfileAndFollowingTheAuthor() {
        login()
        val tab = postsTab()
        tap(shownChannel(tab), "今年明前茶开采啦")
        val detail = follow(tab.activity!!, MessageDetailActivity::class.java)
        // The author's name in the detail marks the end of its load.
        waitUntil("detail") { "黔山茶店主" in texts(detail) }
        val avatar = detail.findViewById<View>(R.id.avatarImage)
        waitUntil("the author's avatar shows") { avatar.height > 0 } // it has no picture until its load ends
        avatar.click()
        val author = follow(detail, PersonalMessageActivity::class.java)
        // The author's profile is read only after the posts page has been filled.
        waitUntil("author's posts") { "今年明前茶开采啦" in texts(list(page<MessagePublishFragment>(author), R.id.recyclerView)) }
        assertEquals("黔山茶店主", author.findViewById<TextView>(R.id.nameText).text)
        // The author has exactly one post in the seeded data.
        assertEquals("1", author.findViewById<TextView>(R.id.publishCountText).text)
        author.findViewById<View>(R.id.followImage).click()
        waitToast("关注成功")

        tab.view!!.findViewById<View>(R.id.mineImage).click()
        val mine = follow(tab.activity!!, PersonalMessageActivity::class.java)
        // The following tab of the user's own profile must now list the author.
        waitUntil("my following") { "黔山茶店主" in texts(list(page<MessageFocusFragment>(mine), R.id.recyclerView)) }
        assertEquals("1", mine.findViewById<TextView>(R.id.focusCountText).text)
        // The detail screen is still alive under the profiles, so its avatar opens a fresh author
        // profile with reloaded counts.
        detail.findViewById<View>(R.id.avatarImage).click()
        val again = follow(detail, PersonalMessageActivity::class.java)
        // The fans tab must show the logged-in buyer, and the fans count must be 1.
        waitUntil("author's fans") { "黔货买家" in texts(list(page<MessageFansFragment>(again), R.id.recyclerView)) }
        assertEquals("1", again.findViewById<TextView>(R.id.fansCountText).text)
    }

    @Test
    fun editAndDeleteMyPost() {
        login(SHOP_OWNER)
        val tab = postsTab()
        tab.view!!.findViewById<View>(R.id.mineImage).click()
        val mine = follow(tab.activity!!, PersonalMessageActivity::class.java)
        waitUntil("my posts") { "今年明前茶开采啦" in texts(list(page<MessagePublishFragment>(mine), R.id.recyclerView)) }
        // moreText is taken from the last row, the owner's only post, and opens its popup of 编辑
        // and 删除.
        tapInList(page<MessagePublishFragment>(mine), R.id.recyclerView) { last<View>(it, R.id.moreText)!!.click() }
        tap(mine, "编辑")
        val edit = follow(mine, CreateRichTextActivity::class.java)
        // The editor opens filled with the post's current title.
        assertEquals("今年明前茶开采啦", edit.findViewById<EditText>(R.id.titleText).text.toString())
        edit.findViewById<EditText>(R.id.titleText).setText("明前茶开采，欢迎预订")
        // settle lets the editor finish loading before publishing, so the save carries the whole
        // post.
        settle()
        edit.findViewById<View>(R.id.tv_right).click()
        waitUntil("edited") { edit.isFinishing }
        assertEquals("编辑成功", toast())
        // advance moves the clock before the list is re-read, which the list needs before it shows
        // the edit.
        advance(400)
        waitUntil("list shows the edit") { "明前茶开采，欢迎预订" in texts(list(page<MessagePublishFragment>(mine), R.id.recyclerView)) }

        tapInList(page<MessagePublishFragment>(mine), R.id.recyclerView) { last<View>(it, R.id.moreText)!!.click() }
        tap(mine, "删除")
        tap(mine, "确定")
        waitToast("删除成功")
        // After the only post is deleted the list holds nothing but the empty-state text, and the
        // count drops to 0.
        assertEquals(listOf("暂无数据"), texts(list(page<MessagePublishFragment>(mine), R.id.recyclerView)))
        assertEquals("0", mine.findViewById<TextView>(R.id.publishCountText).text)
        assertTrue(server.db().table("posts").isEmpty())
    }

    @Test
    fun publishingWithoutTypeTitleBodyOrPayWayIsRefused() {
        // A plain user is enough, because every publish here is refused before anything is stored.
        login()
        val tab = postsTab()
        tab.view!!.findViewById<View>(R.id.createImage).click()
        last<View>(tab.activity!!, R.id.imageText).click()
        val create = follow(tab.activity!!, CreateRichTextActivity::class.java)
        val publish = create.findViewById<View>(R.id.tv_right)
        // Each click stops at the first missing field. Fields are checked in the order type,
        // title, body, payment method, and each toast names only that one.
        publish.click()
        assertEquals("请选择信息类型", toast())
        tapUntil(create, R.id.typeItem, "信息分类")
        tap(create, "资讯")
        publish.click()
        assertEquals("请输入标题", toast())
        create.findViewById<EditText>(R.id.titleText).setText("新茶上市")
        publish.click()
        assertEquals("请输入信息内容", toast())
        create.findViewById<RichEditor>(R.id.rich_Editor).html = "<p>今年新茶</p>"
        tapUntil(create, R.id.tv_right, "普通发布(￥0.0)")
        // A paid push is chosen with no payment method selected, which triggers the last refusal.
        tapInList(create.window.decorView, R.id.recyclerView) { tap(create, "全国推送(￥50.0)") }
        last<View>(create, R.id.submitButton).click()
        assertEquals("请选择支付方式", toast())
        // Only the seeded post remains, so none of the refused publishes wrote a row.
        assertEquals(1, server.db().table("posts").size)
    }
}
