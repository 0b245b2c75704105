/*
 * Exposes the rvData list on activities, fragments and AndroidExtensionsBase receivers, each
 * resolving R.id.rvData from the house module through e.
 */
package kotlinx.android.synthetic.main.dialog_commute_price_filter

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.rvData: RecyclerView
  get() {
    // Fails with ClassCastException on an activity that does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvData)
  }

val Fragment.rvData: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvData)
  }

val AndroidExtensionsBase.rvData: RecyclerView
  get() {
    return e(this, R.id.rvData)
  }
