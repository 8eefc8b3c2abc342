/*
 * Demo screen whose buttons exercise gift animations, an audience-enter list, a scrolling notice,
 * an install-permission check and navigation to other activities. The binding is created in
 * onCreateView and is used by initData and the lifecycle callbacks, so those must run after the
 * view exists. The marquee is stopped and restarted in onPause, onResume and onHiddenChanged, so
 * it rolls only while the fragment is visible.
 */
package com.ixsazo.ggzj.utils.demo

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.databinding.FragmentLiveBinding
import com.ixsazo.ggzj.manager.BuglyManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.category.MessageVideoListActivity
import com.ixsazo.ggzj.ui.live.view.gift.AnimMessage
import com.ixsazo.ggzj.ui.live.view.gift.LPAnimationManager
import com.ixsazo.ggzj.ui.mine.distribution.MemberCenterActivity
import com.ixsazo.ggzj.ui.mine.distribution.PartnerDetailActivity
import kotlin.random.Random

class LiveFragment : BaseFragment() {
    override fun initUI() {
    }

    companion object {
        var TAG: String = LiveFragment::class.java.name
    }
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:FragmentLiveBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentLiveBinding.inflate(layoutInflater)
        return binding.root
    }

    fun testAnim(){
        // Gives the gift view the app-wide main handler first, then an avatar, a caption and an
        // image URL.
        binding.liveGiftView.setHandler(MyApplication.mainHandler)
        binding.liveGiftView.setData(UserManager.getUserAvatar(),"詹姆斯007送来","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1597689969229&di=1d448845534a037746d711578889549f&imgtype=0&src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fq_70%2Cc_zoom%2Cw_640%2Fimages%2F20181213%2F0b86bb4722554f779052357913a30205.gif")
    }
    override fun initData() {
        testbanner()
        binding.test.setOnClickListener {
            testAnim()
        }
        // LPAnimationManager needs init and a gift container before the click below queues any
        // AnimMessage.
        LPAnimationManager.init(context)
        LPAnimationManager.addGiftContainer(binding.giftLayout)

        // Captured and mutated by the click lambda, so each message gets a rising number; the
        // third click shows 我是3.
        var i = 0;
        binding.vodText.setOnClickListener {
            ++i
            LPAnimationManager.addAnimalMessage(AnimMessage("我是$i","",1,"飞吻","https://cdn.example/mall/live/gift/%E7%88%B1%E5%BF%83-01.png"))
        }
        binding.testLive.setOnClickListener {
            binding.audienceEnterView.addData("广告之家"+ Random(10).nextInt())
        }

        binding.nonMemberText.setOnClickListener{
            // context!! throws if the fragment is detached; the second activity started ends up on
            // top of the first.
            MemberCenterActivity.startActivity(context!!)
            PartnerDetailActivity.startActivity(context!!)
        }
        binding.liveButton.setOnClickListener {
            // Per-app unknown-source install permission exists only from Android 8.0, so the check
            // is skipped below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var  hasInstallPermission = BuglyManager.getInstance().isHasInstallPermissionWithO(context);
                if (!hasInstallPermission) {
                    BuglyManager.getInstance().startInstallPermissionSettingActivity(context);
                }
            }
        }

        binding.takeButton.setOnClickListener {

            MessageVideoListActivity.startActivity(context!!)
        }
        binding.pictureButton.setOnClickListener{

        }


    }

    private fun test(){
    }

    private fun testbanner(){
        binding.marqueeView.setContent("广告之家广告之家广告之家广告之家广告之家重要公告来了,9月9日3.0版本重磅上线")
    }





    override fun onResume() {
        super.onResume()
        // Passing false sets light (non-dark) status bar text each time the fragment resumes.
        StatusBarUtil.setTextDark(context,false)
        binding.marqueeView.continueRoll()
    }

    override fun onPause() {
        super.onPause()
        binding.marqueeView.stopRoll()
    }

    /**
     * Show and hide transactions do not call onResume or onPause, so the marquee is paused and
     * resumed here too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            binding.marqueeView.stopRoll()
        }else{
            binding.marqueeView.continueRoll()
        }
        Log.e("devlog","hidden      "+hidden)
    }
}
