/*
 * Gives an Activity or Fragment typed, nullable access to the fee layout's views by id. Each
 * public accessor casts its receiver to AndroidExtensionsBase and reads the private inline
 * property of the same name. That property passes the receiver and the id to e and casts the
 * result to the expected view type. Adding a view means adding one Activity, one Fragment and one
 * private property, in the pattern used here.
 */
package kotlinx.android.synthetic.main.layout_house_detail_fee

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase, so
 * these accessors only work on Activities that do.
 */
public val Activity.cl_fee_layout: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).cl_fee_layout
/**
 * The path is the same as for the Activity variant, and a Fragment that lacks
 * AndroidExtensionsBase fails at the cast rather than returning null.
 */
public val Fragment.cl_fee_layout: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).cl_fee_layout
// Cached lookup shared by the Activity and Fragment accessors
private inline val AndroidExtensionsBase.cl_fee_layout: ConstraintLayout?
    get() = e(this, R.id.cl_fee_layout) as ConstraintLayout?
public val Activity.line1: View?
    get() = (this as AndroidExtensionsBase).line1
public val Fragment.line1: View?
    get() = (this as AndroidExtensionsBase).line1
/**
 * Being private and inline, its body is copied into both public line1 getters, and nothing outside
 * this file can reach it.
 */
private inline val AndroidExtensionsBase.line1: View?
    get() = e(this, R.id.line1) as View?
public val Activity.rv_fee: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).rv_fee
public val Fragment.rv_fee: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).rv_fee
/**
 * A null from e stays null under the nullable cast, but a non-null view that is not a
 * NoScrollRecyclerView throws ClassCastException.
 */
private inline val AndroidExtensionsBase.rv_fee: NoScrollRecyclerView?
    get() = e(this, R.id.rv_fee) as NoScrollRecyclerView?
public val Activity.rv_fee_questions: RecyclerView?
    get() = (this as AndroidExtensionsBase).rv_fee_questions
public val Fragment.rv_fee_questions: RecyclerView?
    get() = (this as AndroidExtensionsBase).rv_fee_questions
private inline val AndroidExtensionsBase.rv_fee_questions: RecyclerView?
    get() = e(this, R.id.rv_fee_questions) as RecyclerView?
public val Activity.space_fee: View?
    get() = (this as AndroidExtensionsBase).space_fee
public val Fragment.space_fee: View?
    get() = (this as AndroidExtensionsBase).space_fee
private inline val AndroidExtensionsBase.space_fee: View?
    get() = e(this, R.id.space_fee) as View?
public val Activity.tv_consult_fee: BltTextView?
    get() = (this as AndroidExtensionsBase).tv_consult_fee
public val Fragment.tv_consult_fee: BltTextView?
    get() = (this as AndroidExtensionsBase).tv_consult_fee
/**
 * The declared type is BltTextView, so the view with this id must be that class or a subclass, or
 * the cast fails at runtime.
 */
private inline val AndroidExtensionsBase.tv_consult_fee: BltTextView?
    get() = e(this, R.id.tv_consult_fee) as BltTextView?
public val Activity.tv_empty_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_empty_text
public val Fragment.tv_empty_text: TextView?
    get() = (this as AndroidExtensionsBase).tv_empty_text
private inline val AndroidExtensionsBase.tv_empty_text: TextView?
    get() = e(this, R.id.tv_empty_text) as TextView?
public val Activity.tv_life_pay_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).tv_life_pay_title
public val Fragment.tv_life_pay_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).tv_life_pay_title
private inline val AndroidExtensionsBase.tv_life_pay_title: MediumBoldTextView?
    get() = e(this, R.id.tv_life_pay_title) as MediumBoldTextView?
