/*
 * Drives the distribution and wallet screens end to end under Robolectric: each test logs in,
 * opens MainActivity and moves from screen to screen by clicks. The backend's database is used
 * both to seed rows before a test and to check results after it. The helpers find views, follow
 * started activities, read popups and decode QR bitmaps, and they hold the shared steps together.
 * Seeding and balance reads lock server.db(). Order matters inside a test: next waits for the
 * backend's answer before following, and payByWallet must run on the pay screen reached that way.
 */
package com.ixsazo.ggzj.wallet

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixsazo.ggzj.AppTest
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.home.HomeFragmentFestival
import com.ixsazo.ggzj.ui.home.invite.HomeInviteFriendActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.ui.main.MineFragment
import com.ixsazo.ggzj.ui.mine.distribution.DistributionPayActivity
import com.ixsazo.ggzj.ui.mine.distribution.MemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.MemberCommissionFragment
import com.ixsazo.ggzj.ui.mine.distribution.MemberMyTeamFragment
import com.ixsazo.ggzj.ui.mine.distribution.NonMemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerCommissionActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerDetailActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerInviteFriendFragment
import com.ixsazo.ggzj.ui.mine.distribution.PartnerMyTeamFragment
import com.ixsazo.ggzj.ui.mine.setting.BindCardActivity
import com.ixsazo.ggzj.ui.mine.setting.CardListActivity
import com.ixsazo.ggzj.ui.mine.setting.SettingActivity
import com.ixsazo.ggzj.ui.mine.wallet.MyWalletActivity
import com.ixsazo.ggzj.ui.mine.wallet.RechargeActivity
import com.ixsazo.ggzj.ui.mine.wallet.RechargeDetailActivity
import com.ixsazo.ggzj.ui.mine.wallet.WalletComplaintActivity
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.ui.mine.wallet.WithdrawalActivity
import com.ixsazo.ggzj.view.InputItemView
import com.ixsazo.server.BackendServer
import com.ixsazo.server.Db
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Distribution and wallet jobs, each reached from MainActivity's Mine or Home tab as a user reaches it.
 * A phone-sized screen: the wallet screen's header rows fill Robolectric's default 470dp and leave its records list no height. */
@Config(qualifiers = "w360dp-h800dp")
class WalletJobsTest : AppTest() {

    // ---- helpers ----

    /** Logs [phone] in and opens the Mine tab once its page data (and so the member entries) arrived. */
    private fun mineTab(phone: String = BUYER): Pair<MainActivity, View> {
        // The login must come before MainActivity opens, so that the Mine tab loads this user's
        // data.
        login(phone)
        val main = open(MainActivity::class.java)
        click(main, R.id.mineButton)
        // This is a lambda, so each call looks up the fragment and its view afresh; the wait and
        // the return both read the current view.
        val mine = { main.supportFragmentManager.findFragmentByTag(MineFragment.TAG)!!.requireView() }
        // The check passes only after the logged-in user's nickname is bound, which shows that the
        // page data arrived.
        waitUntil("Mine page data") { text(mine(), R.id.nameText) == UserManager.getNickName() }
        return main to mine()
    }

    /** Taps one of the Mine tab's distribution entries (memberCenterText, toBePartner). */
    private fun recommend(mine: View, id: Int) = click(mine.findViewById<View>(R.id.recommendLayout), id)

    /** Taps the view showing [label] under [root], or the nearest clickable one holding it. */
    private fun tap(root: View, label: String) {
        // Searches depth first for a TextView whose whole text equals label, taking the first
        // match among children in order. A partial text such as "邀请码" alone never matches "邀请码
        // YQ3".
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View = find(root) ?: throw AssertionError("no \"$label\" on screen")
        // Climbs toward the root until it finds a view with a click listener; if none has one, the
        // loop stops at the topmost View ancestor and clicks that.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.click()
    }

    /** The popup on top of [activity] (popups are added last to its decor view). */
    private fun top(activity: Activity): View = (activity.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /** Waits until [from] started an activity (after the backend answered), then opens it. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // peekNextStartedActivity only looks at the intent, so follow can still take it; the wait
        // covers the backend answering before the activity starts.
        waitUntil("${type.simpleName} started") { shadowOf(from).peekNextStartedActivity() != null }
        return follow(from, type)
    }

    /**
     * Searches the whole fragment tree, nested children included, and takes the first fragment of
     * type T. It throws if none is added yet, and requireView throws if that fragment has no view.
     */
    private inline fun <reified T : Fragment> fragment(activity: FragmentActivity): View =
        allFragments(activity.supportFragmentManager).filterIsInstance<T>().first().requireView()

    /**
     * Recursive, with each fragment listed before its own children, so the order is depth-first
     * pre-order.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /**
     * Fields are compared as strings in the tests, for example memberType "0" for a plain user and
     * "1" for a member.
     */
    private fun user(id: String) = server.db().byId("users", id)
    /**
     * Uses the same lock as the seeding blocks, and Db.num turns the stored value into a Double;
     * it defaults to user 1, the buyer's row.
     */
    private fun balance(id: String = "1") = synchronized(server.db()) { Db.num(user(id)["balance"]) }
    /**
     * Writes only user 1's balance, for example 50.0 so that the wallet pay is refused for a short
     * balance.
     */
    private fun setBalance(amount: Double) = synchronized(server.db()) { user("1")["balance"] = amount }

    /** Pays on WalletPayActivity: asks for the SMS code, types the one the stand-in sent and confirms. */
    private fun payByWallet(pay: WalletPayActivity, phone: String = BUYER) {
        // The code must be requested first; lastCode is nullable, and the !! fails the test if no
        // code was recorded for that phone.
        click(pay, R.id.tv_get_sms_code)
        waitToast("已发送验证码")
        type(pay, R.id.codeEdit, BackendServer.lastCode(phone)!!)
        click(pay, R.id.submitButton)
        // isFinishing turns true once the payment is accepted, and the success toast is then the
        // latest one.
        waitUntil("paid") { pay.isFinishing }
        assertEquals("支付成功了", toast())
    }

    /** The content of the QR code shown by [image], read back with zxing. */
    private fun qrText(image: ImageView): String {
        // Works only once the image holds a BitmapDrawable, which is why callers first wait on
        // hasQr; any other drawable throws ClassCastException.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // Holds one ARGB int per pixel, row by row with a stride equal to the width, the layout
        // RGBLuminanceSource takes.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // PURE_BARCODE lets the reader treat the bitmap as nothing but an upright code, as a
        // generated image is; decode throws if it finds no code.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /**
     * False while the image shows anything other than a bitmap, so waiting on it covers the QR
     * code being drawn.
     */
    private fun hasQr(image: ImageView) = image.drawable is BitmapDrawable

    // ---- distribution ----

    /** A plain user opens the member center from the Mine tab; WeChat can't pay here, the wallet balance does. */
    @Test
    fun becomeMemberAndPayFee() {
        // The buyer starts with 500 in the wallet, as the final check of 500 - 99 shows.
        val (main, mine) = mineTab()
        recommend(mine, R.id.memberCenterText)
        val center = follow(main, NonMemberCenterActivity::class.java)
        waitUntil("fee") { text(center, R.id.priceText) == "99元/月" }
        click(center, R.id.openText)
        val pay = follow(center, DistributionPayActivity::class.java)
        click(pay, R.id.weiXinRB)
        click(pay, R.id.submitButton)
        // WeChat is refused with an error code in the toast, and memberType stays "0", so the
        // failed attempt granted nothing.
        waitToast("支付失败：100")
        assertEquals("0", user("1")["memberType"])

        click(pay, R.id.walletRB)
        click(pay, R.id.submitButton)
        // next waits because WalletPayActivity starts only after the order is answered; paying
        // there closes both pay screens and swaps the non-member center for the member one.
        payByWallet(next(pay, WalletPayActivity::class.java))
        assertTrue(pay.isFinishing)
        follow(center, MemberCenterActivity::class.java)
        assertTrue(center.isFinishing)
        assertEquals("1", user("1")["memberType"])
        // The 99 fee shown in priceText comes off the 500 start, leaving 401.
        assertEquals(500 - 99.0, balance(), 0.001)
    }

    /** A member's center shows the score, the team (the partner the member invited), the earnings from it, shares its poster, renews and links to the wallet. */
    @Test
    fun memberCenterTeamAndEarnings() {
        // An order with status "3" and payAmount 128.0 for user 2 is what scoreText counts, shown
        // as 128.0 out of 20000.
        synchronized(server.db()) { server.db().insert("orders", Db.m("userId", "2", "status", "3", "payAmount", 128.0)) }
        val (main, mine) = mineTab(SHOP_OWNER)
        recommend(mine, R.id.memberCenterText)
        val center = follow(main, MemberCenterActivity::class.java)
        waitUntil("tabs") { "我的收益" in texts(center) }
        assertEquals("128.0/20000", text(center, R.id.scoreText))
        val team = fragment<MemberMyTeamFragment>(center)
        waitUntil("team") { "微信用户" in texts(team) }
        // containsAll only needs each string somewhere on the screen, not in one row.
        assertTrue(texts(team).containsAll(listOf("一级（1）", "3", "注册时间 2024-01-20 10:00:00", "合伙人", "有效")))
        val earnings = fragment<MemberCommissionFragment>(center)
        waitUntil("earnings") { "邀请合伙人奖励" in texts(earnings) }
        // The label and the amount are one TextView's text, joined by a newline.
        assertTrue("累计佣金\n200" in texts(center))
        click(center, R.id.shareImage) // the rights poster, shared to WeChat, which isn't installed here
        // top(center) is the share popup just added to the decor view, so its WeChat button is
        // searched there.
        click(top(center), R.id.tv_share_wechat)
        assertEquals("分享失败，未安装微信", toast())
        click(center, R.id.renewText)
        val renew = follow(center, DistributionPayActivity::class.java)
        click(renew, R.id.submitButton)
        payByWallet(next(renew, WalletPayActivity::class.java), SHOP_OWNER)
        // The expiry is read back from user 2's row, the renewing member.
        assertEquals("2028-01-01 10:00:00", user("2")["expiredTime"]) // a year more

        click(center, R.id.withdrawalText)
        // Only opening MyWalletActivity is checked here; nothing on it is read.
        follow(center, MyWalletActivity::class.java)
    }

    /** A plain user becomes a partner with the shop owner's invite code, after agreeing to the rules; Alipay can't pay, the wallet does. */
    @Test
    fun becomePartnerAndPay() {
        // 1000 covers the 999 partner fee, which the buyer's default 500 would not.
        setBalance(1000.0)
        val (main, mine) = mineTab()
        recommend(mine, R.id.toBePartner)
        val partner = follow(main, PartnerActivity::class.java)
        click(partner, R.id.confirm_button)
        // Confirming before the agreement box is checked is refused with a toast, and no pay
        // screen opens.
        assertEquals("请选择《合伙人机制》协议", toast())
        view<CheckBox>(partner, R.id.cb_agreement).isChecked = true
        // YQ2 ties the new partner to user 2, as inviterId "2" below shows.
        type(partner, R.id.codeEdit, "YQ2")
        click(partner, R.id.confirm_button)
        val pay = follow(partner, DistributionPayActivity::class.java)
        click(pay, R.id.aliRB)
        click(pay, R.id.submitButton)
        // Alipay's failure text ends in a varying part, so only its prefix is matched.
        waitUntil("Alipay answer") { toast()?.startsWith("支付失败") == true }
        assertEquals("0", user("1")["memberType"])

        click(pay, R.id.walletRB)
        click(pay, R.id.submitButton)
        payByWallet(next(pay, WalletPayActivity::class.java))
        follow(partner, PartnerDetailActivity::class.java)
        // memberType "2" together with inviterId "2" means the buyer is now a partner under user
        // 2.
        assertEquals(listOf("2", "2"), listOf(user("1")["memberType"], user("1")["inviterId"]))
        assertEquals(1000 - 999.0, balance(), 0.001)
        // User 2's 2000 grows by the 200 invite reward, while the buyer's 1000 drops by 999 to 1.
        assertEquals(2000 + 200.0, balance("2"), 0.001) // the inviter's reward
    }

    /** A partner's center shows the invite code (copied), the poster with the invite link's QR code (shared), the team and the commission records. */
    @Test
    fun partnerCenterInviteTeamCommission() {
        // Seeds member 9, invited by user 3, and the 20 reward user 3 earned from it, so the team
        // list and the commission list each have a row.
        synchronized(server.db()) {
            server.db().insert("users", Db.m("id", "9", "phone", "13800000009", "nickname", "新会员", "userAccount", "9",
                "memberType", "1", "inviterId", "3", "memberTime", Db.now()))
            server.db().insert("drpEarns", Db.m("userId", "3", "fromUserId", "9", "money", "20", "operateTime", Db.now(),
                "item", "邀请会员奖励", "itemType", "1", "type", "1"))
        }
        val (main, mine) = mineTab("13800000003")
        recommend(mine, R.id.toBePartner)
        val center = follow(main, PartnerDetailActivity::class.java)
        waitUntil("partner info") { "邀请码 YQ3" in texts(center) }
        // The match is on the exact text, but only the code part, YQ3, lands on the clipboard.
        tap(center.window.decorView, "邀请码 YQ3")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the application's clipboard, which Robolectric keeps in memory.
        assertEquals("YQ3", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val team = fragment<PartnerMyTeamFragment>(center)
        waitUntil("team") { "新会员" in texts(team) }
        assertTrue("会员" in texts(team))
        // Switches to the invite tab first, so its fragment has a view when it is looked up.
        click(center, R.id.inviteFriendText)
        val invite = fragment<PartnerInviteFriendFragment>(center)
        val qr = view<ImageView>(invite, R.id.qRCodeImage)
        waitUntil("QR code") { hasQr(qr) }
        // The QR code carries the invite link ending in the partner's own code, YQ3.
        assertEquals("https://share.example/invite?inviteCode=YQ3", qrText(qr))
        click(invite, R.id.shareButton) // the poster with that code, shared to WeChat, which isn't installed here
        click(top(center), R.id.tv_share_wechat)
        assertEquals("分享失败，未安装微信", toast())

        click(center, R.id.commissionText)
        val commission = follow(center, PartnerCommissionActivity::class.java)
        waitUntil("commission records") { "邀请会员奖励" in texts(commission) }
    }

    /** From the Home tab, the invite page counts the invited friends and its poster popup carries the invite link as a QR code. */
    @Test
    fun inviteFriendsPoster() {
        // User 9, invited by user 1, is the one friend the invite page should count.
        synchronized(server.db()) {
            server.db().insert("users", Db.m("id", "9", "phone", "13800000009", "nickname", "小李", "userAccount", "9",
                "memberType", "0", "inviterId", "1"))
        }
        login()
        val main = open(MainActivity::class.java)
        // The home fragment's view is clicked only once it is shown.
        waitUntil("home tab") { main.supportFragmentManager.findFragmentByTag(HomeFragmentFestival.TAG)?.isVisible == true }
        click(main.supportFragmentManager.findFragmentByTag(HomeFragmentFestival.TAG)!!.requireView(), R.id.inviteText)
        val invite = follow(main, HomeInviteFriendActivity::class.java)
        waitUntil("invite info") { text(invite, R.id.earnText) == "你已成功邀请1人" }
        // The row shows the friend by userAccount, 9, not by nickname.
        waitUntil("invited list") { "9" in texts(invite) }
        assertTrue("注册成功" in texts(invite))

        click(invite, R.id.shareImage)
        val poster = top(invite)
        val qr = view<ImageView>(poster, R.id.qRCodeImage)
        waitUntil("poster QR code") { hasQr(qr) }
        // The same link as the partner poster, but carrying the buyer's code, YQ1.
        assertEquals("https://share.example/invite?inviteCode=YQ1", qrText(qr))
        click(poster, R.id.tv_share_wechat)
        assertEquals("分享失败，未安装微信", toast())
    }

    // ---- wallet ----

    private fun wallet(): MyWalletActivity {
        val (main, mine) = mineTab()
        click(mine, R.id.myWalletText)
        val wallet = follow(main, MyWalletActivity::class.java)
        // An empty assetsMoneyText means the balance hasn't loaded yet; the records list must also
        // hold a recharge row before the tests tap it.
        waitUntil("balance") { text(wallet, R.id.assetsMoneyText) != "" && "账户充值" in texts(wallet) }
        return wallet
    }

    /** The wallet shows the balance and the records; a recharge record opens its detail and the complaint page. */
    @Test
    fun walletBalanceAndRecords() {
        val wallet = wallet()
        // The header uses two decimals while the records use one, as in 500.00 against ¥500.0.
        assertEquals("¥ 500.00", text(wallet, R.id.assetsMoneyText))
        assertTrue(texts(wallet).containsAll(listOf("余额：500.00", "微信：¥500.0")))
        // Limited to the records list, so a matching text outside it is not tapped.
        tap(view<View>(wallet, R.id.recyclerView), "账户充值")
        val detail = follow(wallet, RechargeDetailActivity::class.java)
        // The detail loads after the screen opens, and the + sign marks money coming in.
        waitUntil("detail") { text(detail, R.id.moneyText) == "+¥500.0" }
        assertTrue("R2024030100001" in texts(detail))
        click(detail, R.id.complaintItem)
        follow(detail, WalletComplaintActivity::class.java)
    }

    /** A recharge is handed to WeChat or Alipay, which can't pay here, so it stays unpaid; an empty amount is refused. */
    @Test
    fun rechargeAnswersUnpaid() {
        val wallet = wallet()
        click(wallet, R.id.rechargeText)
        val recharge = follow(wallet, RechargeActivity::class.java)
        // Submitting with no amount is refused before any payment is created.
        click(recharge, R.id.submitButton)
        assertEquals("请输入充值金额", toast())
        type(recharge, R.id.moneyEdit, "100")
        click(recharge, R.id.submitButton)
        // WeChat is the default choice here, as the first payments row, "wx", shows.
        waitToast("支付失败")
        click(recharge, R.id.aliRB)
        click(recharge, R.id.submitButton)
        waitUntil("Alipay answer") { toast()?.startsWith("支付失败：") == true }
        val payments = synchronized(server.db()) { server.db().where("payments", "kind", "recharge") }
        // Each attempt leaves an unpaid payments row of kind recharge, wx then zfb, and the
        // balance stays at 500.
        assertEquals(listOf("wx" to false, "zfb" to false), payments.map { it["payType"] to it["paid"] })
        assertEquals(500.0, balance(), 0.001)
        assertFalse(recharge.isFinishing)
    }

    /** Withdrawal goes to the bound Alipay account (WeChat isn't bound, so it is refused), lowers the balance and shows in the records. */
    @Test
    fun withdrawToBoundAccount() {
        synchronized(server.db()) {
            // An Alipay payout account for user 1; there is no WeChat one, so weiXinRB is refused
            // below.
            server.db().insert("payoutCards", Db.m("userId", "1", "type", "zfb", "accountId", "buyer@example.com", "account", "buyer@example.com",
                "name", "支付宝", "realName", "张三"))
        }
        val wallet = wallet()
        click(wallet, R.id.withdrawalText)
        val draw = follow(wallet, WithdrawalActivity::class.java)
        // The 0.6% rate is added on top of the amount, so withdrawing 100 costs 100.6.
        waitUntil("fee rate") { text(draw, R.id.serviceText).startsWith("费率:0.6%") }
        type(draw, R.id.moneyEdit, "600")
        click(draw, R.id.tv_get_sms_code)
        // 600 exceeds the 500 balance, so the code request is refused and no SMS is sent.
        assertEquals("提现金额不可大于钱包余额", toast())
        type(draw, R.id.moneyEdit, "100")
        click(draw, R.id.tv_get_sms_code)
        waitToast("已发送验证码")
        type(draw, R.id.codeEdit, BackendServer.lastCode(BUYER)!!)
        click(draw, R.id.weiXinRB)
        click(draw, R.id.submitButton)
        waitToast("请先绑定提现账号")
        click(draw, R.id.aliRB)
        click(draw, R.id.submitButton)
        waitUntil("withdrawn") { draw.isFinishing }
        assertEquals("提现成功", toast())
        // 500 - 100.6 = 399.4, which the wallet shows as ¥ 399.40 after its reload.
        assertEquals(500 - 100.6, balance(), 0.001)
        // Moves the clock past the delay, so the reload runs and the waits below can see the new
        // balance.
        advance(1000) // the wallet reloads a second after the refresh event
        waitUntil("new balance") { text(wallet, R.id.assetsMoneyText) == "¥ 399.40" }
        waitUntil("withdrawal record") { "支付宝：¥100.6" in texts(wallet) }
    }

    /** From Settings an Alipay account is bound (an empty account is refused), shows in the list, and is unbound from its menu. */
    @Test
    fun bindAndUnbindPayoutAccount() {
        val (main, mine) = mineTab()
        click(mine, R.id.settingImage)
        val settings = follow(main, SettingActivity::class.java)
        click(settings, R.id.addCardItem)
        val cards = follow(settings, CardListActivity::class.java)
        click(cards, R.id.tv_right)
        // top(cards) is the account-type menu opened by tv_right, and picking Alipay opens the
        // bind form.
        tap(top(cards), "支付宝")
        val bind = follow(cards, BindCardActivity::class.java)
        click(bind, R.id.submitButton)
        assertEquals("请输入支付宝账号", toast())
        // The values are set through InputItemView's content rather than typed into an EditText.
        view<InputItemView>(bind, R.id.zfbItem).content = "buyer@example.com"
        view<InputItemView>(bind, R.id.nameItem).content = "张三"
        click(bind, R.id.submitButton)
        waitUntil("bound") { bind.isFinishing }
        assertEquals("绑定成功", toast())
        waitUntil("account listed") { "buyer@example.com" in texts(cards) }
        assertTrue(texts(cards).containsAll(listOf("支付宝", "张三")))
        // A single zfb row for user 1, holding the real name as it was entered.
        assertEquals(listOf("zfb" to "张三"), server.db().where("payoutCards", "userId", "1").map { it["type"] to it["realName"] })

        // moreImage opens the row's own menu inside the list, so 解除绑定 is found under recyclerView.
        click(cards, R.id.moreImage)
        tap(view<View>(cards, R.id.recyclerView), "解除绑定")
        waitToast("解除绑定成功")
        waitUntil("list emptied") { "buyer@example.com" !in texts(cards) }
        // Unbinding deletes the row in the database, not only from the list.
        assertEquals(0, server.db().where("payoutCards", "userId", "1").size)
    }

    /** The wallet pay step refuses an empty code, a short balance and a wrong code; backing out cancels without paying. */
    @Test
    fun walletPayRefusalsAndCancel() {
        // 50 is below the 99 fee, so even a correct code meets 余额不足.
        setBalance(50.0)
        val (main, mine) = mineTab()
        recommend(mine, R.id.memberCenterText)
        val center = follow(main, NonMemberCenterActivity::class.java)
        click(center, R.id.openText)
        val order = follow(center, DistributionPayActivity::class.java)
        click(order, R.id.submitButton) // the wallet is chosen by default
        val pay = next(order, WalletPayActivity::class.java)
        // An empty code is refused before anything else is checked.
        click(pay, R.id.submitButton)
        assertEquals("请输入验证码", toast())
        click(pay, R.id.tv_get_sms_code)
        waitToast("已发送验证码")
        type(pay, R.id.codeEdit, BackendServer.lastCode(BUYER)!!)
        click(pay, R.id.submitButton)
        waitToast("余额不足")
        // With the balance back at 500, the next refusal can only come from the wrong code 000.
        setBalance(500.0)
        type(pay, R.id.codeEdit, "000")
        click(pay, R.id.submitButton)
        waitToast("验证码错误")

        // Back opens a confirm popup instead of leaving; 继续支付 dismisses it and keeps the pay
        // screen.
        click(pay, R.id.tv_back)
        assertTrue("要取消支付？" in texts(pay))
        tap(top(pay), "继续支付")
        assertFalse(pay.isFinishing)
        click(pay, R.id.tv_back)
        tap(top(pay), "取消支付")
        assertTrue(pay.isFinishing)
        // Cancelling closes only the pay step; the order screen stays open, and neither memberType
        // nor the 500 balance changed.
        assertFalse(order.isFinishing)
        assertEquals("0", user("1")["memberType"])
        assertEquals(500.0, balance(), 0.001)
    }
}
