/*
 * Exposes the views of the contract-change emergency layout as typed read-only properties, so
 * callers write the view name instead of looking up an id by hand. Each of the twenty resource ids
 * gets three getters: one on Activity, one on Fragment and one on AndroidExtensionsBase. The
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and then make the
 * same call as the base getter, passing the receiver and the id to `e` with the view class as the
 * type argument. No state is kept here, and every read calls `e` again because the getters have no
 * backing field.
 */
package kotlinx.android.synthetic.main.layout_contract_change_emergency

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast is a precondition: if this Activity does not implement AndroidExtensionsBase, the first
 * read throws ClassCastException before `e` is ever called. The Activity itself, not a root view,
 * is passed as the first argument of `e`.
 */
public val Activity.tv_new_emergency_mobile_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_new_emergency_mobile_hint)

/**
 * The Fragment version mirrors the Activity one with the same id and the same cast, so it fails
 * the same way for a Fragment that does not implement AndroidExtensionsBase. The id must stay
 * identical across all three getters of a view.
 */
public val Fragment.tv_new_emergency_mobile_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_new_emergency_mobile_hint)

/**
 * The new-entry name and mobile getters are typed EditText, while their tv_old_ counterparts are
 * TextView. The type argument given to `e` and the declared property type name the same class, so
 * changing a view's class means editing all three getters for that id.
 */
public val Activity.tv_new_emergency_name: EditText
  get() =
      (this as AndroidExtensionsBase).e<EditText>(this, R.id.tv_new_emergency_name)

public val Fragment.tv_new_emergency_name: EditText
  get() =
      (this as AndroidExtensionsBase).e<EditText>(this, R.id.tv_new_emergency_name)

public val Activity.tv_new_emergency_name_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_new_emergency_name_hint)

public val Fragment.tv_new_emergency_name_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_new_emergency_name_hint)

public val Activity.tv_new_emergency_relation: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_new_emergency_relation)

public val Fragment.tv_new_emergency_relation: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_new_emergency_relation)

public val Activity.tv_old_emergency_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_hint)

public val Fragment.tv_old_emergency_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_hint)

public val Activity.tv_old_emergency_mobile: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_mobile)

public val Fragment.tv_old_emergency_mobile: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_mobile)

public val Activity.tv_old_emergency_mobile_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_mobile_hint)

public val Fragment.tv_old_emergency_mobile_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_mobile_hint)

public val Activity.tv_old_emergency_name: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_name)

public val Fragment.tv_old_emergency_name: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_name)

public val Activity.tv_old_emergency_name_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_name_hint)

public val Fragment.tv_old_emergency_name_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_emergency_name_hint)

/**
 * btv_change_tip is the only getter typed with BltTextView, a class imported from the component
 * module, so this file depends on that module as well as on the life module's R class.
 */
public val Activity.btv_change_tip: BltTextView
  get() =
      (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.btv_change_tip)

public val Fragment.btv_change_tip: BltTextView
  get() =
      (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.btv_change_tip)

public val Activity.tv_title_emergency_relation: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title_emergency_relation)

public val Fragment.tv_title_emergency_relation: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title_emergency_relation)

/**
 * The divider getters ask for a plain View, so callers get only View members, such as visibility
 * or layout params, unless they cast further themselves.
 */
public val Activity.divider: View
  get() =
      (this as AndroidExtensionsBase).e<View>(this, R.id.divider)

public val Fragment.divider: View
  get() =
      (this as AndroidExtensionsBase).e<View>(this, R.id.divider)

public val Activity.tv_title_new_emergency_relation: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title_new_emergency_relation)

public val Fragment.tv_title_new_emergency_relation: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title_new_emergency_relation)

public val Activity.divider_one: View
  get() =
      (this as AndroidExtensionsBase).e<View>(this, R.id.divider_one)

public val Fragment.divider_one: View
  get() =
      (this as AndroidExtensionsBase).e<View>(this, R.id.divider_one)

public val Activity.divider_three: View
  get() =
      (this as AndroidExtensionsBase).e<View>(this, R.id.divider_three)

public val Fragment.divider_three: View
  get() =
      (this as AndroidExtensionsBase).e<View>(this, R.id.divider_three)

public val Activity.divider_two: View
  get() =
      (this as AndroidExtensionsBase).e<View>(this, R.id.divider_two)

public val Fragment.divider_two: View
  get() =
      (this as AndroidExtensionsBase).e<View>(this, R.id.divider_two)

public val Activity.tv_change_item: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_change_item)

public val Fragment.tv_change_item: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_change_item)

public val Activity.tv_emergency_relation: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_emergency_relation)

public val Fragment.tv_emergency_relation: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_emergency_relation)

public val Activity.tv_new_emergency_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_new_emergency_hint)

public val Fragment.tv_new_emergency_hint: TextView
  get() =
      (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_new_emergency_hint)

/**
 * This id comes last among the Activity and Fragment getters but first among the base getters
 * below. The order of these top-level declarations has no effect on behaviour.
 */
public val Activity.tv_new_emergency_mobile: EditText
  get() =
      (this as AndroidExtensionsBase).e<EditText>(this, R.id.tv_new_emergency_mobile)

public val Fragment.tv_new_emergency_mobile: EditText
  get() =
      (this as AndroidExtensionsBase).e<EditText>(this, R.id.tv_new_emergency_mobile)

/**
 * The AndroidExtensionsBase getters need no cast, so they work on any receiver that implements
 * AndroidExtensionsBase directly, whether or not it is an Activity or a Fragment. The receiver is
 * passed through to `e` unchanged.
 */
public val AndroidExtensionsBase.tv_new_emergency_mobile: EditText
  get() =
      e<EditText>(this, R.id.tv_new_emergency_mobile)

public val AndroidExtensionsBase.tv_new_emergency_mobile_hint: TextView
  get() =
      e<TextView>(this, R.id.tv_new_emergency_mobile_hint)

public val AndroidExtensionsBase.tv_new_emergency_name: EditText
  get() =
      e<EditText>(this, R.id.tv_new_emergency_name)

public val AndroidExtensionsBase.tv_new_emergency_name_hint: TextView
  get() =
      e<TextView>(this, R.id.tv_new_emergency_name_hint)

public val AndroidExtensionsBase.tv_new_emergency_relation: TextView
  get() =
      e<TextView>(this, R.id.tv_new_emergency_relation)

public val AndroidExtensionsBase.tv_old_emergency_hint: TextView
  get() =
      e<TextView>(this, R.id.tv_old_emergency_hint)

public val AndroidExtensionsBase.tv_old_emergency_mobile: TextView
  get() =
      e<TextView>(this, R.id.tv_old_emergency_mobile)

public val AndroidExtensionsBase.tv_old_emergency_mobile_hint: TextView
  get() =
      e<TextView>(this, R.id.tv_old_emergency_mobile_hint)

public val AndroidExtensionsBase.tv_old_emergency_name: TextView
  get() =
      e<TextView>(this, R.id.tv_old_emergency_name)

public val AndroidExtensionsBase.tv_old_emergency_name_hint: TextView
  get() =
      e<TextView>(this, R.id.tv_old_emergency_name_hint)

/**
 * As in the Activity and Fragment versions, BltTextView is passed as the type argument, so the
 * result can use that class's members without a cast.
 */
public val AndroidExtensionsBase.btv_change_tip: BltTextView
  get() =
      e<BltTextView>(this, R.id.btv_change_tip)

public val AndroidExtensionsBase.tv_title_emergency_relation: TextView
  get() =
      e<TextView>(this, R.id.tv_title_emergency_relation)

public val AndroidExtensionsBase.divider: View
  get() =
      e<View>(this, R.id.divider)

public val AndroidExtensionsBase.tv_title_new_emergency_relation: TextView
  get() =
      e<TextView>(this, R.id.tv_title_new_emergency_relation)

public val AndroidExtensionsBase.divider_one: View
  get() =
      e<View>(this, R.id.divider_one)

public val AndroidExtensionsBase.divider_three: View
  get() =
      e<View>(this, R.id.divider_three)

public val AndroidExtensionsBase.divider_two: View
  get() =
      e<View>(this, R.id.divider_two)

/**
 * All getters read ids from the single imported R class. If an id no longer exists there, this
 * file stops compiling, which surfaces the problem at build time rather than when the screen
 * opens.
 */
public val AndroidExtensionsBase.tv_change_item: TextView
  get() =
      e<TextView>(this, R.id.tv_change_item)

public val AndroidExtensionsBase.tv_emergency_relation: TextView
  get() =
      e<TextView>(this, R.id.tv_emergency_relation)

/**
 * This is the last of the twenty base getters. Every id here has exactly one getter per receiver
 * type, so adding a view to this set means adding three declarations with matching id and type.
 */
public val AndroidExtensionsBase.tv_new_emergency_hint: TextView
  get() =
      e<TextView>(this, R.id.tv_new_emergency_hint)
