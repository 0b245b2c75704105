/*
 * A click listener that passes a click to onDebouncedClick only when more than debounceTime
 * milliseconds of uptime have passed since the last accepted click on a view with the same id;
 * views that share an id, including views without one, share a single timer.
 */
package com.elvalio.baseui.widget

import android.os.SystemClock
import android.util.SparseArray
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class SmartOnClickListener @JvmOverloads constructor(
    private val debounceTime: Long = 300L,
) : View.OnClickListener {

    private var lastClickTimes = SparseArray<Long>()

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        val clickTime = SystemClock.uptimeMillis()
        val lastClickTime = lastClickTimes.get(view.id, 0L)
        if (clickTime - lastClickTime > debounceTime) {
            lastClickTimes.put(view.id, clickTime)
            onDebouncedClick(view)
        }
        // The click is reported here for every click, including suppressed ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    abstract fun onDebouncedClick(view: View)
}
