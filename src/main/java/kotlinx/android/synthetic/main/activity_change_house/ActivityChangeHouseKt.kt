/*
 * Exposes the change-house screen's views as nullable extension properties on Activity, Fragment
 * and AndroidExtensionsBase, each bound to one fixed R.id. Whatever the receiver, every getter
 * ends in the same call: findViewByIdCached on the receiver seen as AndroidExtensionsBase, with
 * the receiver as the first argument and the id as the second. Nothing is stored here, so any
 * reuse of a found view between reads is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_change_house

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The Activity is cast without a check, so an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException rather than return null.
 */
val Activity.btn_confirm: Button?
get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.btn_confirm)

/**
 * The same cast rule applies to a Fragment, and the Fragment itself, not its host activity, is
 * passed as the first argument.
 */
val Fragment.btn_confirm: Button?
get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.btn_confirm)

/**
 * A receiver that already is an AndroidExtensionsBase skips the cast, so this form cannot fail on
 * type.
 */
val AndroidExtensionsBase.btn_confirm: Button?
get() = this.findViewByIdCached<Button>(this, R.id.btn_confirm)

val Activity.divider: View?
get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider)

val Fragment.divider: View?
get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.divider)

val AndroidExtensionsBase.divider: View?
get() = this.findViewByIdCached<View>(this, R.id.divider)

val Activity.et_subdistrict_name: EditText?
get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.et_subdistrict_name)

val Fragment.et_subdistrict_name: EditText?
get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.et_subdistrict_name)

val AndroidExtensionsBase.et_subdistrict_name: EditText?
get() = this.findViewByIdCached<EditText>(this, R.id.et_subdistrict_name)

val Activity.ll_sub_template: LinearLayout?
get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_sub_template)

val Fragment.ll_sub_template: LinearLayout?
get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_sub_template)

val AndroidExtensionsBase.ll_sub_template: LinearLayout?
get() = this.findViewByIdCached<LinearLayout>(this, R.id.ll_sub_template)

val Activity.rv_subdistrict: RecyclerView?
get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_subdistrict)

val Fragment.rv_subdistrict: RecyclerView?
get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_subdistrict)

val AndroidExtensionsBase.rv_subdistrict: RecyclerView?
get() = this.findViewByIdCached<RecyclerView>(this, R.id.rv_subdistrict)

/**
 * tool_bar is declared with the same receivers and id in the activity_check_house_photo package as
 * well; the caller's import picks which one is used, and importing both by name makes a call
 * ambiguous.
 */
val Activity.tool_bar: SimpleToolbar?
get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val Fragment.tool_bar: SimpleToolbar?
get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
get() = this.findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val Activity.tv_subdistrict_name: TextView?
get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_subdistrict_name)

val Fragment.tv_subdistrict_name: TextView?
get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_subdistrict_name)

val AndroidExtensionsBase.tv_subdistrict_name: TextView?
get() = this.findViewByIdCached<TextView>(this, R.id.tv_subdistrict_name)

/**
 * The declared type is ViewStub, so this gives the stub itself, not the layout it inflates; code
 * that needs the inflated content should use the view that ViewStub.inflate returns.
 */
val Activity.vs_other_house_info: ViewStub?
get() = (this as AndroidExtensionsBase).findViewByIdCached<ViewStub>(this, R.id.vs_other_house_info)

val Fragment.vs_other_house_info: ViewStub?
get() = (this as AndroidExtensionsBase).findViewByIdCached<ViewStub>(this, R.id.vs_other_house_info)

val AndroidExtensionsBase.vs_other_house_info: ViewStub?
get() = this.findViewByIdCached<ViewStub>(this, R.id.vs_other_house_info)
