package com.ixsazo.ggzj

import com.ixsazo.ggzj.ui.SplashActivity
import com.ixsazo.ggzj.ui.home.fragment.GuessLikeFragment
import com.ixsazo.ggzj.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** J1: the launcher's splash runs its ad countdown and opens MainActivity with the home tab. Also the README's start command. */
class AppStartTest : AppTest() {
    @Test
    fun startReachesMainActivityWithHomeTab() {
        val splash = open(SplashActivity::class.java)
        advance(5000)
        val main = follow(splash, MainActivity::class.java)
        waitUntil("home tab") { main.supportFragmentManager.fragments.any { it.isVisible } }
        val feed = { main.supportFragmentManager.fragments.filterIsInstance<GuessLikeFragment>().firstOrNull()?.view?.let { texts(it) }.orEmpty() }
        waitUntil("home feed") { feed().isNotEmpty() }
        val texts = texts(main)
        println("Screen reached: ${main.javaClass.name}")
        println("Fragments: " + main.supportFragmentManager.fragments.filter { it.isVisible }.joinToString { it.javaClass.simpleName })
        println("Texts: " + texts.joinToString(" | "))
        println("Feed: " + feed().joinToString(" | ") { it.trim() })
        assertTrue(splash.isFinishing)
        assertTrue(main.supportFragmentManager.fragments.any { it.isVisible && it.javaClass.simpleName == "HomeFragmentFestival" })
    }
}
