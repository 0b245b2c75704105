/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the identity
 * info views: two EditText fields, two LinearLayout containers and one TextView. Each name has
 * three forms. The Activity and Fragment forms cast to AndroidExtensionsBase and pass themselves
 * plus the id to e, so callers must implement that type.
 */
package kotlinx.android.synthetic.main.identify_info

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * If the receiver is not an AndroidExtensionsBase, the cast fails with ClassCastException before
 * any lookup runs.
 */
val Activity.et_lease_Id_num
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_lease_Id_num)

val Fragment.et_lease_Id_num
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_lease_Id_num)

/**
 * This form needs no cast, so it fits code whose receiver is already typed as
 * AndroidExtensionsBase.
 */
val AndroidExtensionsBase.et_lease_Id_num
    get() = this.e<EditText>(this, R.id.et_lease_Id_num)

val Activity.et_lease_name
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_lease_name)

val Fragment.et_lease_name
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_lease_name)

val AndroidExtensionsBase.et_lease_name
    get() = this.e<EditText>(this, R.id.et_lease_name)

val Activity.lease_rent_ll
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lease_rent_ll)

val Fragment.lease_rent_ll
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lease_rent_ll)

val AndroidExtensionsBase.lease_rent_ll
    get() = this.e<LinearLayout>(this, R.id.lease_rent_ll)

val Activity.lease_rent_way_ll
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lease_rent_way_ll)

val Fragment.lease_rent_way_ll
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lease_rent_way_ll)

val AndroidExtensionsBase.lease_rent_way_ll
    get() = this.e<LinearLayout>(this, R.id.lease_rent_way_ll)

val Activity.tv_lanlord_price
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_lanlord_price)

val Fragment.tv_lanlord_price
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_lanlord_price)

val AndroidExtensionsBase.tv_lanlord_price
    get() = this.e<TextView>(this, R.id.tv_lanlord_price)
