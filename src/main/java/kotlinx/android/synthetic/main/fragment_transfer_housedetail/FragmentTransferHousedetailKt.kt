/*
 * Exposes bottom_panel from an Activity, a Fragment or an AndroidExtensionsBase. All three forms
 * pass their receiver and the same id to e and return its result.
 */
package kotlinx.android.synthetic.main.fragment_transfer_housedetail

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.bottom_panel: LinearLayout?
  get() {
    // The cast throws ClassCastException when the Activity does not also implement
    // AndroidExtensionsBase, so there is no null fallback for that case.
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.bottom_panel)
  }

public val Fragment.bottom_panel: LinearLayout?
  get() {
    // The Fragment itself, not its view, is handed to e as base, the same way the Activity form
    // does it.
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.bottom_panel)
  }

public val AndroidExtensionsBase.bottom_panel: LinearLayout?
  get() = e<LinearLayout>(this, R.id.bottom_panel)
