package com.ixsazo.ggzj

import com.ixsazo.ggzj.ui.SplashActivity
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
        val texts = texts(main)
        println("Screen reached: ${main.javaClass.name}")
        println("Fragments: " + main.supportFragmentManager.fragments.filter { it.isVisible }.joinToString { it.javaClass.simpleName })
        println("Texts: " + texts.joinToString(" | "))
        assertTrue(splash.isFinishing)
        assertTrue(main.supportFragmentManager.fragments.any { it.isVisible && it.javaClass.simpleName == "HomeFragmentFestival" })
    }
}
