/*
 * Exposes the views of the electric_pay_item layout as read-only extension properties, each id in
 * three forms: on Activity, on Fragment and on AndroidExtensionsBase. The ids come from the
 * lifemodule R class. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase
 * and hand it with the id to e, while the third form calls e directly. The type argument given to
 * e fixes the property's type, so it has to match the widget class declared for that id in the
 * layout.
 */
package kotlinx.android.synthetic.main.electric_pay_item

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Like every Activity getter below, this one throws ClassCastException when the activity does not
 * implement AndroidExtensionsBase, and nothing checks this first.
 */
val Activity.tv_configure_wifi: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_configure_wifi)

/**
 * The Fragment form works the same way, with the fragment itself passed as the receiver.
 */
val Fragment.tv_configure_wifi: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_configure_wifi)

/**
 * Receivers already typed as AndroidExtensionsBase skip the cast, so this form cannot fail on it.
 */
val AndroidExtensionsBase.tv_configure_wifi: TextView
    get() = e<TextView>(this, R.id.tv_configure_wifi)

val Activity.refresh_tv: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.refresh_tv)

val Fragment.refresh_tv: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.refresh_tv)

val AndroidExtensionsBase.refresh_tv: TextView
    get() = e<TextView>(this, R.id.refresh_tv)

val Activity.refreshTime_tv: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.refreshTime_tv)

val Fragment.refreshTime_tv: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.refreshTime_tv)

val AndroidExtensionsBase.refreshTime_tv: TextView
    get() = e<TextView>(this, R.id.refreshTime_tv)

val Activity.ammeter_status: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.ammeter_status)

val Fragment.ammeter_status: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.ammeter_status)

val AndroidExtensionsBase.ammeter_status: TextView
    get() = e<TextView>(this, R.id.ammeter_status)

/**
 * electric_ll is read as a LinearLayout, the only one in this set, so changing its tag in the
 * layout means changing the type here in all three forms.
 */
val Activity.electric_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.electric_ll)

val Fragment.electric_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.electric_ll)

val AndroidExtensionsBase.electric_ll: LinearLayout
    get() = e<LinearLayout>(this, R.id.electric_ll)

val Activity.tv_electric_detail: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_electric_detail)

val Fragment.tv_electric_detail: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_electric_detail)

val AndroidExtensionsBase.tv_electric_detail: TextView
    get() = e<TextView>(this, R.id.tv_electric_detail)

val Activity.current_value: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.current_value)

val Fragment.current_value: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.current_value)

val AndroidExtensionsBase.current_value: TextView
    get() = e<TextView>(this, R.id.current_value)

val Activity.tv_rest_electric: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_rest_electric)

val Fragment.tv_rest_electric: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_rest_electric)

val AndroidExtensionsBase.tv_rest_electric: TextView
    get() = e<TextView>(this, R.id.tv_rest_electric)

/**
 * et_electric_charge is typed EditText, so callers get its editable text and input methods without
 * a further cast.
 */
val Activity.et_electric_charge: EditText
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_electric_charge)

val Fragment.et_electric_charge: EditText
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_electric_charge)

val AndroidExtensionsBase.et_electric_charge: EditText
    get() = e<EditText>(this, R.id.et_electric_charge)

/**
 * The three tag TextViews follow the same pattern, and since each has its own id, each property
 * makes its own call to e.
 */
val Activity.tv_fifty_tag: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_fifty_tag)

val Fragment.tv_fifty_tag: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_fifty_tag)

val AndroidExtensionsBase.tv_fifty_tag: TextView
    get() = e<TextView>(this, R.id.tv_fifty_tag)

val Activity.tv_hundred_tag: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_hundred_tag)

val Fragment.tv_hundred_tag: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_hundred_tag)

val AndroidExtensionsBase.tv_hundred_tag: TextView
    get() = e<TextView>(this, R.id.tv_hundred_tag)

val Activity.tv_twenty_tag: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_twenty_tag)

val Fragment.tv_twenty_tag: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_twenty_tag)

val AndroidExtensionsBase.tv_twenty_tag: TextView
    get() = e<TextView>(this, R.id.tv_twenty_tag)

/**
 * charge_content is a FlexboxLayout from the com.google.android.flexbox library, so that library
 * must be on this module's classpath for the file to compile.
 */
val Activity.charge_content: FlexboxLayout
    get() = (this as AndroidExtensionsBase).e<FlexboxLayout>(this, R.id.charge_content)

val Fragment.charge_content: FlexboxLayout
    get() = (this as AndroidExtensionsBase).e<FlexboxLayout>(this, R.id.charge_content)

val AndroidExtensionsBase.charge_content: FlexboxLayout
    get() = e<FlexboxLayout>(this, R.id.charge_content)
