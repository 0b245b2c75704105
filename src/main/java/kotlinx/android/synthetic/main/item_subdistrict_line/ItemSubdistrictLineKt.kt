/*
 * Typed getters for the tvText TextView on Activity, Fragment and AndroidExtensionsBase receivers,
 * with the id taken from the imported R class.
 */
package kotlinx.android.synthetic.main.item_subdistrict_line

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.tvText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvText) as TextView
  }

public val Fragment.tvText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // A Fragment that does not implement AndroidExtensionsBase fails this cast when the property
    // is read.
    return base.e(base, R.id.tvText) as TextView
  }

public val AndroidExtensionsBase.tvText: TextView
  get() = e(this, R.id.tvText) as TextView
