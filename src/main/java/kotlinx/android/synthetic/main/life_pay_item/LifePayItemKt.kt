/*
 * Gives the life pay item's fee amount and fee name inputs, the divider and row container beside
 * them, and its SimpleDraweeView photo as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter computes its value on each read by calling
 * findViewByIdCached with the receiver and the lifemodule id. Nothing is stored in these
 * properties.
 */
package kotlinx.android.synthetic.main.life_pay_item

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The Activity and Fragment forms, here and below, need the receiver to also implement
 * AndroidExtensionsBase. Otherwise the as cast throws ClassCastException.
 */
val Activity.et_fee_amount: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_fee_amount)
val Fragment.et_fee_amount: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_fee_amount)
val AndroidExtensionsBase.et_fee_amount: EditText
    get() = findViewByIdCached(this, R.id.et_fee_amount)
val Activity.et_fee_name: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_fee_name)
val Fragment.et_fee_name: EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_fee_name)
val AndroidExtensionsBase.et_fee_name: EditText
    get() = findViewByIdCached(this, R.id.et_fee_name)
val Activity.fee_name_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fee_name_divider)
val Fragment.fee_name_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fee_name_divider)
val AndroidExtensionsBase.fee_name_divider: View
    get() = findViewByIdCached(this, R.id.fee_name_divider)
val Activity.fee_name_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fee_name_ll)
val Fragment.fee_name_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fee_name_ll)
val AndroidExtensionsBase.fee_name_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.fee_name_ll)
/**
 * This property is typed as Fresco's SimpleDraweeView rather than a plain ImageView, so callers
 * get its image-loading methods directly.
 */
val Activity.life_pay_photo: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.life_pay_photo)
val Fragment.life_pay_photo: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.life_pay_photo)
val AndroidExtensionsBase.life_pay_photo: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.life_pay_photo)
