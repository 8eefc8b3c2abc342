/*
 * Keeps one shared stack of activities, reached through getAppManager. addActivity pushes an
 * activity, and destroyActivity is the only way one leaves. It removes the entry and calls finish
 * unless the activity is already finishing. Removing an activity that is not in the stack does
 * nothing.
 */
package com.ixsazo.commonlib.utils

import android.app.Activity
import java.util.Stack

/**
 * des  Activity栈管理
 */
class AppManager private constructor() {
    private val activityStack = Stack<Activity>()

    /**
     * 添加Activity到栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 结束并移除指定的Activity
     */
    fun destroyActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    companion object {
        private val appManager = AppManager()

        fun getAppManager(): AppManager = appManager
    }
}
