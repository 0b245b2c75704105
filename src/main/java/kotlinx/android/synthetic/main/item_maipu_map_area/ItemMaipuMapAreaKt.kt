/*
 * Declares text1 as a BLTextView for one layout, on Activity, Fragment and AndroidExtensionsBase
 * receivers. Its package differs from the other text1 accessors, so the import chosen decides
 * which id and type apply.
 */
package kotlinx.android.synthetic.main.item_maipu_map_area

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public inline val Activity.text1: BLTextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.text1)
  }

public inline val Fragment.text1: BLTextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.text1)
  }

public inline val AndroidExtensionsBase.text1: BLTextView
  get() = this.e(this, R.id.text1)
