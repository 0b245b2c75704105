/*
 * Exposes the tv_area TextView to Activity, Fragment and AndroidExtensionsBase receivers through
 * findViewByIdCached, keyed by R.id.tv_area.
 */
package kotlinx.android.synthetic.main.find_level_1_marker

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * An Activity that is not an AndroidExtensionsBase makes this cast throw ClassCastException.
 */
val Activity.tv_area
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_area)
val Fragment.tv_area
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_area)
val AndroidExtensionsBase.tv_area
    get() = findViewByIdCached<TextView>(this, R.id.tv_area)
