/*
 * Shows the signed-in user's phone, nickname and avatar, and lets the user change the nickname and
 * the avatar. Three presenters share CommonModel and report back through the contract View methods
 * on this activity: showUserInfo fills the rows, and the two success callbacks refresh a row and
 * push the new value into UserManager. A nickname change goes out to PersonalInfoEditActivity
 * under REQUEST_CODE_NICK, comes back through onActivityResult into nickName, and is only shown
 * and stored once showUpdateNickNameSuccess runs. An avatar change goes from the image picker
 * straight to avatarPresenter.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetUserInfoContract
import com.ixsazo.ggzj.contract.UpdateAvatarContract
import com.ixsazo.ggzj.contract.UpdateNickNameContract
import com.ixsazo.ggzj.data.common.PersonalInfo
import com.ixsazo.ggzj.databinding.ActivityPersonalInfoBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetUserInfoPresenter
import com.ixsazo.ggzj.presenter.UpdateAvatarPresenter
import com.ixsazo.ggzj.presenter.UpdateNickNamePresenter
import com.ixsazo.ggzj.ui.mine.setting.MyInterestActivity
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.SpanUtils
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

class PersonalInfoActivity : BaseActivity(), View.OnClickListener, GetUserInfoContract.View,
    UpdateNickNameContract.View, UpdateAvatarContract.View {
    private lateinit var binding: ActivityPersonalInfoBinding

    private lateinit var userInfoPresenter: GetUserInfoPresenter
    private lateinit var nickNamePresenter: UpdateNickNamePresenter
    private lateinit var avatarPresenter: UpdateAvatarPresenter
    /**
     * Holds the nickname last sent to the presenter; showUpdateNickNameSuccess reads it, so the
     * row and UserManager get whatever value was last submitted.
     */
    private var nickName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.tvTitle.text = "个人信息"

        binding.titleLayout.tvBack.setOnClickListener(this)
        binding.nicknameItem.setOnClickListener(this)
        binding.weiXinItem.setOnClickListener(this)

        // The title is two appended segments, and the grey colour and size-14 calls follow the
        // second append.
        binding.interestItem.setTitle(
            SpanUtils().append("我的兴趣 ").append("为您提供更精准的服务！")
                .setForegroundColor(Color.parseColor("#999999")).setFontSize(14, true).create()
        )
        binding.interestItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MyInterestActivity.startActivity(this@PersonalInfoActivity)
            }
        })
    }

    override fun initData() {
        // All three presenters share the CommonModel object and are handed to addPresenter after
        // creation.
        userInfoPresenter = GetUserInfoPresenter(this, CommonModel)
        nickNamePresenter = UpdateNickNamePresenter(this, CommonModel)
        avatarPresenter = UpdateAvatarPresenter(this, CommonModel)
        addPresenter(avatarPresenter)
        addPresenter(nickNamePresenter)
        addPresenter(userInfoPresenter)
        binding.avatarLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each picked item sends its own updateAvatar request with that item's path, so
                // several items mean several requests.
                ImagePickerHelper.pickImage(this@PersonalInfoActivity, 1, null,
                    object : OnImagePickCompleteListener2 {
                        override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>) {
                            items.forEach {
                                avatarPresenter.updateAvatar(it.path)
                            }
                        }

                        override fun onPickFailed(error: PickerError) {

                        }
                    })
            }
        })
        // The cached values are shown only when both the nickname and the avatar are non-empty.
        // The phone falls back to an empty string when userInfo is null.
        if (UserManager.nickName.isNotEmpty() && UserManager.getUserAvatar().isNotEmpty()) {
            binding.accountItem.setContent(UserManager.userInfo?.phone ?: "")
            binding.nicknameItem.setContent(UserManager.nickName)
            showAvatar(UserManager.getUserAvatar())
            binding.weiXinItem.setContent("")
        } else {
            userInfoPresenter.getUserInfo()
        }
        // Info is requested in every case, so any cached values shown above are replaced when
        // showUserInfo arrives.
        userInfoPresenter.getUserInfo()

    }

    /**
     * An empty or failing path leaves the default avatar mipmap in place.
     */
    private fun showAvatar(avatarPath: String) {
        GlideHelper.loadCircleImage(
            this,
            binding.avatarImage,
            avatarPath,
            R.mipmap.ic_default_avatar
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> {
                finish()
            }
            R.id.nicknameItem -> {
                // The currently displayed nickname is passed as the prefilled text, so the editor
                // opens with it.
                PersonalInfoEditActivity.startActivity(
                    this,
                    REQUEST_CODE_NICK,
                    binding.nicknameItem.getContent(),
                    "修改昵称",
                    "请输入昵称"
                )
            }
        }
    }

    /**
     * Only a RESULT_OK reply to REQUEST_CODE_NICK is handled here. Null data is ignored, and a
     * missing "data" extra becomes "", which is still sent. Any other result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_NICK && resultCode == RESULT_OK) {
            data?.let {
                nickName = it.getStringExtra("data").orEmpty()
                nickNamePresenter.updateNickName(nickName)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Null fields become empty strings, so stale text is cleared rather than kept.
     */
    override fun showUserInfo(info: PersonalInfo) {
        binding.accountItem.setContent(info.phone.orEmpty())
        binding.nicknameItem.setContent(info.nickname.orEmpty())
        showAvatar(info.avatar ?: "")
        binding.weiXinItem.setContent("")

    }

    override fun showUpdateNickNameSuccess() {
        ToastUtils.showShort("修改昵称成功" )
        binding.nicknameItem.setContent(nickName)
        UserManager.updateNickName(nickName)
    }

    /**
     * The toast shows even when avatar is null, but the image and UserManager change only for a
     * non-null value.
     */
    override fun showUpdateAvatarSuccess(avatar: String?) {
        ToastUtils.showShort("头像修改成功" )
        avatar?.let {
            showAvatar(it)
            UserManager.updateAvatar(it)
        }

    }

    companion object {
        private const val REQUEST_CODE_NICK = 100

        fun startActivity(context: Context) {
            // A user who is not logged in is sent to login and never reaches this screen.
            if (UserManager.isLogin()) {
                context.startActivity(Intent(context, PersonalInfoActivity::class.java))
            } else {
                LoginHelper.toLogin(context)
            }


        }
    }
}
