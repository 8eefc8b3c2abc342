/*
 * Builds a live-announcement form that lets the user pick one cover image, type a title and choose
 * a month, day, hour and minute on four wheel pickers. The picked image path is kept in coverPath,
 * and the publish click checks it before the title. The wheels are styled once in init through
 * initWheelView. On publish, the wheel indexes are turned back into calendar values and combined
 * with the current year in a Calendar.
 */
package com.ixsazo.ggzj.ui.live.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.view.WheelView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DateUtil
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.databinding.ViewLiveAnnounceBinding
import com.ixsazo.ggzj.utils.getDp
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import java.util.Calendar

/**
 * 直播预告：选择封面、输入标题并选择开播时间
 */
class LiveAnnounceView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) :
    FrameLayout(context, attr) {
    /**
     * Stays null until the picker returns at least one image, and publish treats null as no cover
     * chosen.
     */
    private var coverPath: String? = null
    private lateinit var binding: ViewLiveAnnounceBinding

    init {
        // Inflated with attachToRoot false, so the root is added by hand on the next line.
        binding = ViewLiveAnnounceBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.coverImage.setOnClickListener {
            // The cast needs the view to be built with an Activity context, or tapping the cover
            // throws ClassCastException.
            ImagePickerHelper.pickImage(
                context as Activity,
                1,
                arrayListOf(),
                object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        // Only the first image is used, and an empty result keeps the earlier
                        // cover.
                        if (items.size > 0) {
                            coverPath = items[0].path
                            GlideHelper.loadImage(context, binding.coverImage, items[0].path)
                        }
                    }

                    override fun onPickFailed(error: PickerError) {
                    }
                })
        }
        // Each wheel shows values from min to max, but currentItem is a zero-based index, so the
        // month and day wheels need +1 when read back.
        initWheelView(binding.monthView, 1, 12)
        initWheelView(binding.dayView, 1, 31)
        initWheelView(binding.hourView, 0, 23)
        initWheelView(binding.minuteView, 0, 59)
        binding.publishText.setOnClickListener {
            val title = binding.titleEdit.text.toString().trim()
            // The cover is checked first, so if both are missing only the cover message appears.
            if (coverPath == null) {
                ToastUtils.showShort("请选择直播封面")
                return@setOnClickListener
            } else if (title.isEmpty()) {
                ToastUtils.showShort("请输入直播标题")
                return@setOnClickListener
            }
            // For example, index 4 gives month 5. Hour and minute start at 0, so their index is
            // already the value.
            val month = binding.monthView.currentItem + 1
            val day = binding.dayView.currentItem + 1
            val hour = binding.hourView.currentItem
            val minute = binding.minuteView.currentItem
            ToastUtils.showShort("$month $day $hour $minute")

            val instance = Calendar.getInstance()
            // Calendar months are zero-based, so month 5 becomes 4. Seconds keep their current
            // values, and a lenient Calendar rolls month 2, day 31 into March.
            instance.set(instance.get(Calendar.YEAR), month - 1, day, hour, minute)
            Log.e("lxx", DateUtil.formatYMDHM(instance.timeInMillis.toString()))

        }
    }

    /**
     * Applies the shared numeric range and white-on-dark styling to one wheel, with three rows
     * visible.
     */
    private fun initWheelView(view: WheelView, min: Int, max: Int) {
        view.adapter = NumericWheelAdapter(min, max)
        view.textSize = 18f
        view.textColorCenter = Color.WHITE
        view.textColorOut = Color.parseColor("#80FFFFFF")
        view.dividerWidth = getDp(0.5f)
        view.dividerColor = Color.parseColor("#80FFFFFF")
        view.setItemsVisibleCount(3)
        view.lineSpacingMultiplier = 3F
        view.isAlphaGradient = true
    }


}
