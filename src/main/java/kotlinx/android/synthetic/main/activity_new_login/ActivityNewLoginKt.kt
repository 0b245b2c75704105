/*
 * Gives every view of the new login layout three typed accessors, one each on Activity, Fragment
 * and AndroidExtensionsBase, all with the same name and element type. The Activity and Fragment
 * forms cast their receiver to AndroidExtensionsBase and then follow the same path as the third
 * form. Each lookup goes through findViewByIdCached with the receiver passed as the owner, so the
 * owner's implementation controls how results are found and kept. The ids come from the user
 * module's R class. If a view's class changes in the layout, all three accessors for that id need
 * the new type together.
 */
package kotlinx.android.synthetic.main.activity_new_login

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.usermodule.R

/**
 * The `as` cast is checked, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read of any property in this file.
 */
public val Activity.tv_login_psw
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_login_psw)

/**
 * For a Fragment the same cast rule holds, and the fragment itself, not its host activity, is
 * passed as the owner to findViewByIdCached.
 */
public val Fragment.tv_login_psw
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_login_psw)

/**
 * This form needs no cast, so code already typed as AndroidExtensionsBase reaches the same lookup
 * directly.
 */
public val AndroidExtensionsBase.tv_login_psw
  get() = findViewByIdCached<BltTextView>(this, R.id.tv_login_psw)

public val Activity.tv_login_voxCode
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_login_voxCode)

public val Fragment.tv_login_voxCode
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_login_voxCode)

public val AndroidExtensionsBase.tv_login_voxCode
  get() = findViewByIdCached<TextView>(this, R.id.tv_login_voxCode)

public val Activity.tv_permissions
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_permissions)

public val Fragment.tv_permissions
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_permissions)

public val AndroidExtensionsBase.tv_permissions
  get() = findViewByIdCached<TextView>(this, R.id.tv_permissions)

/**
 * The type parameter only tells the lookup what to return. If the layout declares a different
 * class for this id, the caller fails when it uses the value.
 */
public val Activity.tv_title
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

public val Fragment.tv_title
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

public val AndroidExtensionsBase.tv_title
  get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

/**
 * This is typed as plain View, so any widget with this id matches and no specific class is
 * required.
 */
public val Activity.view_line
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_line)

public val Fragment.view_line
  get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_line)

public val AndroidExtensionsBase.view_line
  get() = findViewByIdCached<View>(this, R.id.view_line)

/**
 * Two checkbox ids sit next to each other here. Their accessors differ only in the id they pass,
 * so a mix-up between them is not caught at compile time.
 */
public val Activity.cb_agree
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_agree)

public val Fragment.cb_agree
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_agree)

public val AndroidExtensionsBase.cb_agree
  get() = findViewByIdCached<CheckBox>(this, R.id.cb_agree)

public val Activity.cb_permissions
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_permissions)

public val Fragment.cb_permissions
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CheckBox>(this, R.id.cb_permissions)

public val AndroidExtensionsBase.cb_permissions
  get() = findViewByIdCached<CheckBox>(this, R.id.cb_permissions)

/**
 * This returns the EditText itself, not its text, so callers read and write the content through
 * the widget's own methods.
 */
public val Activity.et_mobile
  get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.et_mobile)

public val Fragment.et_mobile
  get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.et_mobile)

public val AndroidExtensionsBase.et_mobile
  get() = findViewByIdCached<EditText>(this, R.id.et_mobile)

public val Activity.iv_close
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_close)

public val Fragment.iv_close
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_close)

public val AndroidExtensionsBase.iv_close
  get() = findViewByIdCached<ImageView>(this, R.id.iv_close)

public val Activity.rl_close
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.rl_close)

public val Fragment.rl_close
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.rl_close)

public val AndroidExtensionsBase.rl_close
  get() = findViewByIdCached<RelativeLayout>(this, R.id.rl_close)

public val Activity.tv_agreement
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_agreement)

public val Fragment.tv_agreement
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_agreement)

public val AndroidExtensionsBase.tv_agreement
  get() = findViewByIdCached<TextView>(this, R.id.tv_agreement)

/**
 * This id uses the same BltTextView type as tv_login_psw and tv_login_one_step, and it follows the
 * same three-accessor pattern.
 */
public val Activity.tv_get_code
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_get_code)

public val Fragment.tv_get_code
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_get_code)

public val AndroidExtensionsBase.tv_get_code
  get() = findViewByIdCached<BltTextView>(this, R.id.tv_get_code)

public val Activity.tv_input_code
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_input_code)

public val Fragment.tv_input_code
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_input_code)

public val AndroidExtensionsBase.tv_input_code
  get() = findViewByIdCached<TextView>(this, R.id.tv_input_code)

/**
 * As with every pair in this file, the Activity form needs its receiver to implement
 * AndroidExtensionsBase.
 */
public val Activity.tv_login_one_step
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_login_one_step)

public val Fragment.tv_login_one_step
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_login_one_step)

/**
 * This is the last accessor in the file. Adding a new view id means repeating this triple with the
 * matching type for all three receivers.
 */
public val AndroidExtensionsBase.tv_login_one_step
  get() = findViewByIdCached<BltTextView>(this, R.id.tv_login_one_step)
