/*
 * Reaches a search result row's name text view from an Activity, Fragment or
 * AndroidExtensionsBase. Each form ends in findViewByIdCached with the receiver as owner.
 */
package kotlinx.android.synthetic.main.cp_item_search_result_listview

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.tv_item_result_listview_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_item_result_listview_name)

val Fragment.tv_item_result_listview_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_item_result_listview_name)

val AndroidExtensionsBase.tv_item_result_listview_name
    get() = findViewByIdCached<TextView>(this, R.id.tv_item_result_listview_name)
