/*
 * Lets code reach sixteen child views of one layout as typed properties from an Activity, a
 * Fragment or an AndroidExtensionsBase. Every property comes in those three forms. The Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and then make the same e(base,
 * id) call as the third form, so all three return whatever e yields for that id. The host must
 * therefore implement AndroidExtensionsBase, or each read throws ClassCastException before any
 * lookup happens. Results are nullable, so callers should handle null rather than assume the view
 * is present.
 */
package kotlinx.android.synthetic.main.fragment_transfering

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

public val Activity.but_cancel_transfer: Button?
  get() {
    // The as-cast succeeds only if the Activity really implements AndroidExtensionsBase. Otherwise
    // the read fails here with an exception and never returns null.
    val base = this as AndroidExtensionsBase
    return base.e<Button>(base, R.id.but_cancel_transfer)
  }

public val Fragment.but_cancel_transfer: Button?
  get() {
    // The Fragment object itself becomes base. Its root view is not passed, so the Fragment must
    // implement AndroidExtensionsBase too.
    val base = this as AndroidExtensionsBase
    return base.e<Button>(base, R.id.but_cancel_transfer)
  }

/**
 * The receiver already has the required type, so no cast is needed. This is the call the other two
 * forms reduce to.
 */
public val AndroidExtensionsBase.but_cancel_transfer: Button?
  get() = e<Button>(this, R.id.but_cancel_transfer)

/**
 * Only the id and the result type differ from the property above. Adding or renaming a view means
 * changing all three forms with the same id.
 */
public val Activity.but_check_publish: Button?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<Button>(base, R.id.but_check_publish)
  }

public val Fragment.but_check_publish: Button?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<Button>(base, R.id.but_check_publish)
  }

public val AndroidExtensionsBase.but_check_publish: Button?
  get() = e<Button>(this, R.id.but_check_publish)

public val Activity.but_custom_service: Button?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<Button>(base, R.id.but_custom_service)
  }

public val Fragment.but_custom_service: Button?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<Button>(base, R.id.but_custom_service)
  }

public val AndroidExtensionsBase.but_custom_service: Button?
  get() = e<Button>(this, R.id.but_custom_service)

/**
 * The type argument given to e should match the widget declared for this id in the layout. Keep
 * the two in step when the layout changes.
 */
public val Activity.iv_butler_help: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_butler_help)
  }

public val Fragment.iv_butler_help: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_butler_help)
  }

public val AndroidExtensionsBase.iv_butler_help: ImageView?
  get() = e<ImageView>(this, R.id.iv_butler_help)

public val Activity.iv_scale: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_scale)
  }

public val Fragment.iv_scale: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_scale)
  }

public val AndroidExtensionsBase.iv_scale: ImageView?
  get() = e<ImageView>(this, R.id.iv_scale)

/**
 * ll_flow and ll_rules are both plain LinearLayout results, so reading one in place of the other
 * still compiles. Check the id, not the type, when editing.
 */
public val Activity.ll_flow: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.ll_flow)
  }

public val Fragment.ll_flow: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.ll_flow)
  }

public val AndroidExtensionsBase.ll_flow: LinearLayout?
  get() = e<LinearLayout>(this, R.id.ll_flow)

public val Activity.ll_rules: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.ll_rules)
  }

public val Fragment.ll_rules: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.ll_rules)
  }

public val AndroidExtensionsBase.ll_rules: LinearLayout?
  get() = e<LinearLayout>(this, R.id.ll_rules)

/**
 * Typed as NoScrollListView from the component module, so callers get that class's members without
 * a further cast.
 */
public val Activity.lv: NoScrollListView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<NoScrollListView>(base, R.id.lv)
  }

public val Fragment.lv: NoScrollListView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<NoScrollListView>(base, R.id.lv)
  }

public val AndroidExtensionsBase.lv: NoScrollListView?
  get() = e<NoScrollListView>(this, R.id.lv)

/**
 * A View-receiver tsv also exists in the fragment_transfer_house_succ view package. Importing both
 * in one file makes the name ambiguous unless one is aliased.
 */
public val Activity.tsv: SubletStatusView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<SubletStatusView>(base, R.id.tsv)
  }

public val Fragment.tsv: SubletStatusView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<SubletStatusView>(base, R.id.tsv)
  }

public val AndroidExtensionsBase.tsv: SubletStatusView?
  get() = e<SubletStatusView>(this, R.id.tsv)

public val Activity.tv_assist_lable: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_assist_lable)
  }

public val Fragment.tv_assist_lable: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_assist_lable)
  }

public val AndroidExtensionsBase.tv_assist_lable: TextView?
  get() = e<TextView>(this, R.id.tv_assist_lable)

public val Activity.tv_butler_help: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_butler_help)
  }

public val Fragment.tv_butler_help: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_butler_help)
  }

public val AndroidExtensionsBase.tv_butler_help: TextView?
  get() = e<TextView>(this, R.id.tv_butler_help)

/**
 * Declared as BltTextView rather than TextView, so callers can use that subclass's members
 * directly.
 */
public val Activity.tv_edit_date: BltTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tv_edit_date)
  }

public val Fragment.tv_edit_date: BltTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tv_edit_date)
  }

public val AndroidExtensionsBase.tv_edit_date: BltTextView?
  get() = e<BltTextView>(this, R.id.tv_edit_date)

public val Activity.tv_show_code: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_show_code)
  }

public val Fragment.tv_show_code: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_show_code)
  }

public val AndroidExtensionsBase.tv_show_code: TextView?
  get() = e<TextView>(this, R.id.tv_show_code)

/**
 * Same shape as the other TextView properties. The getter only looks the view up and never changes
 * its text.
 */
public val Activity.tv_tips: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_tips)
  }

public val Fragment.tv_tips: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_tips)
  }

public val AndroidExtensionsBase.tv_tips: TextView?
  get() = e<TextView>(this, R.id.tv_tips)

public val Activity.tv_transfer_rules: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_transfer_rules)
  }

public val Fragment.tv_transfer_rules: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_transfer_rules)
  }

public val AndroidExtensionsBase.tv_transfer_rules: TextView?
  get() = e<TextView>(this, R.id.tv_transfer_rules)

/**
 * Typed only as View, so callers that need a subclass must cast the result themselves.
 */
public val Activity.view_line: View?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<View>(base, R.id.view_line)
  }

public val Fragment.view_line: View?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<View>(base, R.id.view_line)
  }

/**
 * As with every form here, each read calls e again. Keep the result in a local when it is used
 * several times in one method.
 */
public val AndroidExtensionsBase.view_line: View?
  get() = e<View>(this, R.id.view_line)
