/*
 * Exposes the checkout list item's two text views to Activity, Fragment and AndroidExtensionsBase
 * receivers. The Activity and Fragment getters cast themselves to AndroidExtensionsBase and pass
 * the id to its e, so all three paths end in the same call.
 */
package kotlinx.android.synthetic.main.check_out_list_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.item_amount: TextView?
  get() {
    // This cast is unchecked, so an Activity that is not an AndroidExtensionsBase throws
    // ClassCastException here rather than returning null.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_amount)
  }

public val Fragment.item_amount: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_amount)
  }

public val Activity.item_fee_name: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_fee_name)
  }

public val Fragment.item_fee_name: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.item_fee_name)
  }

public val AndroidExtensionsBase.item_amount: TextView?
  get() = e(this, R.id.item_amount)

public val AndroidExtensionsBase.item_fee_name: TextView?
  get() = e(this, R.id.item_fee_name)
