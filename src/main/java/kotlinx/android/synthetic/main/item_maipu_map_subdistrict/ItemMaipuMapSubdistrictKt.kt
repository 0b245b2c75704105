/*
 * Declares text1 as a plain TextView rather than a BLTextView, on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment forms throw ClassCastException unless
 * the receiver implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_maipu_map_subdistrict

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public inline val Activity.text1: TextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.text1)
  }

public inline val Fragment.text1: TextView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.text1)
  }

public inline val AndroidExtensionsBase.text1: TextView
  get() = this.e(this, R.id.text1)
