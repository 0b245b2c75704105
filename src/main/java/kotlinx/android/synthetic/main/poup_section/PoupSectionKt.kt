/*
 * Gives typed access to the widgets of a selection layout from an Activity, a Fragment or an
 * AndroidExtensionsBase, with ids taken from the core module's R. Each view has three getters. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and call e with the
 * receiver and the id, while the AndroidExtensionsBase form calls e directly. No getter has a
 * backing field, so each read goes through e again.
 */
package kotlinx.android.synthetic.main.poup_section

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException instead of yielding null, because as throws on a failed cast.
 */
val Activity.rv_sel
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_sel)

/**
 * A Fragment receiver is cast the same way and passed to e as itself, not as its host Activity or
 * its root view.
 */
val Fragment.rv_sel
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_sel)

/**
 * Already-typed receivers skip the cast. Use this form from code that holds an
 * AndroidExtensionsBase reference.
 */
val AndroidExtensionsBase.rv_sel
    get() = e<RecyclerView>(this, R.id.rv_sel)

val Activity.tv_sel_num
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_sel_num)

val Fragment.tv_sel_num
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_sel_num)

val AndroidExtensionsBase.tv_sel_num
    get() = e<TextView>(this, R.id.tv_sel_num)

/**
 * Typed as plain View, so only base View members are available on it without a further cast.
 */
val Activity.view_select_cover
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_select_cover)

val Fragment.view_select_cover
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_select_cover)

val AndroidExtensionsBase.view_select_cover
    get() = e<View>(this, R.id.view_select_cover)

/**
 * The type argument here is the component module's BltTextView rather than a platform widget, so
 * callers reach its members directly.
 */
val Activity.filter_clean
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.filter_clean)

val Fragment.filter_clean
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.filter_clean)

val AndroidExtensionsBase.filter_clean
    get() = e<BltTextView>(this, R.id.filter_clean)

val Activity.filter_sure
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.filter_sure)

val Fragment.filter_sure
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.filter_sure)

val AndroidExtensionsBase.filter_sure
    get() = e<Button>(this, R.id.filter_sure)

val Activity.llFilterContent
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llFilterContent)

val Fragment.llFilterContent
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.llFilterContent)

val AndroidExtensionsBase.llFilterContent
    get() = e<LinearLayout>(this, R.id.llFilterContent)

val Activity.ll_container
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_container)

val Fragment.ll_container
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_container)

val AndroidExtensionsBase.ll_container
    get() = e<LinearLayout>(this, R.id.ll_container)

val Activity.ll_sel
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_sel)

val Fragment.ll_sel
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_sel)

val AndroidExtensionsBase.ll_sel
    get() = e<LinearLayout>(this, R.id.ll_sel)

val Activity.rb_area
    get() = (this as AndroidExtensionsBase).e<RadioButton>(this, R.id.rb_area)

val Fragment.rb_area
    get() = (this as AndroidExtensionsBase).e<RadioButton>(this, R.id.rb_area)

val AndroidExtensionsBase.rb_area
    get() = e<RadioButton>(this, R.id.rb_area)

val Activity.rb_company
    get() = (this as AndroidExtensionsBase).e<RadioButton>(this, R.id.rb_company)

val Fragment.rb_company
    get() = (this as AndroidExtensionsBase).e<RadioButton>(this, R.id.rb_company)

val AndroidExtensionsBase.rb_company
    get() = e<RadioButton>(this, R.id.rb_company)

val Activity.rb_metro
    get() = (this as AndroidExtensionsBase).e<RadioButton>(this, R.id.rb_metro)

val Fragment.rb_metro
    get() = (this as AndroidExtensionsBase).e<RadioButton>(this, R.id.rb_metro)

val AndroidExtensionsBase.rb_metro
    get() = e<RadioButton>(this, R.id.rb_metro)

/**
 * Typed as RadioGroup, so the group's checked id and its checked-change listener are reachable
 * without a cast.
 */
val Activity.rg_select
    get() = (this as AndroidExtensionsBase).e<RadioGroup>(this, R.id.rg_select)

val Fragment.rg_select
    get() = (this as AndroidExtensionsBase).e<RadioGroup>(this, R.id.rg_select)

/**
 * Like the other AndroidExtensionsBase forms, this passes the receiver and R.id.rg_select to e
 * unchanged.
 */
val AndroidExtensionsBase.rg_select
    get() = e<RadioGroup>(this, R.id.rg_select)
