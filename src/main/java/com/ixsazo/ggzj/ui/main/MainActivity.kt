package com.ixsazo.ggzj.ui.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.common.GetOpenAdContract
import com.ixsazo.ggzj.contract.good.GetCartContract
import com.ixsazo.ggzj.contract.home.GetTopicContract
import com.ixsazo.ggzj.data.UserLocationInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.event.CartCountChangeEvent
import com.ixsazo.ggzj.data.event.CartUpdateEvent
import com.ixsazo.ggzj.data.event.IMUnreadEvent
import com.ixsazo.ggzj.data.event.InviteCodeEvent
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.data.home.OpenAdInfo
import com.ixsazo.ggzj.databinding.ActivityMainBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.BuglyManager
import com.ixsazo.ggzj.manager.CartManager
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.MiPushManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.common.GetOpenAdPresenter
import com.ixsazo.ggzj.presenter.good.GetCartPresenter
import com.ixsazo.ggzj.presenter.home.GetTopicPresenter
import com.ixsazo.ggzj.ui.home.HomeFragmentFestival
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.utils.TCUserMgr
import com.ixsazo.ggzj.utils.AdHelper
import com.ixsazo.ggzj.utils.BadgeUtil
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.demo.LiveFragment
import com.ixsazo.ggzj.view.HomeAdPopup
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, AMapLocationListener, GetCartContract.View,
    ConversationManagerKit.MessageUnreadWatcher, GetTopicContract.View, GetShareLinkContract.View, GetOpenAdContract.View {

    private lateinit var binding: ActivityMainBinding
    private var selectView: CompoundButton? = null
    private var isFirstToGpsSetting = true
    private var touchTime = 0L
    private lateinit var getCartPresenter: GetCartPresenter
    private lateinit var topicPresenter: GetTopicPresenter
    private lateinit var sharePresenter: GetShareLinkPresenter
    private lateinit var adPresenter: GetOpenAdPresenter
    private var hasGetUpgradeInfo: Boolean = false
    private var hasGetAdInfo: Boolean = false
    private var hasGetTopic: Boolean = false
    private var shareInfo: ShareLinkInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        EventBus.getDefault().register(this)
        // These tags are read by showFragment and hideFragment. They must be set before initData
        // checks the home button.
        binding.homeButton.tag = HomeFragmentFestival.TAG
        binding.categoryButton.tag = HomeMessageFragment.TAG
        binding.liveButton.tag = LiveFragment.TAG
        binding.cartButton.tag = CartFragment.TAG
        binding.mineButton.tag = MineFragment.TAG

        getCartPresenter = GetCartPresenter(this, GoodModel)
        addPresenter(getCartPresenter)

        // Push content is handled 500 ms after setup, and only for a logged-in user. A missing
        // extra counts as empty and is skipped.
        MyApplication.mainHandler.postAtTime({
            handlePushContent()
        }, this, SystemClock.uptimeMillis() + 500L)
    }

    override fun initData() {
        topicPresenter = GetTopicPresenter(this, HomeModel)
        sharePresenter = GetShareLinkPresenter(this, CommonModel)
        adPresenter = GetOpenAdPresenter(this, CommonModel)
        addPresenter(adPresenter)
        addPresenter(sharePresenter)
        addPresenter(topicPresenter)
        binding.homeButton.setOnCheckedChangeListener(this)
        binding.categoryButton.setOnCheckedChangeListener(this)
        binding.cartButton.setOnCheckedChangeListener(this)
        binding.mineButton.setOnCheckedChangeListener(this)
        // The live button gets a click listener instead of a check listener, so it never swaps
        // fragments.
        binding.liveButton.setOnClickListener {
            LiveActivity.startActivity(this)
        }
        // This must come after the listeners are set. Checking it fires onCheckedChanged, which
        // adds the home fragment.
        binding.homeButton.isChecked = true
        // Location starts only after the permission tip is accepted, and the acceptance is saved.
        // Rejecting it closes the activity.
        if (!UserManager.hasAgreePermission()) {
            PopupHelper.showPermissionTipPopup(this, confirmBlock = {
                UserManager.saveAgreePermission(true)
                doLocation()
            }) {
                finish()
            }
        } else {
            doLocation()
        }

        if (UserManager.isLogin()) {
            getCartPresenter.getCartList()
        }

        IMManager.addUnreadWatcher(this)
        ConversationManagerKit.getInstance().loadConversation(null)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            showFragment(buttonView)
        } else {
            hideFragment(buttonView)
        }
    }

    companion object {
        /**
         * isMainActivityOn is true from the first onResume until onDestroy. onPause does not reset
         * it.
         */
        var isMainActivityOn = false
        var currentTag = HomeFragmentFestival.TAG
    }

    private fun showFragment(curView: CompoundButton) {
        // Unchecking the previous button fires onCheckedChanged(false), which hides its fragment.
        // That is why it happens before selectView is replaced.
        selectView?.isChecked = false
        selectView = curView

        var transaction = supportFragmentManager.beginTransaction()
        val tag = curView.tag as String
        currentTag = tag
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            // Fragment.instantiate treats the tag as a class name, so each button tag must be a
            // fully qualified Fragment class name. The tag also serves as the FragmentManager
            // lookup key.
            val fragment = Fragment.instantiate(this, tag)
            transaction.add(R.id.contentLayout, fragment, tag)
            // Commits may run after state is saved, for example from delayed callbacks. They are
            // allowed to lose state rather than throw.
            transaction.commitAllowingStateLoss()
        } else {
            if (supportFragmentManager.findFragmentByTag(tag)!!.isHidden) {
                transaction.show(supportFragmentManager.findFragmentByTag(tag)!!)
                transaction.commitAllowingStateLoss()
                // Show and hide only change visibility and do not call onResume, so onResume is
                // called by hand whenever a hidden tab comes back.
                supportFragmentManager.findFragmentByTag(tag)!!.onResume()
            }
        }
    }

    private fun hideFragment(lastView: CompoundButton) {
        var transaction = supportFragmentManager.beginTransaction()
        val tag = lastView.tag as String
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && !fragment.isHidden) {
            transaction.hide(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null) {
            return
        }

        // isFirstToGpsSetting limits this dialog to once per activity instance. Later results with
        // the same code fall through and are ignored.
        if (aMapLocation.errorCode == 12 && isFirstToGpsSetting) {
            isFirstToGpsSetting = false
            AlertDialog.Builder(this).setTitle("提示").setMessage("开启位置服务，获取精准定位")
                .setCancelable(false)
                .setNegativeButton("取消", DialogInterface.OnClickListener { _, _ ->
                    AMapManager.getInstance().stopLocation()
                }).setPositiveButton("去开启", DialogInterface.OnClickListener { _, _ ->
                    JumpUtil.toGpsSetting(this)
                }).show()
        } else {
            // Only error code 0 counts as a fix. Every other code is dropped without stopping
            // location.
            if (aMapLocation.errorCode == 0) {
                val province = aMapLocation.province
                val city = aMapLocation.city
                val district = aMapLocation.district
                val address = aMapLocation.address
                val latitude = aMapLocation.latitude
                val longitude = aMapLocation.longitude

                val locationInfo = UserLocationInfo(province, city, district, address, latitude, longitude)
                UserManager.saveLocation(locationInfo)
                MiPushManager.getInstance().subscribeTopic()

                onLocationSuccess()

                // Listening stops after the first good fix, so later location changes never reach
                // this activity.
                AMapManager.getInstance().removeLocationListener(this)
                AMapManager.getInstance().stopLocation()
                LogUtil.e(aMapLocation.toString())
            }
        }
    }

    private fun onLocationSuccess() {
        val homeFragment = supportFragmentManager.findFragmentByTag(HomeFragmentFestival.TAG)
        if (homeFragment != null) {
            (homeFragment as HomeFragmentFestival).onLocationChange()
        }
    }

    private fun doLocation() {
        PermissionHelper.locationPermission(this) { pass ->
            if (pass) {
                AMapManager.getInstance().addLocationListener(this)
                AMapManager.getInstance().startLocation()
            } else {
                ToastUtils.showShort("您当前未设置位置相关权限")
            }
        }
    }

    /**
     * Back moves the task to the home screen instead of finishing, so this activity stays alive.
     */
    override fun onBackPressed() {
        toDesktop()
    }

    private fun toDesktop() {
        val home = Intent()
        home.action = Intent.ACTION_MAIN
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdateEvent(cartUpdateEvent: CartUpdateEvent) {
        val count = CartManager.getCartCount()
        // Badge rule: 0 hides it, 42 shows "42", and 120 shows "99+".
        if (count == 0) {
            binding.cartCountText.visibility = View.GONE
        } else {
            binding.cartCountText.visibility = View.VISIBLE
            if (count > 99) {
                binding.cartCountText.text = "99+"
            } else {
                binding.cartCountText.text = "$count"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartCountChangeEvent(cartCountChangeEvent: CartCountChangeEvent) {
        onCartUpdateEvent(CartUpdateEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
    }

    /**
     * Because the subscription is sticky, the last posted invite code is still delivered if it was
     * posted before register().
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInviteCodeEvent(event: InviteCodeEvent) {
        if (UserManager.isLogin()) {
            Log.e("lxx", "主页面接收到code = ${event.inviteCode}")
        }
    }

    /**
     * Each resume retries the topic, share link, ad and upgrade requests until their flags or
     * fields show a result has arrived.
     */
    override fun onResume() {
        isMainActivityOn = true
        if (!hasGetTopic) {
            topicPresenter.getTopic()
        }

        // A null share link leaves shareInfo null, so the request repeats on the next resume.
        if (shareInfo == null) {
            sharePresenter.getShareLink(3)
        }

        if (!TCUserMgr.getInstance().isLocalLoginSuccess()) {
            TCUserMgr.getInstance().directLogin()
        }

        super.onResume()

        // A failure while checking for updates is caught so the rest of onResume still runs.
        try {
            checkUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!hasGetAdInfo) {
            adPresenter.getOpenAd()
        }

        if (BadgeUtil.isHuaWei()) {
            // The Huawei launcher badge is reset to 0 every time the activity resumes.
            BadgeUtil.setHuaweiBadge(0, this)
        }
    }

    override fun onDestroy() {
        isMainActivityOn = false
        EventBus.getDefault().unregister(this)
        AMapManager.getInstance().removeLocationListener(this)
        AMapManager.getInstance().stopLocation()
        IMManager.removeUnreadWatcher(this)
        // This clears only this page's pending callbacks on the shared handler: the delayed push
        // handling and topic subscription posted here.
        MyApplication.mainHandler.removeCallbacksAndMessages(this)
        super.onDestroy()
    }

    override fun showCart(cartList: List<CartInfo>) {
        Log.e("lxx", "已在首页获取购物车信息")
        // The list itself is unused. The badge is always recomputed from CartManager.
        onCartUpdateEvent(CartUpdateEvent())
    }

    /**
     * The unread count is passed on as an IMUnreadEvent for other subscribers.
     */
    override fun updateUnread(count: Int) {
        EventBus.getDefault().post(IMUnreadEvent(count))
    }

    private fun handlePushContent() {
        if (!UserManager.isLogin()) {
            return
        }

        val content = intent.getStringExtra("push_content") ?: ""
        if (content.isNotEmpty()) {
            MiPushManager.getInstance().handleContent(BaseApplication.getApplication(), content)
        }
    }

    override fun showTopic(data: List<String>?) {
        // A null or empty topic list leaves hasGetTopic false, so topics are fetched again on the
        // next resume.
        if (!data.isNullOrEmpty()) {
            hasGetTopic = true
            UserManager.updateTopic(data!!)
            MyApplication.mainHandler.postAtTime({
                MiPushManager.getInstance().subscribeTopic()
            }, this, SystemClock.uptimeMillis() + 2000)
        }
    }

    private fun showHomeAdDialog() {
        XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(HomeAdPopup(this)).show()
    }

    override fun showShareLink(shareLinkInfo: ShareLinkInfo?) {
        shareInfo = shareLinkInfo
        if (shareLinkInfo != null) {
            UserManager.saveShareDownloadLink(shareLinkInfo.linkUrl ?: "")
        }
    }

    //检查升级，仅在新版本号大于345时下载
    private fun checkUpdate() {
        if (hasGetUpgradeInfo) return

        BuglyManager.getInstance().checkUpgrade(false, true)
        val upgradeInfo = BuglyManager.getInstance().upgradeInfo
        if (upgradeInfo != null) {
            // The flag is set before the version comparison. An upgrade info that is not newer is
            // therefore not checked again, while a null result is retried on the next resume.
            hasGetUpgradeInfo = true
            val newVersion = upgradeInfo.versionCode
            if (345 >= newVersion) {
                return
            }

            val manager = DownloadManager.getInstance(this)
            manager.setApkName("广告之家${upgradeInfo.versionName}.apk")
            manager.setApkUrl(upgradeInfo.apkUrl)
            manager.setSmallIcon(R.mipmap.ic_app_logo)
            manager.setApkVersionCode(newVersion)
            manager.setApkDescription(upgradeInfo.newFeature)
            manager.setApkVersionName(upgradeInfo.versionName)
            manager.setApkMD5(upgradeInfo.apkMd5)
            val apkConfig = UpdateConfiguration()
            //upgradeType 为 2 时强制更新
            apkConfig.setForcedUpgrade(upgradeInfo.upgradeType == 2)
            manager.setConfiguration(apkConfig)
            manager.download()
        }
    }

    override fun showAdInfo(data: OpenAdInfo?) {
        // The flag is set before downloading. A download that throws is swallowed and is not
        // retried while this activity lives.
        if (data?.imageUrl != null && data.imageUrl!!.isNotEmpty()) {
            hasGetAdInfo = true
            try {
                if (AdHelper.needUpdateAd(data.imageUrl ?: "")) {
                    AdHelper.downloadAdToLocal(data.imageUrl ?: "")
                }
            } catch (e: Exception) {

            }
        }
    }
}
