/*
 * Gets the error_view_layout LinearLayout for an AndroidExtensionsBase, Activity or Fragment
 * receiver; the Activity and Fragment forms cast to AndroidExtensionsBase and then make the same e
 * call as the base form.
 */
package kotlinx.android.synthetic.main.layout_errorview

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public fun AndroidExtensionsBase.getErrorViewLayoutFromBase(): LinearLayout? =
    this.e(this, R.id.error_view_layout)

public fun Activity.getErrorViewLayout(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.error_view_layout)
}

public fun Fragment.getErrorViewLayoutFromFragment(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.error_view_layout)
}
