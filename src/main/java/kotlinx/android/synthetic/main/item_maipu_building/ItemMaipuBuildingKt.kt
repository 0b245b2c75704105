/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the icon and text1
 * views of one layout, using ids from the imported R class. The first two forms cast the receiver
 * to AndroidExtensionsBase before calling its e method, so a receiver that lacks it throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_maipu_building

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public inline val Activity.icon: ImageView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.icon)
  }

public inline val Fragment.icon: ImageView
  get() {
    val _e = this as AndroidExtensionsBase
    return _e.e(_e, R.id.icon)
  }

public inline val AndroidExtensionsBase.icon: ImageView
  get() = this.e(this, R.id.icon)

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
