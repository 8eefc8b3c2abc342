/*
 * Runs the exhibition screen: background music with a spinning disc icon, four tabs that swap one
 * child view in a shared container, and a sign-up flow that ends in payment. initData builds the
 * presenters and starts the loads, and each result comes back through one of the show callbacks
 * below. onResume asks for the user's exhibition info until the first answer arrives. That answer
 * decides whether the user is an exhibitor and is the only place the tab listeners are wired.
 * Sign-up runs submit form, then pick payment method, then upload logo, then submit sign-up, then
 * pay.
 */
package com.ixsazo.ggzj.ui.home.exhibition

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.common.UploadPicContract
import com.ixsazo.ggzj.contract.exhibition.EditExhibitionInfoContract
import com.ixsazo.ggzj.contract.exhibition.ExhibitionDeleteGoodContract
import com.ixsazo.ggzj.contract.exhibition.ExhibitionSignUpContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitHallListContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionGoodListContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionInfoContract
import com.ixsazo.ggzj.contract.exhibition.GetExhibitorListContract
import com.ixsazo.ggzj.contract.exhibition.GetSignUpPriceContract
import com.ixsazo.ggzj.contract.exhibition.SwitchGoodStateContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.data.event.AddExhibitorGoodEvent
import com.ixsazo.ggzj.data.exhibition.ExhibitHallInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionSignUpPriceInfo
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.databinding.ActivityExhibitionBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.ExhibitionModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.UploadPicPresenter
import com.ixsazo.ggzj.presenter.exhibition.EditExhibitionInfoPresenter
import com.ixsazo.ggzj.presenter.exhibition.ExhibitionDeleteGoodPresenter
import com.ixsazo.ggzj.presenter.exhibition.ExhibitionSignUpPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitHallListPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitionGoodListPresetner
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitionInfoPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetExhibitorListPresenter
import com.ixsazo.ggzj.presenter.exhibition.GetSignUpPricePresenter
import com.ixsazo.ggzj.presenter.exhibition.SwitchGoodStatePresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.ui.home.exhibition.view.ExhibitionAddPopup
import com.ixsazo.ggzj.ui.home.exhibition.view.ExhibitionInviteSharePopup
import com.ixsazo.ggzj.ui.home.exhibition.view.ExhibitionPayPopup
import com.ixsazo.ggzj.ui.home.exhibition.view.ExhibitionSignUpView
import com.ixsazo.ggzj.ui.home.exhibition.view.ExhibitorGoodsView
import com.ixsazo.ggzj.ui.home.exhibition.view.ExhibitorInfoView
import com.ixsazo.ggzj.ui.home.exhibition.view.ExhibitorListView
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.ui.shortvideo.LiveListActivity
import com.ixsazo.ggzj.utils.GgzjUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.getDp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the View for every presenter built in initData, so each showX override below is the end
 * of one request started elsewhere in this class.
 */
class ExhibitionActivity : BaseActivity(), ExhibitionSignUpContract.View, GetSignUpPriceContract.View,
    GetExhibitHallListContract.View, UploadPicContract.View, GetExhibitionInfoContract.View,
    GetExhibitorListContract.View, EditExhibitionInfoContract.View, GetShareLinkContract.View,
    GetExhibitionGoodListContract.View, ExhibitionDeleteGoodContract.View, SwitchGoodStateContract.View {
    private lateinit var binding: ActivityExhibitionBinding
    /**
     * Nullable because MediaPlayer.create returns null when the player cannot be created, so every
     * use goes through ?. or a null check.
     */
    private var mMediaPlayer: MediaPlayer? = null
    private lateinit var exhibitionSignUpView: ExhibitionSignUpView
    private lateinit var exhibitorListView: ExhibitorListView
    private lateinit var exhibitorInfoView: ExhibitorInfoView
    private lateinit var exhibitorGoodsView: ExhibitorGoodsView
    private lateinit var signUpPresenter: ExhibitionSignUpPresenter
    private lateinit var signUpPricePresenter: GetSignUpPricePresenter
    private lateinit var hallPresenter: GetExhibitHallListPresenter
    private lateinit var uploadPicPresenter: UploadPicPresenter
    private lateinit var infoPresenter: GetExhibitionInfoPresenter
    private lateinit var exhibitorListPresenter: GetExhibitorListPresenter
    private lateinit var switchPresenter: SwitchGoodStatePresenter
    private lateinit var goodListPresenter: GetExhibitionGoodListPresetner
    private lateinit var deleteGoodPresenter: ExhibitionDeleteGoodPresenter
    private lateinit var editExhibitionPresenter: EditExhibitionInfoPresenter
    private lateinit var sharePresenter: GetShareLinkPresenter
    private lateinit var rotateAnimator: ObjectAnimator
    /**
     * The user's music choice from the disc icon; onStop and onResume only pause or resume
     * playback while this is true.
     */
    private var enableMusic = true
    private var signUpPrice: Double? = null
    private var hallList: List<ExhibitHallInfo>? = null
    /**
     * Becomes true on the first showExhibitionInfo, after which onResume stops requesting the info
     * again.
     */
    private var hasGetExhibitionInfo = false
    /**
     * Carries the submitted form across the asynchronous pay-method, upload and sign-up steps, and
     * is read again in showUploadSuccess and showSignUpSuccess.
     */
    private var signInfo: ExhibitionSignUpView.SignUpInfo? = null
    /**
     * Stays 1 because nothing in this class changes it.
     */
    private var page = 1
    /**
     * Empty until showShareLink stores a link; while empty, the share button asks for the link
     * again instead of opening the dialog.
     */
    private var shareStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExhibitionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        EventBus.getDefault().register(this)
        //设置沉浸式状态栏
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.run {
            setOnClickListener { finish() }
        }
        exhibitionSignUpView = ExhibitionSignUpView(this)
        exhibitorListView = ExhibitorListView(this)
        exhibitorInfoView = ExhibitorInfoView(this)
        exhibitorGoodsView = ExhibitorGoodsView(this)

        // One full 360-degree turn every 3000 ms, repeated forever; the linear interpolator keeps
        // the speed constant so the repeats join without a pause.
        rotateAnimator = ObjectAnimator.ofFloat(binding.musicImage, View.ROTATION, 0f, 360f)
        rotateAnimator.apply {
            duration = 3000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        // Posted so it runs after layout; before that backgroundFL.height is still 0 and the
        // center layout would not be pushed below the background.
        binding.centerLayout.post {
            var layoutParam = binding.centerLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParam.topMargin = binding.backgroundFL.height
            binding.centerLayout.layoutParams = layoutParam
        }
    }

    override fun initData() {
        // Every presenter is passed to addPresenter, so the base activity sees all eleven.
        sharePresenter = GetShareLinkPresenter(this, CommonModel)
        addPresenter(sharePresenter)
        signUpPresenter =
            ExhibitionSignUpPresenter(this, ExhibitionModel)
        signUpPricePresenter =
            GetSignUpPricePresenter(this, ExhibitionModel)
        hallPresenter =
            GetExhibitHallListPresenter(this, ExhibitionModel)
        uploadPicPresenter =
            UploadPicPresenter(this, CommonModel)
        infoPresenter =
            GetExhibitionInfoPresenter(this, ExhibitionModel)
        exhibitorListPresenter =
            GetExhibitorListPresenter(this, ExhibitionModel)
        editExhibitionPresenter =
            EditExhibitionInfoPresenter(this, ExhibitionModel)
        goodListPresenter =
            GetExhibitionGoodListPresetner(this, ExhibitionModel)
        deleteGoodPresenter =
            ExhibitionDeleteGoodPresenter(this, ExhibitionModel)
        switchPresenter =
            SwitchGoodStatePresenter(this, ExhibitionModel)
        addPresenter(switchPresenter)
        addPresenter(deleteGoodPresenter)
        addPresenter(goodListPresenter)
        addPresenter(editExhibitionPresenter)
        addPresenter(exhibitorListPresenter)
        addPresenter(infoPresenter)
        addPresenter(uploadPicPresenter)
        addPresenter(hallPresenter)
        addPresenter(signUpPricePresenter)
        addPresenter(signUpPresenter)

        binding.scrollerLayout.setOnVerticalScrollChangeListener { scrollView, scrollY, oldScrollY ->
            val height = getDp(200f)
            // Turns the scroll offset into a fraction of 200dp, so scrolling 100dp gives 0.5 and
            // anything past 200dp gives more than 1.
            var alpha = scrollY.toFloat() / height
            if (alpha < 0) {
            } else if (alpha > 1) {
            } else {
            }
        }
        // The blocks are installed on the sign-up and info views before any data arrives, so a
        // submit is never lost to a missing callback.
        playMusic()
        setForSignUp()
        setExhibitorInfoView()
        signUpPricePresenter.getSignUpPrice()
        hallPresenter.getExhibitHallList()
        // Uses the page field, which is still 1 here.
        exhibitorListPresenter.getExhibitorList(page, 500)
        goodListPresenter.getGoodList(
            "",
            1, 100
        )
        // The result goes to showShareLink; the share button repeats this same call while shareStr
        // is empty.
        sharePresenter.getShareLink(7)
    }

    /**
     * Called only from showExhibitionInfo, so the tabs and the buttons wired here do nothing until
     * the exhibition info has loaded. The clicked tab gets its _off image and the other three get
     * _on.
     */
    private fun setListener(isExhibitor: Boolean) {
        binding.exhibitorImage.setOnClickListener {
            binding.exhibitorImage.setImageResource(R.mipmap.ic_exhibition_exhibitor_off)
            binding.signUpImage.setImageResource(R.mipmap.ic_exhibition_sign_up_on)
            binding.exhibitsImage.setImageResource(R.mipmap.ic_exhibition_exhibits_on)
            binding.companyInfoImage.setImageResource(R.mipmap.ic_exhibition_company_on)
            binding.centerLayout.setBackgroundResource(R.mipmap.bg_exhibition_center)
            // The container holds one tab view at a time; the index check skips removing and
            // re-adding when the tab is already showing.
            if (binding.containerLayout.indexOfChild(exhibitorListView) == -1) {
                binding.containerLayout.removeAllViews()
                binding.containerLayout.addView(exhibitorListView)
            }
            // Every tab except exhibits leaves the data button in share mode.
            handleDataSee(false, isExhibitor)
        }
        binding.signUpImage.setOnClickListener {
            binding.exhibitorImage.setImageResource(R.mipmap.ic_exhibition_exhibitor_on)
            binding.signUpImage.setImageResource(R.mipmap.ic_exhibition_sign_up_off)
            binding.exhibitsImage.setImageResource(R.mipmap.ic_exhibition_exhibits_on)
            binding.companyInfoImage.setImageResource(R.mipmap.ic_exhibition_company_on)
            binding.centerLayout.setBackgroundResource(R.mipmap.bg_exhibition_center)
            if (binding.containerLayout.indexOfChild(exhibitionSignUpView) == -1) {
                binding.containerLayout.removeAllViews()
                binding.containerLayout.addView(exhibitionSignUpView)
            }
            handleDataSee(false, isExhibitor)
        }
        binding.exhibitsImage.setOnClickListener {
            // The exhibits tab is blocked for non-exhibitors with a toast, and its state is left
            // unchanged.
            if (!isExhibitor) {
                ToastUtils.showShort("您还不是展商，请先报名成为展商！")
                return@setOnClickListener
            }
            binding.exhibitorImage.setImageResource(R.mipmap.ic_exhibition_exhibitor_on)
            binding.signUpImage.setImageResource(R.mipmap.ic_exhibition_sign_up_on)
            binding.exhibitsImage.setImageResource(R.mipmap.ic_exhibition_exhibits_off)
            binding.companyInfoImage.setImageResource(R.mipmap.ic_exhibition_company_on)
            binding.centerLayout.setBackgroundResource(R.mipmap.bg_exhibition_center)
            if (binding.containerLayout.indexOfChild(exhibitorGoodsView) == -1) {
                binding.containerLayout.removeAllViews()
                binding.containerLayout.addView(exhibitorGoodsView)
            }
            handleDataSee(true, isExhibitor)
        }
        binding.companyInfoImage.setOnClickListener {
            binding.exhibitorImage.setImageResource(R.mipmap.ic_exhibition_exhibitor_on)
            binding.signUpImage.setImageResource(R.mipmap.ic_exhibition_sign_up_on)
            binding.exhibitsImage.setImageResource(R.mipmap.ic_exhibition_exhibits_on)
            binding.companyInfoImage.setImageResource(R.mipmap.ic_exhibition_company_off)
            // Only the company-info tab uses the long background.
            binding.centerLayout.setBackgroundResource(R.mipmap.bg_exhibition_center_long)
            if (binding.containerLayout.indexOfChild(exhibitorInfoView) == -1) {
                binding.containerLayout.removeAllViews()
                binding.containerLayout.addView(exhibitorInfoView)
            }
            handleDataSee(false, isExhibitor)
        }

        // Flips enableMusic and pauses or resumes playback along with the icon, so a later
        // onResume honours the user's choice.
        binding.musicImage.setOnClickListener {
            if (enableMusic) {
                enableMusic = false
                binding.musicImage.setImageResource(R.mipmap.ic_exhibitio_music_off)
                mMediaPlayer?.pause()
            } else {
                enableMusic = true
                binding.musicImage.setImageResource(R.mipmap.ic_exhibitio_music_on)
                mMediaPlayer?.start()
            }
        }

        binding.liveText.setOnClickListener {
            LiveListActivity.startActivity(this)
        }
        binding.entranceText.setOnClickListener {
            WatchExhibitionActivity.startActivity(this)
        }
        binding.addGoodImage.setOnClickListener {
            if (isExhibitor) {
                XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(false)
                    .asCustom(ExhibitionAddPopup(this))
                    .show()
            } else {
                ToastUtils.showShort("您还不是展商，请先报名成为展商！")
            }
        }
        binding.keFuText.setOnClickListener {
            GgzjUtil.callPhone(this, "10000000000")
        }
        // When no link has loaded yet, the first tap only starts the request; the dialog opens on
        // a later tap once showShareLink has filled shareStr.
        binding.shareText.setOnClickListener {
            if (shareStr.isEmpty()) {
                sharePresenter.getShareLink(7)
            } else {
                ShareHelper.showShareDialog(
                    this,
                    shareStr,
                    "广告之家邀请您参加第一届网络广告“四新”秋季展",
                    "这是一场品牌盛宴，又是一次巅峰盛会，广告无界，大咖云集！"
                )
            }
        }
        binding.phoneText.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:" + "10000000000")
            intent.data = data
            startActivity(intent)
        }
    }

    private fun playMusic() {
        // R.raw.music loops until it is paused or released.
        mMediaPlayer = MediaPlayer.create(this, R.raw.music)
        mMediaPlayer?.isLooping = true
        mMediaPlayer?.start()
    }


    override fun onStop() {
        super.onStop()
        // A player the user already paused stays paused, because this check is skipped when
        // enableMusic is false.
        if (enableMusic && mMediaPlayer != null) {
            if (mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // infoPresenter is lateinit, so initData must have run before the first onResume or this
        // access throws.
        if (!hasGetExhibitionInfo) {
            infoPresenter.getExhibitionInfo()
        }
        if (enableMusic && mMediaPlayer != null) {
            // The isPlaying check keeps a second start off a player that is already running, as on
            // the first resume right after playMusic.
            if (!mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.start()
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initUI.
        EventBus.getDefault().unregister(this)
        // The player is stopped and released to free it, and the endless rotation is cancelled so
        // it stops animating the icon.
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        rotateAnimator.cancel()
        super.onDestroy()
    }

    // 设置标题栏
    private fun setTitleBar() {
        // 为状态栏留出顶部空间
        val titleLayoutParams = binding.titleBarLayout.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title bar down by the status bar height so it sits below the transparent
        // status bar.
        titleLayoutParams.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleBarLayout.layoutParams = titleLayoutParams

        val bgLayoutParams = binding.bgView.layoutParams as RelativeLayout.LayoutParams
        // The background strip spans the status bar plus the 68dp bar, for example a 24dp status
        // bar gives 92dp.
        bgLayoutParams.height = StatusBarUtil.getHeight(this) + getDp(68f)
        bgLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.bgView.layoutParams = bgLayoutParams
    }

    /**
     * Only a non-null info whose status is exactly "0" marks an exhibitor, which shows company
     * info instead of sign-up and fills the info view. A null info or any other status, null
     * included, leaves the user as a non-exhibitor.
     */
    override fun showExhibitionInfo(info: ExhibitionInfo?) {
        val isExhibitor: Boolean
        hasGetExhibitionInfo = true
        if (info != null) {
            val status = info.status
            if (status != null && status == "0") {
                //是展商
                isExhibitor = true
                binding.signUpImage.visibility = View.GONE
                binding.companyInfoImage.visibility = View.VISIBLE
                exhibitorInfoView.setData(info)
                setSharePoster(info)
            } else {
                isExhibitor = false
                binding.signUpImage.visibility = View.VISIBLE
                binding.companyInfoImage.visibility = View.GONE
            }
        } else {
            isExhibitor = false
            binding.signUpImage.visibility = View.VISIBLE
            binding.companyInfoImage.visibility = View.GONE
        }
        setListener(isExhibitor)
        // Wires the tabs for this user and then clicks the exhibitor tab, so the exhibitor list is
        // the first tab shown.
        binding.exhibitorImage.performClick()
    }

    private fun setSharePoster(info: ExhibitionInfo) {
        // Wired only for exhibitors; for anyone else this class gives the poster button no
        // listener.
        binding.sharePosterText.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ExhibitionInviteSharePopup(this, info))
                .show()
        }
    }

    override fun showExhibitorList(pageInfo: PageInfo<ExhibitionInfo>) {
        exhibitorListView.setData(pageInfo.total, pageInfo.list)
    }

    private fun setForSignUp() {
        // The form result is kept in signInfo first. The pay method chosen in the popup is written
        // into it, and only then is the logo uploaded, which leads on to showUploadSuccess.
        exhibitionSignUpView.setSubmitBlock { info ->
            signInfo = info
            XPopup.Builder(this)
                .asCustom(ExhibitionPayPopup(this).apply {
                    setResultBlock { payWay ->
                        signInfo!!.payWay = payWay
                        uploadPicPresenter.uploadPic("", "4", listOf(info.logoPath))
                    }
                })
                .show()
        }
    }

    /**
     * Sends the stored form with the uploaded logo path, taking the first returned path or an
     * empty string when the list is null. Nothing is sent if signInfo is null.
     */
    override fun showUploadSuccess(info: UploadImageSuccessInfo) {
        if (signInfo != null) {
            signUpPresenter.exhibitionSignUp(
                signInfo!!.name,
                signInfo!!.address,
                signInfo!!.leaderName,
                signInfo!!.leaderPhone,
                signInfo!!.hallId,
                info.list?.first()?: "",
                signInfo!!.desc,
                signInfo!!.payWay,
                signInfo!!.money
            )
        }
    }

    /**
     * Chooses the payment by the stored payWay: "wx" goes to the WeChat flow, "zfb" to the Alipay
     * flow, and any other value, null included, to the wallet.
     */
    override fun showSignUpSuccess(payInfo: PayInfo) {
        ToastUtils.showShort("提交报名信息成功!")
        if (signInfo != null) {
            if (signInfo!!.payWay == "wx") {
                doWxPay(payInfo)
            } else if (signInfo!!.payWay == "zfb") {
                doAliPay(payInfo)
            } else {
                doWalletPay(payInfo)
            }
        }
    }

    override fun showSignUpPrice(priceInfo: ExhibitionSignUpPriceInfo) {
        signUpPrice = priceInfo.price
        // The price is cut to an Int for display, so 99.9 shows as 99, and a missing price shows
        // as 0.
        exhibitionSignUpView.setSignUpPrice(signUpPrice?.toInt() ?: 0)
    }

    override fun showHallList(list: List<ExhibitHallInfo>) {
        hallList = list
        // Both the sign-up form and the company-info editor get the same hall list.
        exhibitionSignUpView.setList(list)
        exhibitorInfoView.setHallList(list)
    }

    /**
     * Needs both amount and sign from the ggzj part. It opens the wallet payment and closes this
     * screen; if either value is missing it shows an error and stays.
     */
    private fun doWalletPay(payInfo: PayInfo) {
        val amount = payInfo.ggzj?.amount
        val sign = payInfo.ggzj?.sign
        if (amount != null && sign != null) {
            WalletPayActivity.startActivity(this, amount, sign)
            finish()
        } else {
            showError("数据出错！")
        }
    }

    /**
     * Passes the four WeChat fields to PayManager. Only success closes the screen; cancel or
     * failure shows a toast and keeps it open.
     */
    private fun doWxPay(payInfo: PayInfo) {
        PayManager.getInstance().doWxPay(this, payInfo.wxInfo!!.prepayId, payInfo.wxInfo!!.nonceStr,
            payInfo.wxInfo!!.timeStamp, payInfo.wxInfo!!.sign,
            object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    finish()
                }

                override fun onPayCancel() {
                    ToastUtils.showShort("取消支付了")
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                }
            })
    }

    /**
     * Hands the order string to PayManager. As with WeChat, only success closes the screen.
     */
    private fun doAliPay(payInfo: PayInfo) {
        PayManager.getInstance()
            .doAliPay(this, payInfo.orderInfo, object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    finish()
                }

                override fun onPayCancel() {
                    ToastUtils.showShort("取消支付了")
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                }

            })
    }

    private fun setExhibitorInfoView() {
        // Edits made in the company-info view go to the edit presenter, and the result returns in
        // showEditExhibitionSuccess.
        exhibitorInfoView.setSubmitBlock { info ->
            //修改展商信息
            editExhibitionPresenter.editExhibitionInfo(info)
        }
    }

    override fun showEditExhibitionSuccess(info: ExhibitionInfo?) {
        ToastUtils.showShort("修改成功")
        // The view is refreshed only when the server sends the updated info back; otherwise only
        // the toast shows.
        if (info != null) {
            exhibitorInfoView.setData(info)
        }
    }

    override fun showShareLink(info: ShareLinkInfo?) {
        if (info != null) {
            // A null linkUrl leaves shareStr empty, so the share button keeps asking for the link.
            shareStr = info.linkUrl ?: ""
        }
    }

    /**
     * Each time a list arrives the data is set and the delete and switch blocks are installed
     * again. Each block forwards the good the view passes in to its presenter. A null page or null
     * list leaves the view as it was.
     */
    override fun showGoodList(pageInfo: PageInfo<ExhibitionGoodInfo>?) {
        pageInfo?.let {
            if (it.list != null) {
                exhibitorGoodsView.setData(it.list!!)
                exhibitorGoodsView.setDeleteBlock {
                    deleteGoodPresenter.deleteGood(it)
                }
                exhibitorGoodsView.setSwitchBlock {
                    switchPresenter.switchGoodState(it)
                }
            }
        }
    }

    /**
     * Delivered on the main thread so the goods view can be changed directly; events with no good
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddGoodSuccessEvent(event: AddExhibitorGoodEvent) {
        if (event.goodInfo != null) {
            exhibitorGoodsView.updateData(event.goodInfo!!)
        }
    }

    /**
     * The goods view is told after the server confirms, not when the delete is tapped.
     */
    override fun showDeleteGoodSuccess() {
        ToastUtils.showShort("删除展品成功")
        exhibitorGoodsView.deleteSuccess()
    }

    override fun showSwitchGoodSuccess() {
        exhibitorGoodsView.switchSuccess()
    }

    /**
     * On the exhibits tab the data button opens the data screen; on any other tab it becomes a
     * share button that clicks shareText, so it uses the same link logic.
     */
    private fun handleDataSee(isMyExhibitorGood: Boolean, isExhibitor: Boolean) {
        if (isMyExhibitorGood) {
            binding.datatText.setText("数据查看")
            binding.datatText.setCompoundDrawablesWithIntrinsicBounds(
                0, R.mipmap.ic_exhibition_see_data, 0, 0
            )
            binding.datatText.setOnClickListener {
                if (isExhibitor) {
                    ExhibitionDataSeeActivity.startActivity(this)
                } else {
                    ToastUtils.showShort("您还不是展商，请先报名成为展商！")
                }
            }
        } else {
            binding.datatText.setText("分享")
            binding.datatText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_exhibition_share, 0, 0)
            binding.datatText.setOnClickListener {
                binding.shareText.performClick()
            }
        }
    }
    companion object {
        fun startActivity(context: Context) {
            // Users who are not logged in go to login instead. FLAG_ACTIVITY_CLEAR_TOP brings back
            // an existing instance in the task and clears the activities above it, rather than
            // stacking a second copy.
            if (UserManager.isLogin()) {
                val intent = Intent(context, ExhibitionActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }
}
