/*
 * Adds the revise-account layout's container and toolbar as typed properties on Activity, Fragment
 * and AndroidExtensionsBase receivers, all passing ids from the user module's R to e. The Activity
 * and Fragment forms cast the receiver first, so they work only on hosts that also implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_revise_account

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.usermodule.R

// Views are looked up through the owner's cached lookup on AndroidExtensionsBase.
public val Activity.fl_container: FrameLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.fl_container)

public val Fragment.fl_container: FrameLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.fl_container)

public val Activity.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/**
 * This form has no cast, for callers already typed as AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.fl_container: FrameLayout
  get() = e(this, R.id.fl_container)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = e(this, R.id.tool_bar)
