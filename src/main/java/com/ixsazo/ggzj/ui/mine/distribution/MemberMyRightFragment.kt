/*
 * Shows a membership-rights page with four selectable tabs, a QR code built from an invite URL,
 * and a background image whose address comes from a presenter, and lets the user share a snapshot
 * of the page. newInstance stores the URL in the fragment arguments, and initData reads it back to
 * encode the QR code off the main thread. initUI asks the presenter for the share image, and the
 * result comes back through showShareImage, which loads it with Glide. The binding must be
 * inflated in onCreateView before any of these methods touch the views.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.GetMemberShareImageContract
import com.ixsazo.ggzj.data.common.MemberShareInfo
import com.ixsazo.ggzj.databinding.FragmentMemberMyRightBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.common.GetMemberShareImagePresenter
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.utils.getDp

class MemberMyRightFragment : BaseFragment(), GetMemberShareImageContract.View {

    companion object {
        /**
         * The URL goes into the arguments Bundle under "inviteUrl", which initData reads back;
         * Android keeps fragment arguments when it re-creates the fragment.
         */
        fun newInstance(inviteUrl: String): MemberMyRightFragment {
            val fragment = MemberMyRightFragment()
            val bundle = Bundle()
            bundle.putString("inviteUrl", inviteUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentMemberMyRightBinding
    private lateinit var imagePresenter: GetMemberShareImagePresenter

    private var inviteUrl: String? = null

    private data class ItemInfo(var name: String, var desc: String, var drawRes: Int)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /**
         * The view is inflated without a parent, and its root becomes the fragment's view.
         */
        binding = FragmentMemberMyRightBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The presenter gets this fragment as its View, and addPresenter registers it with the
        // base class. The requested image arrives later in showShareImage.
        imagePresenter = GetMemberShareImagePresenter(this, CommonModel)
        addPresenter(imagePresenter)
        imagePresenter.getMemberShareImage()
    }

    override fun initData() {

        // Each tab passes its own selected icon and its own panel to selectText.
        binding.rightOneText.setOnClickListener {
            selectText(
                binding.rightOneText,
                R.mipmap.ic_right_one_select,
                binding.oneLayout
            )
        }
        binding.rightTwoText.setOnClickListener {
            selectText(
                binding.rightTwoText,
                R.mipmap.ic_right_two_select,
                binding.twoLayout
            )
        }
        binding.rightThreeText.setOnClickListener {
            selectText(
                binding.rightThreeText,
                R.mipmap.ci_right_four_select,
                binding.threeLayout
            )
        }
        binding.rightFourText.setOnClickListener {
            selectText(
                binding.rightFourText,
                R.mipmap.ci_right_three_select,
                binding.fourLayout
            )
        }

        // If the argument is missing, an empty string is handed to the encoder.
        generateQRCode(arguments?.getString("inviteUrl") ?: "")

        // performClick runs the fourth tab's listener, so the page opens with that tab highlighted
        // and only fourLayout visible. It only works because the listeners are already set above.
        binding.rightFourText.performClick()

        binding.shareText.setOnClickListener {
            doShare()
        }
    }

    /**
     * Every tab is reset to its unselected icon and dimmed colour and every panel is hidden before
     * the chosen tab and panel are turned on. So exactly one tab stays highlighted, whichever one
     * was active before. For example, clicking rightTwoText leaves twoLayout VISIBLE and the other
     * three GONE.
     */
    private fun selectText(textView: TextView, drawRes: Int, showLayout: View) {
        binding.rightOneText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_right_one, 0, 0)
        binding.rightTwoText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_right_two, 0, 0)
        binding.rightThreeText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.ci_right_four,
            0,
            0
        )
        binding.rightFourText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.ci_right_three,
            0,
            0
        )

        // The leading 80 is the alpha byte, so unselected labels are drawn about half transparent.
        binding.rightOneText.setTextColor(Color.parseColor("#80E3C39E"))
        binding.rightTwoText.setTextColor(Color.parseColor("#80E3C39E"))
        binding.rightThreeText.setTextColor(Color.parseColor("#80E3C39E"))
        binding.rightFourText.setTextColor(Color.parseColor("#80E3C39E"))

        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawRes, 0, 0)
        textView.setTextColor(Color.parseColor("#FFD6A6"))
        binding.oneLayout.visibility = View.GONE
        binding.twoLayout.visibility = View.GONE
        binding.threeLayout.visibility = View.GONE
        binding.fourLayout.visibility = View.GONE
        showLayout.visibility = View.VISIBLE
    }

    private fun showBgImage(url: String) {
        // The image is loaded as a Bitmap into a CustomTarget instead of straight into the
        // ImageView, so onResourceReady must set it by hand.
        Glide.with(context!!).asBitmap().load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The fragment may have detached while the load was running; in that case the
                    // view is left alone.
                    if (getContext() == null) return
                    binding.bgImage.setImageBitmap(resource)

                }

            })
    }

    private fun generateQRCode(content: String) {
        // Encode in the background, then show the result on the main thread
        AsyncTask.execute {
            // The bitmap size comes from getDp(100f). A null result leaves the image view
            // unchanged.
            val qrCode = QRCodeEncoder.syncEncodeQRCode(
                content,
                getDp(100f)
            )
            if (qrCode != null) {
                // Views may only be changed on the main thread, so the bitmap is posted to the
                // application's main handler.
                MyApplication.mainHandler.post {
                    binding.qRCodeImage.setImageBitmap(qrCode)
                }
            }
        }
    }

    /**
     * The current rendering of shareLayout is captured through its drawing cache and passed to
     * ShareHelper with a fixed title. Any exception, including the one thrown when activity is
     * null, is printed and the share is dropped.
     */
    fun doShare() {
        try {
            binding.shareLayout.isDrawingCacheEnabled = true
            binding.shareLayout.buildDrawingCache()

            val bm = binding.shareLayout.drawingCache

            ShareHelper.shareImage(
                activity!!, bm, "广告之家会员招募"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showShareImage(info: MemberShareInfo) {
        // A null or empty URL leaves the background image unchanged.
        info.url?.let {
            if (it.isNotEmpty()) {
                showBgImage(it)
            }
        }
    }

}
