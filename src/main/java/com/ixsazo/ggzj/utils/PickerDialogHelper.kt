package com.ixsazo.ggzj.utils

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * des  选择器弹框
 */
object PickerDialogHelper {

    /**
     * 时间选择（年月日时分）
     * @param selectAfterCurrentTime 是否只能选当前时间之后
     */
    fun showTimePicker(
        context: Context,
        selectedDate: Calendar,
        startDate: Calendar?,
        endDate: Calendar? = null,
        selectAfterCurrentTime: Boolean = false,
        listener: OnTimeSelectListener
    ) {
        val start = if (selectAfterCurrentTime) Calendar.getInstance() else startDate
        TimePickerBuilder(context, listener)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setDate(selectedDate)
            .setRangDate(start, endDate)
            .build()
            .show()
    }
}
