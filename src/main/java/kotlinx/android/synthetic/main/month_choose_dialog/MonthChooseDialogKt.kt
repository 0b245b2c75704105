/*
 * Exposes three widgets, two TextViews and a GridView, on Activity, Fragment and
 * AndroidExtensionsBase receivers, using ids from the life module's R. Each property hands off to
 * e on AndroidExtensionsBase, and the Activity and Fragment receivers are cast to that type first.
 */
package kotlinx.android.synthetic.main.month_choose_dialog

import android.app.Activity
import android.widget.GridView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.choose_month_cancel: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.choose_month_cancel)

/**
 * A Fragment receiver must itself implement AndroidExtensionsBase, because the cast applies to the
 * Fragment and not to its host Activity.
 */
public val Fragment.choose_month_cancel: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.choose_month_cancel)

public val AndroidExtensionsBase.choose_month_cancel: TextView
  get() = e(this, R.id.choose_month_cancel)

public val Activity.choose_month_confirm: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.choose_month_confirm)

public val Fragment.choose_month_confirm: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.choose_month_confirm)

public val AndroidExtensionsBase.choose_month_confirm: TextView
  get() = e(this, R.id.choose_month_confirm)

public val Activity.choose_month_grid: GridView
  get() = (this as AndroidExtensionsBase).e(this, R.id.choose_month_grid)

public val Fragment.choose_month_grid: GridView
  get() = (this as AndroidExtensionsBase).e(this, R.id.choose_month_grid)

/**
 * Like its siblings, this form needs no cast, because the receiver's type already provides e.
 */
public val AndroidExtensionsBase.choose_month_grid: GridView
  get() = e(this, R.id.choose_month_grid)
