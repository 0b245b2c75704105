/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a tv_know TextView, reached through
 * e on an AndroidExtensionsBase. The first two forms cast their receiver to that type first, and
 * every form casts the result to TextView.
 */
package kotlinx.android.synthetic.main.publish_house_success

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.tv_know: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tv_know) as TextView
  }

public val Fragment.tv_know: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tv_know) as TextView
  }

public val AndroidExtensionsBase.tv_know: TextView
  get() {
      return e(this, R.id.tv_know) as TextView
  }
