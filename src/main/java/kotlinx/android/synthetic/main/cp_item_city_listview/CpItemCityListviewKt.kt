/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase access to the letter and name text
 * views of a city list row. All three receiver forms end in findViewByIdCached, with the receiver
 * itself passed as the lookup owner.
 */
package kotlinx.android.synthetic.main.cp_item_city_listview

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment forms cast themselves to AndroidExtensionsBase, so they throw
 * ClassCastException unless the receiver implements it.
 */
val Activity.tv_item_city_listview_letter
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_item_city_listview_letter)

val Fragment.tv_item_city_listview_letter
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_item_city_listview_letter)

val AndroidExtensionsBase.tv_item_city_listview_letter
    get() = findViewByIdCached<TextView>(this, R.id.tv_item_city_listview_letter)

val Activity.tv_item_city_listview_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_item_city_listview_name)

val Fragment.tv_item_city_listview_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_item_city_listview_name)

val AndroidExtensionsBase.tv_item_city_listview_name
    get() = findViewByIdCached<TextView>(this, R.id.tv_item_city_listview_name)
