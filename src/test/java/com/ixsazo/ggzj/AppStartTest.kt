package com.ixsazo.ggzj

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.ggzj.ui.SplashActivity
import com.ixsazo.ggzj.ui.home.fragment.GuessLikeFragment
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.main.WelcomeActivity
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * On a fresh install the launcher's splash opens the welcome pages; swiped to the last page, their start button
 * opens MainActivity with the home tab. A second start skips them and shows the opening ad MainActivity cached.
 * Also the README's start command.
 */
class AppStartTest : AppTest() {
    @Test
    fun startReachesMainActivityWithHomeTab() {
        val splash = open(SplashActivity::class.java)
        advance(5000)
        val welcome = follow(splash, WelcomeActivity::class.java)
        val pages = view<BannerViewPager<*, *>>(welcome, R.id.viewpager).getChildAt(0) as ViewPager2
        val start = view<View>(welcome, R.id.btn_start)
        val seen = mutableListOf(texts(welcome))
        repeat(pages.adapter!!.itemCount - 1) {
            assertFalse(start.isShown)
            pages.beginFakeDrag(); pages.fakeDragBy(-pages.width.toFloat()); pages.endFakeDrag()
            advance(1500)
            seen += texts(welcome)
        }
        println("Welcome page: ${welcome.javaClass.name}")
        println("Welcome texts: " + seen.joinToString(" | ") { it.joinToString(" / ") { t -> t.replace('\n', ' ') } })
        assertEquals(listOf(3, 2), listOf(seen.size, pages.currentItem))
        assertTrue(start.isShown)
        start.click()
        val main = follow(welcome, MainActivity::class.java)
        waitUntil("home tab") { main.supportFragmentManager.fragments.any { it.isVisible } }
        val tabPages = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        val feed = { tabPages().filterIsInstance<GuessLikeFragment>().firstOrNull()?.view?.let { texts(it) }.orEmpty() }
        waitUntil("home feed") { feed().isNotEmpty() }
        val texts = texts(main)
        println("Screen reached: ${main.javaClass.name}")
        println("Fragments: " + main.supportFragmentManager.fragments.filter { it.isVisible }.joinToString { it.javaClass.simpleName })
        println("Texts: " + texts.joinToString(" | "))
        println("Feed: " + feed().joinToString(" | ") { it.trim() })
        assertTrue(splash.isFinishing && welcome.isFinishing)
        assertTrue(main.supportFragmentManager.fragments.any { it.isVisible && it.javaClass.simpleName == "HomeFragmentFestival" })

        settle() // MainActivity downloads the opening ad
        val again = open(SplashActivity::class.java)
        advance(1500)
        val ad = view<ImageView>(again, R.id.imageView)
        waitUntil("cached ad") { ad.drawable != null && shadowOf(ad.drawable).createdFromResId !in listOf(R.mipmap.bg_splash, R.mipmap.bg_splash_ad) }
        assertTrue(texts(again).any { it.endsWith("s 跳过") })
        advance(3000)
        follow(again, MainActivity::class.java)
    }
}
