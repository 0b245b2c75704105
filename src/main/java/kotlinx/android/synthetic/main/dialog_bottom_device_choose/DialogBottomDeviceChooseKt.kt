/*
 * Gives Activity and Fragment typed access to the device-choose sheet's cancel and decide buttons,
 * its list and its title. Public getters cast the receiver to AndroidExtensionsBase and forward to
 * private inline properties that call findViewByIdCached with findmatemodule ids.
 */
package kotlinx.android.synthetic.main.dialog_bottom_device_choose

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

/**
 * These property names also exist in the data picker package, so the chosen import decides which
 * set of accessors a caller gets, though both resolve the same R ids.
 */
private inline val AndroidExtensionsBase.btn_dialog_date_cancel
  get() = findViewByIdCached<Button>(this, R.id.btn_dialog_date_cancel)

public val Activity.btn_dialog_date_cancel
  get() = (this as AndroidExtensionsBase).btn_dialog_date_cancel

public val Fragment.btn_dialog_date_cancel
  get() = (this as AndroidExtensionsBase).btn_dialog_date_cancel

private inline val AndroidExtensionsBase.btn_dialog_date_decide
  get() = findViewByIdCached<Button>(this, R.id.btn_dialog_date_decide)

public val Activity.btn_dialog_date_decide
  get() = (this as AndroidExtensionsBase).btn_dialog_date_decide

public val Fragment.btn_dialog_date_decide
  get() = (this as AndroidExtensionsBase).btn_dialog_date_decide

private inline val AndroidExtensionsBase.rv
  get() = findViewByIdCached<RecyclerView>(this, R.id.rv)

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
public val Activity.rv
  get() = (this as AndroidExtensionsBase).rv

public val Fragment.rv
  get() = (this as AndroidExtensionsBase).rv

private inline val AndroidExtensionsBase.tvTitle
  get() = findViewByIdCached<TextView>(this, R.id.tvTitle)

public val Activity.tvTitle
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle
  get() = (this as AndroidExtensionsBase).tvTitle
