/*
 * Exposes the report-commit item's one TextView on Activity, Fragment and AndroidExtensionsBase.
 * The first two cast themselves to AndroidExtensionsBase and throw ClassCastException when the
 * receiver does not implement it.
 */
package kotlinx.android.synthetic.main.item_report_commit

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.cb_report: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.cb_report)

public val Fragment.cb_report: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.cb_report)

public val AndroidExtensionsBase.cb_report: TextView
    get() = e<TextView>(this, R.id.cb_report)
