/*
 * Provides typed accessors for the hour and minute wheel pickers of layout_time, resolved against
 * the coremodule R class rather than the app R used by the splash layouts. Each picker has an
 * Activity, a Fragment and an AndroidExtensionsBase form. The first two cast their receiver, then
 * delegate to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_time

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.time.HourPicker
import com.bradevik.elvalio.componentmodule.view.wheel.time.MinutePicker
import com.bradevik.elvalio.coremodule.R

/**
 * The JvmName drops the layout suffix, so Java calls hourPickerForActivity while Kotlin reads
 * hourPicker_layout_time.
 */
@get:JvmName(name = "hourPickerForActivity")
val Activity.hourPicker_layout_time: HourPicker get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.hourPicker_layout_time)

@get:JvmName(name = "hourPickerForFragment")
val Fragment.hourPicker_layout_time: HourPicker get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.hourPicker_layout_time)

@get:JvmName(name = "hourPickerForViewHolder")
val AndroidExtensionsBase.hourPicker_layout_time: HourPicker get() = findViewByIdCached(this, R.id.hourPicker_layout_time)

@get:JvmName(name = "minutePickerForActivity")
val Activity.minutePicker_layout_time: MinutePicker get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.minutePicker_layout_time)

@get:JvmName(name = "minutePickerForFragment")
val Fragment.minutePicker_layout_time: MinutePicker get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.minutePicker_layout_time)

/**
 * This form takes any AndroidExtensionsBase directly, with no cast, so the receiver type cannot
 * make it fail.
 */
@get:JvmName(name = "minutePickerForViewHolder")
val AndroidExtensionsBase.minutePicker_layout_time: MinutePicker get() = findViewByIdCached(this, R.id.minutePicker_layout_time)
