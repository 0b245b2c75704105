/*
 * Exposes the temporary bill list layout's expandable list, no-bill placeholder and toolbar as
 * typed properties on Activity, Fragment and AndroidExtensionsBase. Each Activity and Fragment
 * property casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the same
 * id, so it resolves the same way as the AndroidExtensionsBase property.
 */
package kotlinx.android.synthetic.main.activity_temporary_bill_list

import android.app.Activity
import android.widget.ExpandableListView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * Unlike the View variants, the declared type is non-null, so callers assume the id is present in
 * the current layout.
 */
val Activity.lv_my_bill: ExpandableListView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lv_my_bill)

val Fragment.lv_my_bill: ExpandableListView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lv_my_bill)

val AndroidExtensionsBase.lv_my_bill: ExpandableListView
    get() = findViewByIdCached(this, R.id.lv_my_bill)

val Activity.no_bill_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.no_bill_ll)

val Fragment.no_bill_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.no_bill_ll)

val AndroidExtensionsBase.no_bill_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.no_bill_ll)

val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached(this, R.id.tool_bar)
