/*
 * Shows the partner's invite code with a copy action, loads a background picture and a share link
 * through two presenters, turns the link into a QR code and shares the composed layout as an
 * image. initUI reads the code from the arguments, and initData creates both presenters, registers
 * them with addPresenter and fires both requests. Results come back through showShareImage and
 * showShareLink. The link handler stores shareInfo, which decides whether the share button shares
 * or asks for the link again.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.common.GetMemberShareImageContract
import com.ixsazo.ggzj.data.common.MemberShareInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.databinding.FragmentPartnerInviteFriendBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.common.GetMemberShareImagePresenter
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.dp

class PartnerInviteFriendFragment : BaseFragment(), GetShareLinkContract.View,
    GetMemberShareImageContract.View {

    companion object {
        /**
         * Stores the code under "inviteCode", the same key initUI reads back; a missing or null
         * value becomes an empty string there.
         */
        fun newInstance(inviteCode: String): PartnerInviteFriendFragment {
            val args = Bundle()
            args.putString("inviteCode", inviteCode)
            val fragment = PartnerInviteFriendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var imagePresenter: GetMemberShareImagePresenter
    private lateinit var sharePresenter: GetShareLinkPresenter
    private var inviteCode: String = ""

    /**
     * Stays null until a link arrives, and a null result sets it back to null, so the share button
     * requests the link again instead of sharing.
     */
    private var shareInfo: ShareLinkInfo? = null

    private lateinit var binding: FragmentPartnerInviteFriendBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPartnerInviteFriendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        inviteCode = arguments?.getString("inviteCode", "") ?: ""
        binding.inviteCodeText.text = inviteCode
        binding.copyText.setOnClickListener { doCopy(inviteCode) }
    }

    override fun initData() {
        imagePresenter = GetMemberShareImagePresenter(this, CommonModel)
        addPresenter(imagePresenter)
        sharePresenter = GetShareLinkPresenter(this, CommonModel)
        addPresenter(sharePresenter)
        imagePresenter.getMemberShareImage()
        sharePresenter.getShareLink(1)
        binding.shareButton.setOnClickListener {
            if (shareInfo != null) {
                shareBitmap()
            } else {
                sharePresenter.getShareLink(1)
            }
        }
    }

    private fun showBgImage(url: String) {
        Glide.with(context!!).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The load can finish after the fragment is detached; the context check drops the
                // bitmap in that case.
                if (context != null) {
                    binding.bgImage.setImageBitmap(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    private fun shareBitmap() {
        // Renders shareLayout, with the background and QR code already drawn into it, into the
        // view's drawing cache and passes that bitmap to ShareHelper with a fixed title; onDestroy
        // releases the cache.
        binding.shareLayout.isDrawingCacheEnabled = true
        binding.shareLayout.buildDrawingCache()
        val bitmap = binding.shareLayout.drawingCache
        ShareHelper.shareImage(activity!!, bitmap, "广告之家合伙人招募")
    }

    // 生成二维码
    private fun generateQRCode(content: String) {
        // Encoding runs on a background thread, and only the finished bitmap is posted to the main
        // handler, because views may only be changed on the main thread; a null result leaves the
        // QR image unchanged.
        AsyncTask.execute {
            val bitmap = QRCodeEncoder.syncEncodeQRCode(content, 100.0f.dp)
            if (bitmap != null) {
                MyApplication.mainHandler.post {
                    binding.qRCodeImage.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun showShareLink(info: ShareLinkInfo?) {
        shareInfo = info
        if (info != null) {
            // The link is built from the inviteCode read in initUI, so the QR code carries the
            // same code shown on screen.
            val link = info.getInviteShareLink(inviteCode)
            generateQRCode(link)
        }
    }

    override fun onDestroy() {
        binding.shareLayout.destroyDrawingCache()
        super.onDestroy()
    }

    override fun showShareImage(info: MemberShareInfo) {
        // A null or empty url keeps the layout's default background.
        info.url?.let {
            if (it.isNotEmpty()) {
                showBgImage(it)
            }
        }
    }
}
