/*
 * Exposes the widgets of one layout as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers, each keyed by an id from the house module's R. Each view gets
 * three getters: the Activity and Fragment forms cast the receiver to AndroidExtensionsBase and
 * then make the same call of e, passing the receiver itself and the id. The AndroidExtensionsBase
 * form makes that call directly.
 */
package kotlinx.android.synthetic.main.poup_rent_type

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The as-cast throws ClassCastException on first read when the Activity does not implement
 * AndroidExtensionsBase. Otherwise the Activity itself goes to e along with the id.
 */
val Activity.btn_filter_clean
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.btn_filter_clean)

/**
 * A Fragment must implement AndroidExtensionsBase in the same way, or this getter fails at the
 * cast.
 */
val Fragment.btn_filter_clean
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.btn_filter_clean)

/**
 * Receivers that already are AndroidExtensionsBase skip the cast and pass themselves as the first
 * argument of e.
 */
val AndroidExtensionsBase.btn_filter_clean
    get() = e<TextView>(this, R.id.btn_filter_clean)

val Activity.btn_filter_sure
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_filter_sure)

val Fragment.btn_filter_sure
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_filter_sure)

val AndroidExtensionsBase.btn_filter_sure
    get() = e<Button>(this, R.id.btn_filter_sure)

val Activity.cb_hezu
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_hezu)

val Fragment.cb_hezu
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_hezu)

val AndroidExtensionsBase.cb_hezu
    get() = e<CheckBox>(this, R.id.cb_hezu)

val Activity.cb_pinpaigongyu
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_pinpaigongyu)

val Fragment.cb_pinpaigongyu
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_pinpaigongyu)

val AndroidExtensionsBase.cb_pinpaigongyu
    get() = e<CheckBox>(this, R.id.cb_pinpaigongyu)

val Activity.cb_zhengzu
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_zhengzu)

val Fragment.cb_zhengzu
    get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_zhengzu)

val AndroidExtensionsBase.cb_zhengzu
    get() = e<CheckBox>(this, R.id.cb_zhengzu)

/**
 * Typed as plain View, so callers get only base View members here without a further cast.
 */
val Activity.house_rent_type_cover
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.house_rent_type_cover)

val Fragment.house_rent_type_cover
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.house_rent_type_cover)

val AndroidExtensionsBase.house_rent_type_cover
    get() = e<View>(this, R.id.house_rent_type_cover)
