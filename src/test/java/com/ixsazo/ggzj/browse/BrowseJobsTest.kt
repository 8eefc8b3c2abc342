/*
 * Drives a buyer through browsing jobs: the home feed, search, flash sales, goods detail,
 * collecting, coupons, shops, followed shops and browsing history. Each test starts MainActivity
 * and moves between screens with AppTest helpers such as open, follow, click and waitUntil. It
 * checks what each screen shows, and also checks the rows the backend Db holds after the app's
 * calls. The Db is shared with the server, so the tests read and change it only through db, which
 * holds its monitor for the whole block. Jobs tied to an account call login before opening any
 * screen.
 */
package com.ixsazo.ggzj.browse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.ixsazo.ggzj.data.home.HomeBannerInfo
import com.ixsazo.ggzj.ui.common.EvaluateListActivity
import com.ixsazo.ggzj.ui.common.FillInOrderActivity
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.ixsazo.ggzj.ui.common.ShopDetailActivity
import com.ixsazo.ggzj.ui.common.fragment.ShopSelectFragment
import com.ixsazo.ggzj.ui.home.HomeFragmentFestival
import com.ixsazo.ggzj.ui.home.HomeSearchActivity
import com.ixsazo.ggzj.ui.home.LimitPurchaseActivity
import com.ixsazo.ggzj.ui.home.adapter.MultipleHomeGoodItem
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionDetailActivity
import com.ixsazo.ggzj.ui.home.fragment.GuessLikeFragment
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.main.MineFragment
import com.ixsazo.ggzj.ui.mine.FollowShopListActivity
import com.ixsazo.ggzj.ui.mine.HistoryActivity
import com.ixsazo.ggzj.ui.mine.MyCollectActivity
import com.ixsazo.server.Db
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Buyer browsing jobs, each reached from MainActivity's Home or Mine tab as a user reaches it. */
class BrowseJobsTest : AppTest() {

    /** MainActivity on its Home tab, once the guess-you-like feed shows the stand-in's goods. */
    private fun openHome(): MainActivity {
        // waitUntil polls the condition; the safe call with a == true check makes a feed that does
        // not exist yet read as false, so polling continues instead of failing.
        val main = open(MainActivity::class.java)
        waitUntil("home feed") { feed(main)?.let { "都匀毛尖绿茶" in texts(it) } == true }
        return main
    }

    /**
     * The !! fails with a NullPointerException if HomeFragmentFestival has not been added yet;
     * openHome's wait has already seen its child feed, so the fragment exists after it.
     */
    private fun home(main: MainActivity): View = main.supportFragmentManager.findFragmentByTag(HomeFragmentFestival.TAG)!!.requireView()

    /** The guess-you-like feed under the home tabs. */
    private fun feed(main: MainActivity): RecyclerView? =
        main.supportFragmentManager.findFragmentByTag(HomeFragmentFestival.TAG)?.childFragmentManager?.fragments
            ?.filterIsInstance<GuessLikeFragment>()?.firstOrNull()?.view?.findViewById(R.id.recyclerView)

    /** The goods detail a tap on the home feed's [name] opens, once it shows. */
    private fun openGoods(main: MainActivity, name: String = "都匀毛尖绿茶"): GoodsDetailActivity {
        // The row is found among bound children only, and follow then takes the
        // GoodsDetailActivity the tap started.
        row(feed(main)!!, name).click()
        val detail = follow(main, GoodsDetailActivity::class.java)
        // The detail's name is polled, so the goods data has arrived before the caller asserts on
        // any of its fields.
        waitUntil("goods detail") { text(detail, R.id.goodNameText) == name }
        return detail
    }

    private fun mine(main: MainActivity): View {
        // Clicking the tab does not give the fragment at once; the visible check is polled, and
        // the fragment's root view is returned so callers search inside the Mine page only.
        click(main, R.id.mineButton)
        waitUntil("Mine tab") { main.supportFragmentManager.findFragmentByTag(MineFragment.TAG)?.isVisible == true }
        return main.supportFragmentManager.findFragmentByTag(MineFragment.TAG)!!.requireView()
    }

    /** The bound row of a list that shows [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Only the list's current child views are searched, so a row that is not bound (scrolled
        // out or not yet laid out) never matches; polling first keeps first below from throwing
        // NoSuchElementException.
        waitUntil("row $text") { (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }
        // If several bound rows show the text, the first in child order is returned.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /** The texts of a list's bound rows, in order. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }

    /** The popup on top of [activity] (popups are added last to its decor view). */
    private fun top(activity: Activity): View = (activity.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /** Taps the view showing [label] (or, for a label inside a clickable row, that row). */
    private fun clickText(root: View, label: String) {
        // Depth-first search that returns the first TextView whose text equals the label exactly;
        // a partial match does not count.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // A missing label fails the test with an AssertionError that names the label.
        var v: View = find(root) ?: throw AssertionError("no \"$label\" on screen")
        // The search climbs to the nearest ancestor with a click listener; if no ancestor has one,
        // it stops at the topmost View and clicks that.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.click()
    }

    /**
     * Holds the Db's monitor while block runs, so a multi-step read or change happens under one
     * lock.
     */
    private fun <T> db(block: (Db) -> T): T = synchronized(server.db()) { block(server.db()) }
    /**
     * Each matched row is copied into a new HashMap, so its top-level entries can be read after
     * the lock is released; userId defaults to "1".
     */
    private fun rowsOf(table: String, userId: String = "1") = db { d -> d.where(table, "userId", userId).map { HashMap(it) } }

    @Test
    fun homeFeedShowsBannersAndGoods() {
        login() // the festival banners' exhibitor pages are for logged-in users
        val main = openHome()
        val banner = view<View>(home(main), R.id.homeBannerView).findViewById<BannerViewPager<*, *>>(R.id.bannerView)
        // Banner names come from the seeded table, so the test follows the seed data instead of
        // fixing a count.
        val seeded = db { d -> d.table("banners").map { it["name"] } }
        // The banner's data is awaited until it has the same size; the next line then compares
        // names in order.
        waitUntil("banners") { banner.data.size == seeded.size }
        assertEquals(seeded, banner.data.map { (it as HomeBannerInfo).name })
        // the feed holds the goods on the shelf, best sellers first, and the feed ad
        val feed = (feed(main)!!.adapter as BaseQuickAdapter<*, *>).data.map { (it as MultipleHomeGoodItem).name }
        assertEquals(listOf("风味豆豉辣酱", "都匀毛尖绿茶", "品质商家推荐", "遵义红茶礼盒", "苗族手工银饰手镯"), feed)
        // Only the rows bound on screen are read here, so two of the five names are checked; each
        // text is trimmed first.
        assertTrue(texts(feed(main)!!).map { it.trim() }.containsAll(listOf("风味豆豉辣酱", "都匀毛尖绿茶")))
        assertTrue(texts(home(main)).containsAll(listOf("茶叶", "特产", "自营店"))) // category tabs
        // The expected marquee text is both notices joined by a run of spaces, compared exactly,
        // and polled until set.
        waitUntil("notices") { text(home(main), R.id.marqueeView) == "新用户注册即送优惠券        限时特价每日三场" }

        // the first banner points at goods g1: a tap opens its detail
        val pages = (banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        // A BannerViewPager's first child is its ViewPager2, whose first child is the RecyclerView
        // of pages; page 0's holder exists only once bound, so it is awaited before the tap.
        waitUntil("banner page") { pages.findViewHolderForAdapterPosition(0) != null }
        pages.findViewHolderForAdapterPosition(0)!!.itemView.click()
        val detail = follow(main, GoodsDetailActivity::class.java)
        // The goods id travels as the "id" extra, so the banner's target is checked without
        // reading screen text.
        assertEquals("g1", detail.intent.getStringExtra("id"))
        waitUntil("goods detail") { text(detail, R.id.goodNameText) == "都匀毛尖绿茶" }

        // a festival banner opens its exhibitor's page
        val festival = view<View>(home(main), R.id.festivalBannerRightTop).findViewById<BannerViewPager<*, *>>(R.id.bannerView)
        // The festival banner is reached through the same child path as the main banner above.
        val festivalPages = (festival.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        waitUntil("festival banner") { festivalPages.findViewHolderForAdapterPosition(0) != null }
        festivalPages.findViewHolderForAdapterPosition(0)!!.itemView.click()
        val exhibitor = follow(main, ExhibitionDetailActivity::class.java)
        // The exhibitor page is checked by its title text, which appears once its data is shown.
        waitUntil("exhibitor page") { "黔茶云展" in texts(exhibitor) }
    }

    @Test
    fun searchGoods() {
        val main = openHome()
        click(home(main), R.id.searchLayout)
        val search = follow(main, HomeSearchActivity::class.java)
        // Searching with an empty edit is refused with a toast and starts no search.
        click(search, R.id.searchText)
        assertEquals("请输入搜索关键字", toast())

        type(search, R.id.contentEdit, "毛尖")
        click(search, R.id.searchText)
        // Results live in a RecyclerView inside the container view, found by id there.
        val results = view<ViewGroup>(search, R.id.container).findViewById<RecyclerView>(R.id.recyclerView)
        row(results, "都匀毛尖绿茶")
        // Exactly one result shows that the keyword matches no other goods in the seed data.
        assertEquals(1, results.adapter!!.itemCount)
        row(results, "都匀毛尖绿茶").click()
        val detail = follow(search, GoodsDetailActivity::class.java)
        assertEquals("g1", detail.intent.getStringExtra("id"))
    }

    @Test
    fun flashSaleStripAndList() {
        // one sale period starting at 00:00 runs all day, so g2 and g4 are on sale whatever the time
        db { d ->
            d.table("promotionPeriods").apply { clear(); add(mutableMapOf<String, Any>("value" to 0L)) }
            // Goods without a promotion map are skipped by the safe call; each promotion that
            // exists is moved to period 0.
            d.table("goods").forEach { (it["promotion"] as MutableMap<String, Any>?)?.put("period", 0L) }
        }
        val main = openHome()
        val strip = view<View>(home(main), R.id.promotionLayout)
        waitUntil("flash sale strip") { "风味豆豉辣酱" in texts(strip) }
        // Period 0 is labelled "00点场" on the strip.
        assertEquals("00点场", text(strip, R.id.seasonText))

        click(strip, R.id.moreText)
        val sale = follow(main, LimitPurchaseActivity::class.java)
        waitUntil("sale goods") { texts(sale).containsAll(listOf("风味豆豉辣酱", "遵义红茶礼盒")) }
        // The sale list shows the period start, its running state and both sale and original
        // prices for each goods.
        assertTrue(texts(sale).containsAll(listOf("00:00", "进行中", "¥6.9", "原价￥9.9", "¥158", "原价￥198")))
        row(view<RecyclerView>(sale, R.id.recyclerView), "遵义红茶礼盒").click()
        val detail = follow(sale, GoodsDetailActivity::class.java)
        // The detail's promotion block is visible only for goods on sale, so it is polled after
        // the tap.
        waitUntil("sale detail") { view<View>(detail, R.id.promotionLayout).visibility == View.VISIBLE }
    }

    @Test
    fun goodsDetailSpecsAndReviews() {
        val detail = openGoods(openHome())
        waitUntil("reviews and recommended goods") {
            text(detail, R.id.commentCountText) == "用户评价（2）" && "遵义红茶礼盒" in texts(view<View>(detail, R.id.recommendRV))
        }
        assertEquals("¥128", text(detail, R.id.priceText))

        // choose spec: bag 250g
        click(detail, R.id.specificationsText)
        // specificationView is set by the click above; the popup is awaited until attached before
        // its texts are read.
        val spec = detail.specificationView!!
        waitUntil("spec popup") { spec.isAttachedToWindow }
        // Stock before any choice is the default spec's; choosing "袋装" changes stock, the chosen
        // description and the price together.
        assertEquals("库存100罐", text(spec, R.id.stockText))
        row(view<RecyclerView>(spec, R.id.materialRV), "袋装").click()
        assertEquals("库存80袋", text(spec, R.id.stockText))
        assertEquals("已选：袋装250g", text(spec, R.id.specDesc))
        assertEquals("￥108.0", text(spec, R.id.priceText))

        // all reviews, then only the middling ones
        click(detail, R.id.seeAllCommentText)
        val reviews = follow(detail, EvaluateListActivity::class.java)
        val list = view<RecyclerView>(reviews, R.id.recyclerView)
        row(list, "茶香浓郁，回甘明显")
        row(list, "还行，物流有点慢")
        waitUntil("review tags") { "中评(1)" in texts(reviews) }
        // The tag text sits inside a clickable tag view, so clickText climbs to it.
        clickText(reviews.window.decorView, "中评(1)")
        // Filtering leaves one review, checked by both the adapter count and its text.
        waitUntil("middling reviews") { list.adapter!!.itemCount == 1 && "还行，物流有点慢" in texts(list) }
    }

    @Test
    fun collectGoodsAndMyCollection() {
        login()
        val main = openHome()
        val detail = openGoods(main)
        val star = view<ImageView>(detail, R.id.followImage)
        // The star has no drawable until the collect state is known, so tapping earlier could act
        // on an unknown state.
        waitUntil("collect state") { star.drawable != null }
        star.click()
        waitToast("收藏成功")
        // Robolectric's shadow records the resource a drawable came from, so the collected icon is
        // checked by id.
        assertEquals(R.mipmap.ic_has_collect, shadowOf(star.drawable).createdFromResId)
        assertEquals(listOf("g1"), rowsOf("collects").map { it["productId"] })

        click(mine(main), R.id.collectText)
        val collect = follow(main, MyCollectActivity::class.java)
        val list = view<RecyclerView>(collect, R.id.recyclerView)
        val item = row(list, "都匀毛尖绿茶")
        clickText(collect.window.decorView, "编辑")
        // Cancelling with nothing selected only shows a toast.
        click(collect, R.id.cancelButton)
        assertEquals("请选择要取消收藏的商品", toast())
        click(item, R.id.checkboxImage)
        click(collect, R.id.cancelButton)
        waitToast("取消收藏成功")
        waitUntil("empty collection") { "暂无收藏的商品" in texts(collect) }
        // The Db row is gone as well as the screen's row.
        assertTrue(rowsOf("collects").isEmpty())
    }

    @Test
    fun receiveCouponOnGoodsDetail() {
        login()
        val detail = openGoods(openHome())
        click(detail, R.id.getCouponText)
        waitUntil("coupon popup") { "满100减10" in texts(top(detail)) }
        val coupons = view<RecyclerView>(top(detail), R.id.recyclerView)
        // Two coupons are offered for this goods.
        assertEquals(2, coupons.adapter!!.itemCount)
        click(row(coupons, "满100减10"), R.id.getCouponText)
        waitToast("领取成功")
        assertEquals(listOf("cp1"), rowsOf("userCoupons").map { it["couponId"] })
        assertEquals("已领取", text(row(coupons, "满100减10"), R.id.getCouponText))
        // A second tap on a received coupon gives a toast, and the row count stays at one.
        click(row(coupons, "满100减10"), R.id.getCouponText)
        assertEquals("已领取过该优惠券", toast())
        assertEquals(1, rowsOf("userCoupons").size)

        // at checkout the buyer picks it: the order goes with it, the stand-in deducts it and marks it used
        click(detail, R.id.buyText)
        // Buying goes through a spec popup; choosing "500g" fixes the price the order is built
        // from.
        waitUntil("spec popup") { "500g" in texts(top(detail)) }
        clickText(top(detail), "500g")
        click(view<View>(top(detail), R.id.footerLayout), R.id.buyText)
        val fill = follow(detail, FillInOrderActivity::class.java)
        // The phone text fills in once the default address loads, and the order can be paid only
        // after that.
        waitUntil("address") { text(fill, R.id.phoneText).isNotEmpty() }
        click(fill, R.id.myCouponText)
        waitUntil("my coupons") { "满100减10" in texts(top(fill)) }
        click(row(view(top(fill), R.id.recyclerView), "满100减10"), R.id.useCouponText)
        click(fill, R.id.toPayText)
        waitUntil("order") { rowsOf("orders").isNotEmpty() }
        // settle lets the app finish handling the order response before the rows are read again.
        settle()
        val order = rowsOf("orders")[0]
        // Checks that the order carries cp1, that payAmount is 238 minus the coupon's 10, and that
        // the user's coupon status has become "1".
        assertEquals(listOf("cp1", 238.0 - 10, "1"), listOf(order["couponId"], Db.num(order["payAmount"]), rowsOf("userCoupons")[0]["status"]))
    }

    @Test
    fun visitShopAndFollowIt() {
        login()
        val detail = openGoods(openHome())
        click(view<View>(detail, R.id.footerLayout), R.id.shopText)
        // Twelve copies of g4 are inserted after the tap but before the shop loads, so the shop's
        // goods list needs more than one page.
        db { d -> repeat(12) { d.insert("goods", HashMap(d.byId("goods", "g4")).apply { put("id", "g4-copy$it") }) } }
        val shop = follow(detail, ShopActivity::class.java)
        waitUntil("shop") { text(shop, R.id.shopNameText) == "黔山好茶旗舰店" && "遵义红茶礼盒" in texts(shop) }
        // The shop starts with 8 followers; following adds one and unfollowing takes it away.
        assertEquals("8人关注", text(shop, R.id.followNumText))

        // two scroll changes at the bottom before the next page arrives ask for that page once
        val scroller = view<ConsecutiveScrollerLayout>(shop, R.id.scrollerLayout)
        // Bottom, one pixel up, then bottom again gives two scroll changes at the end before any
        // page answer arrives.
        scroller.scrollTo(0, Int.MAX_VALUE)
        scroller.scrollTo(0, scroller.scrollY - 1)
        scroller.scrollTo(0, Int.MAX_VALUE)
        settle()
        val goods = (view<RecyclerView>(shop.supportFragmentManager.fragments.first { it is ShopSelectFragment }.requireView(), R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data
        val onShelf = db { d -> d.where("goods", "shopId", "s1").count { it["status"] == "1" } }
        // Size equal to the on-shelf count, with no duplicates, shows the next page was asked for
        // once and appended once.
        assertEquals(listOf(onShelf, onShelf), listOf(goods.size, goods.distinct().size))

        click(shop, R.id.followImage)
        waitUntil("followed") { text(shop, R.id.followNumText) == "9人关注" }
        // The follow row is stored for shop s1.
        assertEquals(listOf("s1"), rowsOf("follows").map { it["shopId"] })

        // unfollow from the shop's detail page
        click(shop, R.id.shopNameText)
        val info = follow(shop, ShopDetailActivity::class.java)
        assertEquals("9人关注", text(info, R.id.followNumText))
        val follow = view<ImageView>(info, R.id.followImage)
        waitUntil("follow state") { follow.drawable != null && shadowOf(follow.drawable).createdFromResId == R.mipmap.ic_shop_has_follow }
        follow.click()
        waitToast("已取消关注")
        assertEquals("8人关注", text(info, R.id.followNumText))
        // The shop screen under the detail page shows the new count too, not just the page that
        // unfollowed.
        assertEquals("8人关注", text(shop, R.id.followNumText))
        assertTrue(rowsOf("follows").isEmpty())
    }

    @Test
    fun followedShopsPinAndUnfollow() {
        login()
        // Seeds two follows for user 1, both unpinned (top 0), with the same createTime.
        db { d ->
            for (shop in listOf("s1", "s2")) d.insert("follows", mutableMapOf<String, Any>("userId" to "1", "shopId" to shop, "top" to 0L, "createTime" to "2024-06-01 10:00:00"))
        }
        val main = openHome()
        click(mine(main), R.id.followShopText)
        val shops = follow(main, FollowShopListActivity::class.java)
        val list = view<RecyclerView>(shops, R.id.recyclerView)
        row(list, "黔山好茶旗舰店")
        assertTrue("平台自营店" in rows(list)[0]) // newest follow first

        // pin the older follow through its menu
        click(row(list, "黔山好茶旗舰店"), R.id.moreImage)
        clickText(row(list, "黔山好茶旗舰店"), "置顶店铺")
        waitToast("置顶成功")
        waitUntil("pinned first") { "黔山好茶旗舰店" in rows(list)[0] }
        // Pinning sets the follow's top to a positive value, which moves it to the first row.
        assertTrue(Db.num(rowsOf("follows").first { it["shopId"] == "s1" }["top"]) > 0)

        clickText(row(list, "平台自营店"), "取消关注")
        waitToast("取消关注成功")
        // Unfollowing removes the row from the list and from the Db.
        waitUntil("one shop left") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("s1"), rowsOf("follows").map { it["shopId"] })
    }

    @Test
    fun browsingHistory() {
        login()
        val main = openHome()
        val detail = openGoods(main)
        // Opening a recommended goods adds a second footprint after g1's.
        row(view(detail, R.id.recommendRV), "遵义红茶礼盒").click() // a recommended goods
        val other = follow(detail, GoodsDetailActivity::class.java)
        waitUntil("recommended goods") { text(other, R.id.goodNameText) == "遵义红茶礼盒" }
        click(mine(main), R.id.historyText)
        val history = follow(main, HistoryActivity::class.java)
        val list = view<RecyclerView>(history, R.id.recyclerView)
        row(list, "都匀毛尖绿茶")
        assertTrue(rows(list)[0].contains("遵义红茶礼盒")) // newest first

        clickText(history.window.decorView, "清空")
        // Clearing asks for confirmation in a popup, found as the last child of the decor view.
        clickText(top(history), "确定")
        waitToast("已清空浏览历史")
        assertTrue(rowsOf("footprints").isEmpty())
        // The adapter's data is empty, not just the screen.
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
