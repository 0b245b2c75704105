/*
 * Gets the tvTips TextView for an AndroidExtensionsBase, Activity or Fragment receiver; the
 * Activity and Fragment forms cast to AndroidExtensionsBase first and throw ClassCastException if
 * the receiver does not implement it.
 */
package kotlinx.android.synthetic.main.layout_empty_record

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public fun AndroidExtensionsBase.getTvTipsFromBase(): TextView? = this.e(this, R.id.tvTips)

public fun Activity.getTvTips(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTips)
}

public fun Fragment.getTvTipsFromFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTips)
}
