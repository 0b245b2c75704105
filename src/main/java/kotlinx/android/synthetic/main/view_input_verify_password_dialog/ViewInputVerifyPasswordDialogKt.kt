/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable properties for six
 * views of the verify-password dialog layout, keyed by ids from the imported R class. Every getter
 * goes through e on an AndroidExtensionsBase, passing the receiver and the id, and hands back the
 * result as the declared view type. The Activity and Fragment forms need the host to implement
 * AndroidExtensionsBase, because an `as` cast throws ClassCastException on first access otherwise.
 * Nothing here holds state.
 */
package kotlinx.android.synthetic.main.view_input_verify_password_dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

// Views are looked up through the host's AndroidExtensionsBase view cache.

public val Activity.et_password: EditText?
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_password)

/**
 * Same lookup as the Activity form, but the Fragment itself, not its activity, must implement
 * AndroidExtensionsBase, and the Fragment is what gets passed to e.
 */
public val Fragment.et_password: EditText?
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_password)

public val Activity.iv_cancel: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_cancel)

public val Fragment.iv_cancel: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_cancel)

public val Activity.tv_forget_password: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_forget_password)

public val Fragment.tv_forget_password: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_forget_password)

public val Activity.tv_sure: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sure)

public val Fragment.tv_sure: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sure)

public val Activity.tv_title: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)

public val Fragment.tv_title: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)

public val Activity.view_split: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_split)

public val Fragment.view_split: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_split)

/**
 * These forms are for receivers already typed as AndroidExtensionsBase, so they call e directly
 * with no cast that could fail.
 */
public val AndroidExtensionsBase.et_password: EditText?
  get() = e(this, R.id.et_password)

public val AndroidExtensionsBase.iv_cancel: ImageView?
  get() = e(this, R.id.iv_cancel)

public val AndroidExtensionsBase.tv_forget_password: TextView?
  get() = e(this, R.id.tv_forget_password)

public val AndroidExtensionsBase.tv_sure: TextView?
  get() = e(this, R.id.tv_sure)

public val AndroidExtensionsBase.tv_title: TextView?
  get() = e(this, R.id.tv_title)

public val AndroidExtensionsBase.view_split: View?
  get() = e(this, R.id.view_split)
