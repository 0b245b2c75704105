/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the fee name and amount TextViews
 * by id. The Activity and Fragment versions cast the receiver to AndroidExtensionsBase and pass it
 * to e, so all three forms reach one lookup.
 */
package kotlinx.android.synthetic.main.bill_info_detail_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.tv_fee_name
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_fee_name) }

val Activity.tv_amount
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_amount) }

val Fragment.tv_fee_name
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_fee_name) }

val Fragment.tv_amount
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_amount) }

val AndroidExtensionsBase.tv_fee_name
  get() = e<TextView>(this, R.id.tv_fee_name)

val AndroidExtensionsBase.tv_amount
  get() = e<TextView>(this, R.id.tv_amount)
