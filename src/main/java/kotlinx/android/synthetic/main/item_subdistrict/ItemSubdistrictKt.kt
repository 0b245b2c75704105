/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a typed getter for the
 * tv_subdistrict_name TextView, each routing the receiver and the id through e.
 */
package kotlinx.android.synthetic.main.item_subdistrict

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_subdistrict_name: TextView
  get() {
    // The receiver must implement AndroidExtensionsBase; for any other Activity this cast throws
    // on first access.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_subdistrict_name) as TextView
  }

public val Fragment.tv_subdistrict_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_subdistrict_name) as TextView
  }

public val AndroidExtensionsBase.tv_subdistrict_name: TextView
  get() = e(this, R.id.tv_subdistrict_name) as TextView
