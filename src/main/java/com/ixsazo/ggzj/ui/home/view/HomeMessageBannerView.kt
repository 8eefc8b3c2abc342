/*
 * Shows messages one per page in a vertical banner that scrolls by itself, inside a layout
 * inflated into this frame. The constructor inflates the layout, sets up the pager and calls
 * create() before any data exists. Callers then pass messages through setData and start or stop
 * auto-scrolling with startLoop and stopLoop. Each page is filled by MyViewHolder with the title,
 * a converted time and a plain-text body, and tapping a page opens the detail screen for that
 * message's id.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.ui.mine.message.MessageDetailActivity
import com.ixsazo.ggzj.ui.mine.message.richtext.RichUtils
import com.ixsazo.ggzj.utils.AdHelper
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class HomeMessageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Assigned once in init from the inflated layout, and its type ties the pager to
     * GgzjMessageInfo pages bound by MyViewHolder.
     */
    private val bannerView: BannerViewPager<GgzjMessageInfo, BannerAdapter.MyViewHolder>

    init {
        val view = View.inflate(context, R.layout.view_home_message_banner, this)
        bannerView = view.findViewById(R.id.bannerView)
        // Must come after bannerView is assigned, because setBannerData configures that pager
        // through apply.
        setBannerData()
    }

    fun startLoop() {
        bannerView?.startLoop()
    }

    fun stopLoop() {
        bannerView?.stopLoop()
    }

    private fun setBannerData() {
        bannerView.apply {
            setAutoPlay(true)
            // Each page stays for 3000 ms, and moving to the next page takes 800 ms.
            setInterval(3000)
            setScrollDuration(800)
            setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            setIndicatorVisibility(View.INVISIBLE)
            setIndicatorSliderColor(resources.getColor(R.color.banner_dot_color_normal), Color.WHITE)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })

            setAdapter(BannerAdapter())
            // create() runs only here, once. Later calls to setData only swap the list through
            // refreshData.
            create()
        }
    }

    /**
     * Replaces all pages with this list. Passing an empty list leaves the banner with no pages.
     */
    fun setData(list: List<GgzjMessageInfo>) {
        bannerView.refreshData(list)
    }

    private class BannerAdapter : BaseBannerAdapter<GgzjMessageInfo, BannerAdapter.MyViewHolder>() {

        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(
            holder: MyViewHolder,
            data: GgzjMessageInfo,
            position: Int,
            pageSize: Int
        ) {
            holder.bindData(data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_home_message_banner_item
        }


        class MyViewHolder(itemView: View) : BaseViewHolder<GgzjMessageInfo>(itemView) {

            override fun bindData(data: GgzjMessageInfo, position: Int, pageSize: Int) {
                val titleText = findView<TextView>(R.id.titleText)
                val contentText = findView<TextView>(R.id.contentText)

                titleText.text = data.title

                // Starts as the raw createTime. If parsing fails or the text does not match the
                // "yyyy-MM-dd HH:mm:ss" pattern, the exception is caught and the raw value is
                // shown unchanged.
                var timeStr = data.createTime
                try {
                    val date =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(timeStr)
                    timeStr = AdHelper.convert(date.time)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val timeText = findView<TextView>(R.id.timeText)
                timeText.text = timeStr

                // richText 优先

                var richText = data.richText
                // A null richText is treated as empty so the check below falls back to content. A
                // null content becomes an empty string.
                if (richText == null) richText = ""

                contentText.text = if (richText.isNotEmpty()) {
                    RichUtils.returnOnlyText(richText)
                } else data.content ?: ""

                itemView.setOnClickListener {
                    // A missing id is passed as an empty string instead of null.
                    MessageDetailActivity.startActivity(itemView.context, data.id ?: "")
                }
            }
        }


    }
}
