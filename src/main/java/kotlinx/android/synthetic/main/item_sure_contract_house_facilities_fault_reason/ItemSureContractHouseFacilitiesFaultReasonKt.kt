/*
 * Typed getters for the text1 view as a BLTextView on Activity, Fragment and AndroidExtensionsBase
 * receivers, all resolving through e.
 */
package kotlinx.android.synthetic.main.item_sure_contract_house_facilities_fault_reason

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.lifemodule.R

public val Activity.text1: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    // Both casts must hold: the Activity must implement AndroidExtensionsBase, and the view found
    // must be a BLTextView.
    return base.e(base, R.id.text1) as BLTextView
  }

public val Fragment.text1: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.text1) as BLTextView
  }

public val AndroidExtensionsBase.text1: BLTextView
  get() = e(this, R.id.text1) as BLTextView
