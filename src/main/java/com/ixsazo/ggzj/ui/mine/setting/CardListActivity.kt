/*
 * Shows the user's bound withdrawal accounts in a swipeable list, lets them unbind an account from
 * a right-swipe menu, and lets them start binding a new one from a title-bar popup. initUI
 * registers with EventBus and sets up the swipe menu, and initData builds the presenters and
 * adapter and then requests the list. The presenter answers through showCartList, which also
 * stores the list that showBindDialog checks to block binding a second account of the same type. A
 * BindCardEvent or a successful unbind triggers a fresh fetch, and the EventBus registration from
 * initUI is undone in onDestroy.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetCardListContract
import com.ixsazo.ggzj.contract.UnBindCardContract
import com.ixsazo.ggzj.data.CardInfo
import com.ixsazo.ggzj.data.event.BindCardEvent
import com.ixsazo.ggzj.databinding.ActivityCartListBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetCardListPresenter
import com.ixsazo.ggzj.presenter.UnBindCardPresenter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getDp
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardListActivity : BaseActivity(), GetCardListContract.View, UnBindCardContract.View {
    private lateinit var binding: ActivityCartListBinding
    /**
     * Starts empty, so the duplicate check in showBindDialog finds nothing until the first list
     * arrives; showCartList replaces it as a whole.
     */
    private var cardInfoList =  emptyList<CardInfo>()
    private lateinit var cartListPresenter : GetCardListPresenter
    private lateinit var unBindPresenter: UnBindCardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        EventBus.getDefault().register(this)
        binding.titleLayout.bind("提现账号","绑定",
            {finish()},{
               showBindDialog()
            })
        // Every row gets exactly one right-side item, so menu position 0 always means unbind.
        binding.recyclerView.setSwipeMenuCreator(object : SwipeMenuCreator{
            override fun onCreateMenu(
                leftMenu: SwipeMenu,
                rightMenu: SwipeMenu,
                position: Int
            ) {
                val deleteItem = SwipeMenuItem(this@CardListActivity)
                deleteItem.setBackgroundColor(Color.parseColor("#FFFF8E61"))
                deleteItem.text = "解除绑定"
                deleteItem.textSize = 14
                deleteItem.setTextColor(Color.WHITE)
                deleteItem.setWidth(76f.getDp())
                // -1 is MATCH_PARENT, so the item fills the row's height.
                deleteItem.setHeight(-1)
                rightMenu.addMenuItem(deleteItem)
            }
        })
        // Uses adapter and unBindPresenter, which are lateinit fields set in initData, so this
        // relies on initData having run before any menu click.
        binding.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val cardInfo = adapter.data[adapterPosition] as CardInfo
            menuBridge.closeMenu()
            // A card with a null id is sent as an empty string.
            if (menuBridge.position == 0){
                unBindPresenter.unBindCard(cardInfo.id?:"")
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The real adapter is attached in initData, after the presenters exist.
        binding.recyclerView.adapter = null
    }

    override fun initData() {
        cartListPresenter = GetCardListPresenter(this,CommonModel)
        unBindPresenter = UnBindCardPresenter(this,CommonModel)

        addPresenter(unBindPresenter)
        addPresenter(cartListPresenter)
        // Starts with no data; showCartList fills it through setNewData.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                // Tapping a row's moreImage, which convert registers as a child click, opens the
                // same right menu that a swipe reveals.
                binding.recyclerView.smoothOpenRightMenu(i)
            }

        })
        cartListPresenter.getCartList()
    }

    /**
     * The presenter calls this. It keeps cardInfoList and the adapter data on the same list.
     */
    override fun showCartList(list: List<CardInfo>) {
        this.cardInfoList = list
        adapter.setNewData(list)
    }
    private lateinit var adapter: MyAdapter

    private class MyAdapter(data: MutableList<CardInfo>?) :
        BaseQuickAdapter<CardInfo, BaseViewHolder>(
            R.layout.adapter_card,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: CardInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            // Any other type leaves the type text and icon as the recycled row view already had
            // them.
            when(item.type){
                "zfb"->{
                    helper.setText(R.id.typeNameText,"支付宝")
                    imageView.setImageResource(R.mipmap.ic_card_zfb)
                }
                "wx"->{
                    helper.setText(R.id.typeNameText,"微信")
                    imageView.setImageResource(R.mipmap.ic_share_wechat)
                }
            }
            helper.setText(R.id.accountText,item.account)
            helper.setText(R.id.nameText,item.realName)
            // Routes moreImage clicks to the onItemChildClick listener set in initData.
            helper.addOnClickListener(R.id.moreImage)
        }

    }

    private fun showBindDialog(){
        PopupHelper.showAttachListDialog(this,
            binding.titleLayout.tvRight,
            arrayOf("支付宝","微信"),
            intArrayOf(R.mipmap.ic_order_zfb,R.mipmap.ic_order_wx),
            0,
            0,
            false){
                // index is the position in the menu array, with 0 for Alipay and 1 for WeChat. If
                // an account of that type is already in cardInfoList, a dialog says to unbind it
                // first. Otherwise BindCardActivity opens for that type.
                index,list->
            if (index==0){
                if (cardInfoList.find { it.type =="zfb" }!=null){
                    PopupHelper.showConfirmDialog(this,"提示","已绑定支付宝,若要重新绑定，可先取消支付宝的绑定后再绑定",)
                }else{
                    // Menu index 0 ("zfb") passes TYPE_ZFB (2) here, while index 1 ("wx") passes TYPE_WX (1) below.
                    BindCardActivity.startActivity(this,BindCardActivity.TYPE_ZFB)
                }
            }
            if (index==1){
                if (cardInfoList.find { it.type =="wx" }!=null){
                    PopupHelper.showConfirmDialog(this,"提示","已绑定微信,若要重新绑定，可先取消微信的绑定后再绑定",)
                }else{
                    BindCardActivity.startActivity(this,BindCardActivity.TYPE_WX)
                }
            }
        }
    }
    /**
     * MAIN mode runs the refetch on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindCardEvent(event: BindCardEvent){
        cartListPresenter.getCartList()
    }


    override fun onDestroy() {
        // Pairs with the register call in initUI.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called after an unbind succeeds. It refetches, so the removed account leaves both the list
     * and the duplicate check.
     */
    override fun showBindCardSuccess() {
        ToastUtils.showShort("解除绑定成功")
        cartListPresenter.getCartList()
    }

    companion object{
        /**
         * Starts the screen with no extras.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context,CardListActivity::class.java))
        }
    }
}
