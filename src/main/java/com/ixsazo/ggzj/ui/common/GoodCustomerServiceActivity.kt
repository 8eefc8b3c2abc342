/*
 * Runs a one-to-one chat screen on the Tencent IM UI kit. Besides text, it can post a product
 * card, red packets, map locations and SMS reminders. initUI reads the ChatInfo and the optional
 * IMGoodInfo from the Intent and styles the chat layout. initData then creates the presenters,
 * wires the click listeners and starts the remote lookups. Each custom message is a
 * CustomMessageData serialised to JSON with a numeric type, which CustomMessageDraw parses back to
 * inflate a view for that type. Presenter callbacks, the IM user lookup and onActivityResult fill
 * shared fields such as shopInfo, chatUserAvatar and currentRedPacketData, which later clicks
 * read.
 */
package com.ixsazo.ggzj.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.amap.api.services.core.PoiItem
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.GsonUtil
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetRedPacketContract
import com.ixsazo.ggzj.contract.GetRedPacketDetailContract
import com.ixsazo.ggzj.contract.good.GetShopInfoByUserContract
import com.ixsazo.ggzj.contract.home.SmsNoticeContract
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.data.common.ShopInfo
import com.ixsazo.ggzj.data.im.CustomMessageData
import com.ixsazo.ggzj.data.im.IMGoodInfo
import com.ixsazo.ggzj.databinding.ActivityGoodCustomerServiceBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.GetRedPacketDetailPresenter
import com.ixsazo.ggzj.presenter.GetRedPacketPresenter
import com.ixsazo.ggzj.presenter.good.GetShopInfoByUserPresenter
import com.ixsazo.ggzj.presenter.home.SmsNoticePresenter
import com.ixsazo.ggzj.ui.mine.PersonalInfoActivity
import com.ixsazo.ggzj.ui.mine.business.SelectLatLngActivity
import com.ixsazo.ggzj.ui.home.find.LocationInfoActivity
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.OverdueRedPacketPopup
import com.ixsazo.ggzj.view.RedPacketPopup
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

/**
 * The four View contracts receive results from the presenters that initData creates, through the
 * show* callbacks at the end of the class.
 */
class GoodCustomerServiceActivity : BaseActivity(),
    GetRedPacketContract.View,
    GetShopInfoByUserContract.View,
    GetRedPacketDetailContract.View,
        SmsNoticeContract.View
{
    // Inflated in onCreate; every chat view used below is reached through binding.chatLayout.
    lateinit var  binding:ActivityGoodCustomerServiceBinding
    // Assigned from the Intent in initUI; its id serves as the peer's IM user id for the
    // last-message, user-info and shop-by-user lookups.
    private lateinit var chatInfo:ChatInfo
    // Null when the chat is opened without a product; this decides whether the product tip is sent
    // and whether the shop must be looked up instead.
    private var goodInfo: IMGoodInfo? = null

    private lateinit var mTitleBar: TitleBarLayout
    private lateinit var messageLayout: MessageLayout
    private lateinit var inputLayout:InputLayout
    private lateinit var getRedPacketPresenter: GetRedPacketPresenter
    private lateinit var getShopInfoPresenter: GetShopInfoByUserPresenter
    // Filled only by showShopInfo, which runs on the path where goodInfo is null; toShop falls
    // back to it.
    private var shopInfo:ShopInfo?=null
    private lateinit var redPacketDetail: GetRedPacketDetailPresenter
    // Set when the other side's red packet is tapped, before the detail request, so that
    // showRedPacketDetail and showGetRedPacketSuccess know which packet they refer to.
    var currentRedPacketData:CustomMessageData?=null
    // Holds only the unopened-packet dialog from showRedPacketDialog so that
    // showGetRedPacketSuccess can dismiss it; the overdue popup is kept in a local value instead.
    private var popupView: BasePopupView?=null
    // These three fields start empty and are filled only by the getUserInfo callback, so any
    // action taken before it answers, or after it fails, sees empty strings.
    private var chatUserNickName="" //聊天对象昵称
    var chatUserAvatar="" //其他人用户头像
    private var chatUserId="" //聊天对象id
    private lateinit var smsNoticePresenter: SmsNoticePresenter

    companion object{
        /**
         * Passed to SendRedPacketActivity and matched again in onActivityResult to recognise the
         * red-packet result.
         */
        const val REQUEST_CODE_RED_PACKET=200
        /**
         * chatInfo goes in as a Serializable extra and goodInfo as a Parcelable extra; initUI
         * reads them back under the same keys with the matching getters.
         */
        fun startActivity(context: Context, chatInfo: ChatInfo, goodInfo: IMGoodInfo?) {
            val intent = Intent(context, GoodCustomerServiceActivity::class.java)
            intent.putExtra("chatInfo",chatInfo)
            intent.putExtra("goodInfo", goodInfo)
            context.startActivity(intent)
        }
    }
    // initUI and initData both read binding, so they depend on this inflation having happened
    // first.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodCustomerServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        goodInfo=intent.getParcelableExtra("goodInfo")
        // The cast throws if the extra is absent, so the screen cannot start without a ChatInfo.
        chatInfo= intent.getSerializableExtra("chatInfo") as ChatInfo
        // initDefault runs before setChatInfo and before the title bar, message layout and input
        // layout are pulled out and styled below.
        binding.chatLayout.initDefault()
        binding.chatLayout.setChatInfo(chatInfo)
        mTitleBar=binding.chatLayout.titleBar
        mTitleBar.middleTitle.setTextColor(Color.WHITE)
        mTitleBar.middleTitle.textSize=18f
        mTitleBar.middleTitle.paint.isFakeBoldText=true
        mTitleBar.setBackgroundColor(ContextCompat.getColor(this,R.color.mainColor))
        mTitleBar.leftIcon.setImageResource(R.mipmap.ic_goods_back)
        mTitleBar.rightIcon.visibility= View.GONE
        // The right title is the way into the shop. It starts hidden and is shown in initData when
        // a product is present, or in showShopInfo once the shop has loaded.
        mTitleBar.rightTitle.text="进店"
        mTitleBar.rightTitle.setTextColor(Color.WHITE)
        mTitleBar.rightTitle.visibility= View.GONE
        messageLayout=binding.chatLayout.messageLayout
        messageLayout.background = ColorDrawable(ContextCompat.getColor(this,R.color.color_bg))
        messageLayout.setAvatar(R.mipmap.ic_default_avatar)
        messageLayout.setAvatarSize(intArrayOf(48,48))
        messageLayout.setAvatarRadius(50)
        messageLayout.setLeftChatContentFontColor(ContextCompat.getColor(this,R.color.color_grey_333333))
        messageLayout.setRightChatContentFontColor(Color.WHITE)
        messageLayout.setRightBubble(resources.getDrawable(R.drawable.bg_im_right_bubble))
        messageLayout.setLeftBubble(resources.getDrawable(R.drawable.bg_im_left_bubble))

        inputLayout=binding.chatLayout.inputLayout
        inputLayout.moreInputButton.setImageResource(R.mipmap.ic_im_input_more)
        inputLayout.inputText.hint="请输入您要咨询的问题"
        inputLayout.inputText.textSize=16f
        inputLayout.inputText.setHintTextColor(ContextCompat.getColor(this,R.color.color_grey_999999))
        inputLayout.sendTextButton.setBackgroundResource(R.drawable.bg_rectangle_main_color_4dp)
        // Three actions are registered in this order: red packet, location, then SMS reminder.
        inputLayout.addAction(getRedPacketUnit())
        inputLayout.addAction(getLocationUnit())
        inputLayout.addAction(getSmsUnit())
    }

    // Presenters are created and registered first, then listeners are wired, and the remote
    // lookups start last, so their callbacks always find the presenters and views in place.
    override fun initData() {
        getRedPacketPresenter = GetRedPacketPresenter(this, CommonModel)
        getShopInfoPresenter= GetShopInfoByUserPresenter(this, GoodModel)
        redPacketDetail= GetRedPacketDetailPresenter(this, CommonModel)
        smsNoticePresenter= SmsNoticePresenter(this, HomeModel)
        addPresenter(smsNoticePresenter)
        addPresenter(redPacketDetail)
        addPresenter(getShopInfoPresenter)
        addPresenter(getRedPacketPresenter)
        mTitleBar.setOnLeftClickListener {
            finish()
        }
        mTitleBar.setOnRightClickListener{
            toShop()
        }
        // The inner class needs the activity's binding, presenters and peer fields to build and
        // handle each custom message view.
        messageLayout.setOnCustomMessageDrawListener(CustomMessageDraw(this))
        messageLayout.onItemClickListener=object :MessageLayout.OnItemClickListener{
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                // The menu gets the position minus one, the same offset CustomMessageDraw applies
                // before deleting a message.
                messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo?) {
                // A null message is ignored. Tapping one's own avatar opens the personal info
                // page, and tapping the other side's opens the shop through toShop.
                messageInfo?:return
                if(messageInfo.isSelf){
                    startActivity(Intent(this@GoodCustomerServiceActivity,PersonalInfoActivity::class.java))
                }else{
                    toShop()
                }
            }

        }
        // Runs asynchronously; the peer's nickname, avatar and id become available only when its
        // callback fires.
        getUserInfo()
        // With a product, the shop entry is shown at once and the product card is offered. Without
        // one, the shop is fetched by the peer's id, and its result reveals the entry.
        if(goodInfo!=null){
            mTitleBar.rightTitle.visibility= View.VISIBLE
            //发送商品消息
            sendGoodMessageTip()
        }
        if(goodInfo==null){
            getShopInfoPresenter.getShopInfoByUser(chatInfo.id)
        }
    }

    /**
     * 到店铺
     */
    private fun toShop() {
        // The product's shopId takes priority over the loaded shopInfo, and a missing id becomes
        // "". If neither source is present, a tap does nothing.
        if(goodInfo!=null){
            ShopActivity.startActivity(this,goodInfo?.shopId?:"")
        }else if(shopInfo!=null){
            ShopActivity.startActivity(this,shopInfo!!.id?:"")
        }
    }

    /**
     * 其他更多
     */
    private fun getMoreInputUnit(): InputMoreActionUnit {
        val unit = InputMoreActionUnit()
        unit.iconResId = R.mipmap.ic_message_order
        unit.titleId = R.string.test
        unit.setOnClickListener(View.OnClickListener{
            val data=CustomMessageData()
            data.type=3
            val customMessage=MessageInfoUtil.buildCustomMessage(GsonUtil.toJson(data))
            binding.chatLayout.sendMessage(customMessage, false)
        })
        return unit
    }

    /**
     * 红包
     */
    private fun getRedPacketUnit():InputMoreActionUnit{
        val unit = InputMoreActionUnit()
        unit.iconResId = R.mipmap.ic_more_red_packet
        unit.titleId = R.string.redPacket
        unit.setOnClickListener(View.OnClickListener{
            // Opened for a result; the content, amount and id it returns become a type-4 message
            // in onActivityResult.
            SendRedPacketActivity.startActivity(this,chatInfo,REQUEST_CODE_RED_PACKET)
        })
        return unit
    }

    /**
     * 短信提醒
     */
    private fun getSmsUnit():InputMoreActionUnit{
        val unit = InputMoreActionUnit()
        unit.iconResId = R.mipmap.ic_im_sms
        unit.titleId = R.string.im_sms
        unit.setOnClickListener(View.OnClickListener{
            ToastUtils.showShort("短信提醒")
            // Sends chatUserId from getUserInfo, which is still "" if that lookup has not
            // succeeded.
            smsNoticePresenter.smsNotice(chatUserId)
        })
        return unit
    }

    /**
     * 发送位置
     */
    private fun getLocationUnit():InputMoreActionUnit{
        val unit = InputMoreActionUnit()
        unit.iconResId = R.mipmap.ic_more_location
        unit.titleId = R.string.im_location
        unit.setOnClickListener(View.OnClickListener{
            // The callback's boolean tells whether location permission was granted.
            PermissionHelper.locationPermission(this) {
                if(it){
                    // The picker opens only when GPS is on, and its result returns to
                    // onActivityResult. Otherwise the user is offered a jump to the GPS settings.
                    if(AMapManager.isGpsEnabled(this)){
                        // 300：选择位置的请求码
                        SelectLatLngActivity.startActivity(this,300,true)
                    }else{
                        PopupHelper.showConfirmDialog(context = this,
                            title = "提示",
                            content = "为了更好的定位，请打开GPS",
                            confirmText = "去开启",
                            onConfirm = {
                                JumpUtil.toGpsSetting(this)
                            })
                    }
                }else{
                    showError("用户已禁止定位权限,请打开定位权限！")
                }
            }
        })
        return unit
    }

    override fun onPause() {
        super.onPause()
        // Stops any voice message that is still playing once the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the chat layout leave the conversation when the screen is destroyed.
        binding.chatLayout.exitChat()
    }

    /**
     * 发送商品信息提示
     */
    private fun sendGoodMessageTip(){
        // Type 1 is the product card built from goodInfo. Every missing field becomes "" so the
        // JSON always carries all four values.
        val messageData=CustomMessageData()
        messageData.type=1
        messageData.goodImageUrl=goodInfo?.goodImageUrl?:""
        messageData.goodName=goodInfo?.goodName?:""
        messageData.goodPrice=goodInfo?.goodNewPrice?:""
        messageData.goodId=goodInfo?.goodId?:""
        val customMessage=MessageInfoUtil.buildCustomMessage(GsonUtil.toJson(messageData))
        // Suppose the last message is already a type-1 card of any product: nothing is sent, so
        // reopening the chat does not stack cards. If the last message is text, the card is sent.
        // If the lookup fails or finds no message, fromUser is set to IMManager.loginUser before
        // sending.
        IMManager.getLastMessageInfo(chatInfo.id){ success, data ->
            if(success&&data!=null){
                if(!isGoodMessage(data)){
                    binding.chatLayout.sendMessage(customMessage, false)
                }
            }else{
                customMessage.fromUser=IMManager.loginUser
                binding.chatLayout.sendMessage(customMessage, false)
            }
        }
    }

    /**
     * 判断是否是商品信息
     */
    private fun isGoodMessage(messageInfo: MessageInfo):Boolean{
        // Only custom messages count, and only when their payload parses and has type 1; a payload
        // that throws while parsing counts as not a product.
        if(messageInfo.msgType== MessageInfo.MSG_TYPE_CUSTOM){
            val timMessage=messageInfo.timMessage
            val customElem = timMessage.customElem
            val bean:CustomMessageData?=try {
                val dataString = String(customElem.data)
                GsonUtil.fromJson(dataString,CustomMessageData::class.java)
            }catch (e:Exception){
                null
            }
            if(bean!=null&&bean.type==1){
                return true
            }
        }
        return false
    }

    /**
     * 获取用户的信息
     */
    private fun getUserInfo(){
        // Asks the IM SDK for the profile of chatInfo.id and uses only the first entry returned.
        // Null profile fields are stored as "".
        V2TIMManager.getInstance().getUsersInfo(listOf(chatInfo.id),object :V2TIMValueCallback<List<V2TIMUserFullInfo>>{
            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                if(!v2TIMUserFullInfos.isNullOrEmpty()){
                    val userInfo=v2TIMUserFullInfos[0]
                    val faceUrl=userInfo.faceUrl
                    val nickName=userInfo.nickName
                    val userId=userInfo.userID
                    chatUserAvatar=faceUrl?:""
                    chatUserNickName=nickName?:""
                    chatUserId=userId?:""
                    Log.e("lxx","$nickName  $faceUrl  $userId")
                }
            }

            // Errors are ignored, so the peer fields keep their previous values.
            override fun onError(code: Int, desc: String) {
            }

        })
    }

    // Posts a type-5 message carrying only its type, then closes the packet dialog. The detail
    // page opens with the peer's avatar first, the user's own avatar second and mode 1, the
    // reverse of the type-4 self click, which passes mode 0.
    override fun showGetRedPacketSuccess() {
        ToastUtils.showShort("领取红包成功")
        //如果领取了红包，发送已领取的红包样式
        val messageData=CustomMessageData()
        messageData.type=5
        val customMessage=MessageInfoUtil.buildCustomMessage(GsonUtil.toJson(messageData))
        binding.chatLayout.sendMessage(customMessage, false)
        popupView?.dismiss()

        IMRedPacketDetailActivity.startActivity(
            this,
            currentRedPacketData?.redPacketId?:"",
            chatUserAvatar,
            UserManager.getUserAvatar(), 1)
    }

    // Reveals the shop entry and stores the shop so that toShop can use its id.
    override fun showShopInfo(info: ShopInfo) {
        //获取店铺信息
       mTitleBar.rightTitle.visibility= View.VISIBLE
        shopInfo=info
    }

    override fun showRedPacketDetail(info: RedPacketInfo) {
        // Statuses arrive as strings. "0" reopens the dialog for currentRedPacketData and does
        // nothing if that is null, "1" opens the detail page, and "2" shows the overdue popup. Any
        // other status does nothing.
        when(info.status){
            "0"->{
                //未领取红包
                currentRedPacketData?.let {
                    showRedPacketDialog(it)
                }
            }
            "1"->{
                //已领取
                IMRedPacketDetailActivity.startActivity(this,
                    info.id?:"",
                    chatUserAvatar,
                    UserManager.getUserAvatar(),1)
            }
            "2"->{
                //过期
                val popupView=XPopup.Builder(this@GoodCustomerServiceActivity)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(
                        OverdueRedPacketPopup(this@GoodCustomerServiceActivity,
                            chatUserNickName,
                            chatUserAvatar
                        )
                    )
                popupView.show()
            }
        }

    }

    // Called for each message the list draws. Non-custom messages are left to the kit. A payload
    // that fails to parse is logged and toasted, and then nothing is drawn.
    inner class CustomMessageDraw(var context: Context):IOnCustomMessageDrawListener{
        override fun onDraw(parent: ICustomMessageViewGroup, info: MessageInfo) {
            if(info.timMessage.elemType!= V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                return
            }
            // Stays -1 unless the parent is a MessageCustomHolder; the type-3 delete below relies
            // on that.
            var position=-1
            if (parent is MessageCustomHolder) {
                position = parent.adapterPosition
            }
            val customElem = info.timMessage.customElem
            val bean:CustomMessageData?=try {
                val dataString = String(customElem.data)
                GsonUtil.fromJson(dataString,CustomMessageData::class.java)
            }catch (e:Exception){
                LogUtil.e("自定义消息出错:${e.message}")
                null
            }
            if(bean==null){
                ToastUtils.showShort("自定义消息出错")
                return
            }
            when(bean.type){
                1->{
                    //商品信息
                    val view=LayoutInflater.from(context).inflate(R.layout.view_im_send_good,null,false)
                    // The type-1 card is attached only to the user's own messages, so a type-1
                    // message from the other side draws nothing here.
                    if(info.isSelf){
                        parent.addMessageItemView(view)
                    }
                    val imageView=view.findViewById<ImageView>(R.id.imageView)
                    val nameTv=view.findViewById<TextView>(R.id.nameText)
                    val priceTv=view.findViewById<TextView>(R.id.priceText)
                    GlideHelper.loadImage(context,imageView,bean.goodImageUrl)
                    nameTv.text=bean.goodName
                    priceTv.setPrice(bean.goodPrice,12,16)
                    val sendText = view.findViewById<TextView>(R.id.sendText)
                    sendText.setOnClickListener{
                        // The parsed bean is switched to type 2 and sent, so the peer receives the
                        // product as a normal content bubble. The original type-1 tip stays in the
                        // list.
                        bean.type=2
                        val customMessage=MessageInfoUtil.buildCustomMessage(GsonUtil.toJson(bean))
                        binding.chatLayout.sendMessage(customMessage,false)
                    }
                }
                2->{
                    //商品信息
                    val goodView=LayoutInflater.from(context).inflate(R.layout.view_im_good,null,false)
                    parent.addMessageContentView(goodView)
                    val imageView=goodView.findViewById<ImageView>(R.id.imageView)
                    val nameTv=goodView.findViewById<TextView>(R.id.nameText)
                    val priceTv=goodView.findViewById<TextView>(R.id.priceText)
                    GlideHelper.loadImage(context,imageView,bean.goodImageUrl)
                    nameTv.text=bean.goodName
                    // The price is prefixed with ¥ as plain text here, whereas the type-1 card
                    // formats it through setPrice with sizes 12 and 16.
                    priceTv.text="¥"+bean.goodPrice
                    goodView.setOnClickListener{
                        val goodId=bean.goodId.orEmpty()
                        // A product without an id gives a card that does nothing when tapped.
                        if(goodId.isNotEmpty()){
                            GoodsDetailActivity.startActivity(this@GoodCustomerServiceActivity,goodId)
                        }
                    }
                }
                3->{
                    //提醒
                    val view=LayoutInflater.from(context).inflate(R.layout.view_im_comment,null,false)
                    parent.addMessageItemView(view)
                    val closeImage=view.findViewById<ImageView>(R.id.closeImage)
                    closeImage.setOnClickListener{
                        // A holder at adapter position 5 deletes index 4, while position 0 or the
                        // default -1 deletes nothing.
                        if (position > 0) {
                            binding.chatLayout.chatManager.deleteMessage(position-1,info)
                        }
                    }
                }
                4->{
                    //发送红包
                    if(info.isSelf){
                        val view=LayoutInflater.from(context).inflate(R.layout.view_im_self_red_packet,null,false)
                        parent.addMessageContentView(view)
                        val contentText=view.findViewById<TextView>(R.id.contentText)
                        contentText.text=bean.redPacketContent
                        view.setOnClickListener{
                            IMRedPacketDetailActivity.startActivity(this@GoodCustomerServiceActivity,
                                bean.redPacketId?:"",
                                UserManager.getUserAvatar(),
                                chatUserAvatar,0)
                        }
                    }else{
                        val view=LayoutInflater.from(context).inflate(R.layout.view_im_other_side_red_packet,null,false)
                        parent.addMessageContentView(view)
                        val contentText=view.findViewById<TextView>(R.id.contentText)
                        contentText.text=bean.redPacketContent
                        view.setOnClickListener{
                            // Stored before the request so that the asynchronous status answer and
                            // a later successful claim both refer to this packet.
                            currentRedPacketData=bean
                            redPacketDetail.getRedPacketDetail(bean.redPacketId?:"")
                        }
                    }
                }
                5->{
                    val view=LayoutInflater.from(context).inflate(R.layout.view_im_has_recivie_red_packet,null,false)
                    // Sized to the full screen width so that the claim notice spans the row
                    // instead of wrapping to its content.
                    view.layoutParams=ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this@GoodCustomerServiceActivity),ViewGroup.LayoutParams.WRAP_CONTENT)
                    parent.addMessageItemView(view)
                    val contentText=view.findViewById<TextView>(R.id.contentText)
                    // Both texts use chatInfo.chatName, either as the sender whose packet the user
                    // claimed or as the peer who claimed the user's packet.
                    if(info.isSelf){
                        contentText.text="你领取了${chatInfo.chatName}的红包"
                    }else{
                        contentText.text="${chatInfo.chatName}领取了你的红包"
                    }
                }
                6->{
                    val view=LayoutInflater.from(context).inflate(R.layout.view_im_location,null,false)
                    parent.addMessageContentView(view)
                    val imageView=view.findViewById<ImageView>(R.id.mapImage)
                    // With an empty or null snapshot URL the static map image is shown; otherwise
                    // that same image serves as placeholder and error image while the snapshot
                    // loads.
                    if(bean.addressImageUrl.orEmpty().isNotEmpty()){
                        val options=RequestOptions().placeholder(R.mipmap.bg_im_map).error(R.mipmap.bg_im_map)
                        GlideHelper.load(context,bean.addressImageUrl,imageView,options)
                    }else{
                        imageView.setImageResource(R.mipmap.bg_im_map)
                    }
                    val titleText=view.findViewById<TextView>(R.id.titleText)
                    val descText=view.findViewById<TextView>(R.id.descText)
                    titleText.text=bean.addressTitle
                    descText.text=bean.addressDesc
                    // Tapping opens the location page with the stored title, description and
                    // coordinates.
                    view.setOnClickListener{
                        LocationInfoActivity.startActivity(this@GoodCustomerServiceActivity,
                            bean.addressTitle,
                            bean.addressDesc,
                            bean.latitude,
                            bean.longitude
                        )
                    }
                }
            }
        }
    }

    /**
     * 显示红包dialog
     */
    private fun showRedPacketDialog(customMessageData: CustomMessageData){
        // Opening the packet calls getRedPacket. On success, showGetRedPacketSuccess dismisses the
        // popupView stored here and posts the claimed notice.
        popupView=XPopup.Builder(this).popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(RedPacketPopup(
                context = this,
                name =chatInfo.chatName,
                content = customMessageData.redPacketContent,
                avatar = chatUserAvatar,
                openAction = {
                    getRedPacketPresenter.getRedPacket(customMessageData.redPacketId?:"")
                }
            ))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A red packet returned without an amount is sent with 0.00, and missing content or id
        // become "". The resulting type-4 message is sent as the user's own.
        if(resultCode== Activity.RESULT_OK&&requestCode== REQUEST_CODE_RED_PACKET){
            val content=data?.getStringExtra("content")
            val money=data?.getDoubleExtra("money",0.00)
            val redPacketId=data?.getStringExtra("redPacketId")?:""
            //发送红包信息
            val messageData=CustomMessageData()
            messageData.type=4
            messageData.redPacketAmount=money?:0.00
            messageData.redPacketContent=content?:""
            messageData.redPacketId=redPacketId
            val customMessage=MessageInfoUtil.buildCustomMessage(GsonUtil.toJson(messageData))
            binding.chatLayout.sendMessage(customMessage, false)
        }else if(resultCode== Activity.RESULT_OK&&requestCode== 300&&data!=null){
            //地图位置
            val placePoiItem=data.getParcelableExtra<PoiItem>("data")
            // The map snapshot path travels as addressImageUrl. If no POI came back, no location
            // message is sent.
            val loadMapImagePath=data.getStringExtra("mapImagePath")?:""
            placePoiItem?.let {
                sendLocationMessage(it,loadMapImagePath)
            }
        }else{
            // Any other result, including cancelled pickers, is passed on to the base class
            // unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 发送地图位置消息
     */
    private fun sendLocationMessage(placePoiItem: PoiItem,imageUrl:String){
        // Type 6 copies the POI's title, snippet and coordinates. CustomMessageDraw reads these
        // same fields back for the location bubble.
        val messageData=CustomMessageData()
        messageData.type=6
        messageData.addressTitle=placePoiItem.title
        messageData.addressDesc=placePoiItem.snippet
        messageData.latitude=placePoiItem.latLonPoint.latitude
        messageData.longitude=placePoiItem.latLonPoint.longitude
        messageData.addressImageUrl=imageUrl
        val customMessage=MessageInfoUtil.buildCustomMessage(GsonUtil.toJson(messageData))
        binding.chatLayout.sendMessage(customMessage, false)
    }

    // Only confirms with a toast; nothing is posted in the chat.
    override fun showSmsNoticeSuccess() {
        ToastUtils.showShort("短信提醒成功")
    }
}
