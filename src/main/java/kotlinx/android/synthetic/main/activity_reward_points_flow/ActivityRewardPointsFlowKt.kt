/*
 * Exposes each widget of the reward-points-flow layout as a typed property, declared three times:
 * for Activity, Fragment and AndroidExtensionsBase receivers. Every getter passes its receiver and
 * an id from the mine module's R to e. The Activity and Fragment versions cast to
 * AndroidExtensionsBase first, so a host lacking that type fails with ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.activity_reward_points_flow

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

// Views are looked up through the owner's cached lookup on AndroidExtensionsBase.
public val Activity.go_exchange_btn: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.go_exchange_btn)

/**
 * A Fragment receiver is cast the same way, so the fragment class itself, not its host activity,
 * must be an AndroidExtensionsBase.
 */
public val Fragment.go_exchange_btn: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.go_exchange_btn)

public val Activity.no_point_flow_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.no_point_flow_ll)

public val Fragment.no_point_flow_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.no_point_flow_ll)

public val Activity.points_bg: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.points_bg)

public val Fragment.points_bg: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.points_bg)

public val Activity.points_flow_list: ListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.points_flow_list)

public val Fragment.points_flow_list: ListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.points_flow_list)

public val Activity.points_rule: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.points_rule)

public val Fragment.points_rule: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.points_rule)

public val Activity.reward_points_count_tv: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.reward_points_count_tv)

public val Fragment.reward_points_count_tv: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.reward_points_count_tv)

/**
 * tool_bar also exists in the revise-account package with a user-module id, so the import decides
 * which one applies, and the ids come from different R classes.
 */
public val Activity.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/**
 * These receiver forms skip the cast, so they suit code already typed as AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.go_exchange_btn: TextView
  get() = e(this, R.id.go_exchange_btn)

public val AndroidExtensionsBase.no_point_flow_ll: LinearLayout
  get() = e(this, R.id.no_point_flow_ll)

public val AndroidExtensionsBase.points_bg: RelativeLayout
  get() = e(this, R.id.points_bg)

public val AndroidExtensionsBase.points_flow_list: ListView
  get() = e(this, R.id.points_flow_list)

public val AndroidExtensionsBase.points_rule: LinearLayout
  get() = e(this, R.id.points_rule)

public val AndroidExtensionsBase.reward_points_count_tv: TextView
  get() = e(this, R.id.reward_points_count_tv)

/**
 * This is the last of the receiver forms; a new widget needs all three declarations to stay
 * reachable from each receiver.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = e(this, R.id.tool_bar)
