/*
 * Exposes the tv_area and tv_num TextViews to Activity, Fragment and AndroidExtensionsBase
 * receivers. Each one is resolved through findViewByIdCached, with the receiver passed as the
 * owner.
 */
package kotlinx.android.synthetic.main.find_level_2_marker

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.tv_area
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_area)
val Fragment.tv_area
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_area)
val AndroidExtensionsBase.tv_area
    get() = findViewByIdCached<TextView>(this, R.id.tv_area)
val Activity.tv_num
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_num)
/**
 * As with tv_area, the cast throws ClassCastException if the Fragment is not an
 * AndroidExtensionsBase.
 */
val Fragment.tv_num
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_num)
val AndroidExtensionsBase.tv_num
    get() = findViewByIdCached<TextView>(this, R.id.tv_num)
