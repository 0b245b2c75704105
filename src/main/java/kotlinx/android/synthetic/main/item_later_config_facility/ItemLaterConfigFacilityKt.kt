/*
 * Gives an Activity or Fragment typed access to the later-config facility item: a divider, an info
 * LinearLayout and five text views. Every public getter casts its host to AndroidExtensionsBase,
 * which fails with ClassCastException for a host that does not implement it. It then forwards to a
 * private property that passes the host and a lifemodule R id to e. The Activity getter and the
 * Fragment getter for one name both reach the same private property, so that property is the only
 * place to change the id or the type.
 */
package kotlinx.android.synthetic.main.item_later_config_facility

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * This is typed only as View, so the layout may put any widget class under R.id.divider without
 * making this property fail a cast.
 */
public val Activity.divider: View
  get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).divider

/**
 * This is the only container type in the file, so the widget under this id must be a LinearLayout
 * or one of its subclasses.
 */
public val Activity.ll_later_config_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_later_config_info

public val Fragment.ll_later_config_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_later_config_info

public val Activity.tv_facility_config_info: TextView
  get() = (this as AndroidExtensionsBase).tv_facility_config_info

public val Fragment.tv_facility_config_info: TextView
  get() = (this as AndroidExtensionsBase).tv_facility_config_info

public val Activity.tv_facility_name: TextView
  get() = (this as AndroidExtensionsBase).tv_facility_name

public val Fragment.tv_facility_name: TextView
  get() = (this as AndroidExtensionsBase).tv_facility_name

public val Activity.tv_facility_remark: TextView
  get() = (this as AndroidExtensionsBase).tv_facility_remark

public val Fragment.tv_facility_remark: TextView
  get() = (this as AndroidExtensionsBase).tv_facility_remark

public val Activity.tv_later_config_facility_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_later_config_facility_tip

public val Fragment.tv_later_config_facility_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_later_config_facility_tip

public val Activity.tv_no_later_config_facility: TextView
  get() = (this as AndroidExtensionsBase).tv_no_later_config_facility

public val Fragment.tv_no_later_config_facility: TextView
  get() = (this as AndroidExtensionsBase).tv_no_later_config_facility

// Cached lookups through the host, shared by the Activity and Fragment accessors
private val AndroidExtensionsBase.divider: View
  inline get() = e<View>(this, R.id.divider)

private val AndroidExtensionsBase.ll_later_config_info: LinearLayout
  inline get() = e<LinearLayout>(this, R.id.ll_later_config_info)

private val AndroidExtensionsBase.tv_facility_config_info: TextView
  inline get() = e<TextView>(this, R.id.tv_facility_config_info)

private val AndroidExtensionsBase.tv_facility_name: TextView
  inline get() = e<TextView>(this, R.id.tv_facility_name)

private val AndroidExtensionsBase.tv_facility_remark: TextView
  inline get() = e<TextView>(this, R.id.tv_facility_remark)

private val AndroidExtensionsBase.tv_later_config_facility_tip: TextView
  inline get() = e<TextView>(this, R.id.tv_later_config_facility_tip)

private val AndroidExtensionsBase.tv_no_later_config_facility: TextView
  /**
   * This is the last of the seven private properties. Adding a widget needs a new property here,
   * plus matching Activity and Fragment getters above it.
   */
  inline get() = e<TextView>(this, R.id.tv_no_later_config_facility)
