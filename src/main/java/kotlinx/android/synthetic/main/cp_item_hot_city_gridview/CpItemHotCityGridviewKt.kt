/*
 * Resolves the hot city grid item's name text view from an Activity, Fragment or
 * AndroidExtensionsBase through findViewByIdCached. The Activity and Fragment forms must implement
 * AndroidExtensionsBase, or the cast throws.
 */
package kotlinx.android.synthetic.main.cp_item_hot_city_gridview

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.tv_hot_city_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_hot_city_name)

val Fragment.tv_hot_city_name
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_hot_city_name)

val AndroidExtensionsBase.tv_hot_city_name
    get() = findViewByIdCached<TextView>(this, R.id.tv_hot_city_name)
