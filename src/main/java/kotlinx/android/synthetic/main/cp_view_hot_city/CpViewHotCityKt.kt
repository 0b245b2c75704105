/*
 * Exposes the hot city section's grid and its text view to an Activity, Fragment or
 * AndroidExtensionsBase, routing each lookup through findViewByIdCached with the receiver as
 * owner. The Activity and Fragment forms cast to AndroidExtensionsBase first and throw
 * ClassCastException if the receiver does not implement it.
 */
package kotlinx.android.synthetic.main.cp_view_hot_city

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView

val Activity.gridview_hot_city
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollGridView>(this, R.id.gridview_hot_city)

val Fragment.gridview_hot_city
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollGridView>(this, R.id.gridview_hot_city)

val AndroidExtensionsBase.gridview_hot_city
    get() = findViewByIdCached<NoScrollGridView>(this, R.id.gridview_hot_city)

val Activity.textView9
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.textView9)

val Fragment.textView9
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.textView9)

val AndroidExtensionsBase.textView9
    get() = findViewByIdCached<TextView>(this, R.id.textView9)
