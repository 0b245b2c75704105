/*
 * Exposes eight views as nullable extension properties: two BltSwitch widgets, four TextViews and
 * two plain Views. Each one is declared for Activity, Fragment and AndroidExtensionsBase
 * receivers. All of them resolve through findViewByIdCached, using the receiver and an id from the
 * minemodule import, and the Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase first. No getter has a backing field, so each read performs the lookup
 * again rather than reusing an earlier result.
 */
package kotlinx.android.synthetic.main.head_view_private_set

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.BltSwitch
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, and every
 * Activity property in this file shares that precondition.
 */
public val Activity.bltSwitchMsg: BltSwitch?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltSwitch>(this, R.id.bltSwitchMsg)

/**
 * Has the same cast precondition as the Activity form, applied to the Fragment, and every Fragment
 * property here depends on it.
 */
public val Fragment.bltSwitchMsg: BltSwitch?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltSwitch>(this, R.id.bltSwitchMsg)

public val Activity.bltSwitchRec: BltSwitch?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltSwitch>(this, R.id.bltSwitchRec)

public val Fragment.bltSwitchRec: BltSwitch?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltSwitch>(this, R.id.bltSwitchRec)

public val Activity.tv_msg_content: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_msg_content)

public val Fragment.tv_msg_content: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_msg_content)

public val Activity.tv_msg_title: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_msg_title)

public val Fragment.tv_msg_title: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_msg_title)

public val Activity.tv_rec_content: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_rec_content)

public val Fragment.tv_rec_content: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_rec_content)

public val Activity.tv_rec_title: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_rec_title)

public val Fragment.tv_rec_title: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_rec_title)

/**
 * Typed as plain View, so any widget under this id fits the declared type, and callers only get
 * View members without a cast of their own.
 */
public val Activity.view_msg_line: View?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_msg_line)

public val Fragment.view_msg_line: View?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_msg_line)

public val Activity.view_space: View?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_space)

public val Fragment.view_space: View?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_space)

/**
 * Needs no cast, unlike the Activity and Fragment forms; these cover any other
 * AndroidExtensionsBase receiver with the same ids from com.bradevik.elvalio.minemodule.R.
 */
public val AndroidExtensionsBase.bltSwitchMsg: BltSwitch?
  get() = findViewByIdCached<BltSwitch>(this, R.id.bltSwitchMsg)

/**
 * Like bltSwitchMsg above, this needs an AndroidExtensionsBase receiver, and its BltSwitch type
 * has to match the Activity and Fragment forms of the same property.
 */
public val AndroidExtensionsBase.bltSwitchRec: BltSwitch?
  get() = findViewByIdCached<BltSwitch>(this, R.id.bltSwitchRec)

public val AndroidExtensionsBase.tv_msg_content: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_msg_content)

public val AndroidExtensionsBase.tv_msg_title: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_msg_title)

public val AndroidExtensionsBase.tv_rec_content: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_rec_content)

public val AndroidExtensionsBase.tv_rec_title: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_rec_title)

/**
 * Uses the plain View type again, matching the Activity and Fragment forms of view_msg_line and
 * view_space.
 */
public val AndroidExtensionsBase.view_msg_line: View?
  get() = findViewByIdCached<View>(this, R.id.view_msg_line)

public val AndroidExtensionsBase.view_space: View?
  get() = findViewByIdCached<View>(this, R.id.view_space)
