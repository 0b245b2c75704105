/*
 * Provides View-receiver lookups of the two layout_time pickers. findViewById runs on every read,
 * and its result is cast to HourPicker or MinutePicker, so an id on a view of another type fails.
 */
package kotlinx.android.synthetic.main.layout_time.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.wheel.time.HourPicker
import com.bradevik.elvalio.componentmodule.view.wheel.time.MinutePicker
import com.bradevik.elvalio.coremodule.R

@get:JvmName(name = "hourPicker")
val View.hourPicker_layout_time: HourPicker get() = findViewById(R.id.hourPicker_layout_time)

@get:JvmName(name = "minutePicker")
val View.minutePicker_layout_time: MinutePicker get() = findViewById(R.id.minutePicker_layout_time)
