/*
 * Gives an Activity, a Fragment or an AndroidExtensionsBase direct access to four widgets of the
 * change-password screen, each read by resource id through findViewByIdCached. The Activity and
 * Fragment forms first cast the receiver to AndroidExtensionsBase, so they work only on hosts that
 * implement it and throw ClassCastException on any other host. All three forms of one property
 * share a JVM name and differ only by receiver type, so on the JVM they become overloads.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_change_password

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.etPassword: EditText
  @JvmName(name = "getEtPassword")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.etPassword)

/**
 * Use this form when the caller is already typed as AndroidExtensionsBase, so no cast is needed.
 */
public val AndroidExtensionsBase.etPassword: EditText
  @JvmName(name = "getEtPassword")
  get() = findViewByIdCached(this, R.id.etPassword)

public val Fragment.etPassword: EditText
  @JvmName(name = "getEtPassword")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.etPassword)

public val Activity.tvAddress: TextView
  @JvmName(name = "getTvAddress")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAddress)

public val AndroidExtensionsBase.tvAddress: TextView
  @JvmName(name = "getTvAddress")
  get() = findViewByIdCached(this, R.id.tvAddress)

public val Fragment.tvAddress: TextView
  @JvmName(name = "getTvAddress")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvAddress)

/**
 * The id tool_bar is the only one in this file whose name differs from its property name, so
 * renaming the property does not touch the layout.
 */
public val Activity.toolBar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val AndroidExtensionsBase.toolBar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() = findViewByIdCached(this, R.id.tool_bar)

public val Fragment.toolBar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val Activity.bltTvNextStep: BltTextView
  @JvmName(name = "getBltTvNextStep")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvNextStep)

public val AndroidExtensionsBase.bltTvNextStep: BltTextView
  @JvmName(name = "getBltTvNextStep")
  get() = findViewByIdCached(this, R.id.bltTvNextStep)

public val Fragment.bltTvNextStep: BltTextView
  @JvmName(name = "getBltTvNextStep")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvNextStep)
