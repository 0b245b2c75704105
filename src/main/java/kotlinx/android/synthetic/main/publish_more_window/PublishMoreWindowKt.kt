/*
 * Offers llFindHouse and llFindPeople LinearLayouts on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase, so they throw ClassCastException on any other instance. Each getter then
 * passes that same object to e with a coremodule R id and casts the result to LinearLayout.
 */
package kotlinx.android.synthetic.main.publish_more_window

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.llFindHouse: LinearLayout
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.llFindHouse) as LinearLayout
  }

public val Fragment.llFindHouse: LinearLayout
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.llFindHouse) as LinearLayout
  }

public val Activity.llFindPeople: LinearLayout
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.llFindPeople) as LinearLayout
  }

public val Fragment.llFindPeople: LinearLayout
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.llFindPeople) as LinearLayout
  }

/**
 * The receiver is already an AndroidExtensionsBase, so there is no receiver cast and only the
 * LinearLayout cast can fail.
 */
public val AndroidExtensionsBase.llFindHouse: LinearLayout
  get() {
      return e(this, R.id.llFindHouse) as LinearLayout
  }

public val AndroidExtensionsBase.llFindPeople: LinearLayout
  get() {
      return e(this, R.id.llFindPeople) as LinearLayout
  }
