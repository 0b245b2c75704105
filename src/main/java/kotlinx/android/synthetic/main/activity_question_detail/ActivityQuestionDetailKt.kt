/*
 * Exposes views of a layout as extension properties on Activity, Fragment and
 * AndroidExtensionsBase, each keyed by an id from housemodule's R. Every id has three getters: the
 * Activity and Fragment ones cast their receiver to AndroidExtensionsBase and then make the same
 * call as the third, so all three paths end in e(base, id) with the same id. The result is then
 * cast to the declared widget type, except for the plain View properties, which return e's result
 * as is. Each property's name matches its id's name.
 */
package kotlinx.android.synthetic.main.activity_question_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are treated as AndroidExtensionsBase, whose cached lookup finds the views.


public val Activity.tv_nickname_ask: TextView
    get() {
        // This cast requires every Activity that reads these properties to implement
        // AndroidExtensionsBase; one that does not throws ClassCastException here, before any
        // lookup.
        val base = this as AndroidExtensionsBase
        // base is passed both as receiver and as first argument, so this call matches what the
        // AndroidExtensionsBase getter below does with this.
        return base.e(base, R.id.tv_nickname_ask) as TextView
    }


public val Fragment.tv_nickname_ask: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment itself, not its view or its host activity, must implement
        // AndroidExtensionsBase for this cast to succeed.
        return base.e(base, R.id.tv_nickname_ask) as TextView
    }


/**
 * Receivers that already are AndroidExtensionsBase skip the cast and call e on themselves, with
 * this as the first argument.
 */
public val AndroidExtensionsBase.tv_nickname_ask: TextView
    get() = e(this, R.id.tv_nickname_ask) as TextView


public val Activity.tv_ques: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_ques) as TextView
    }


public val Fragment.tv_ques: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_ques) as TextView
    }


public val AndroidExtensionsBase.tv_ques: TextView
    get() = e(this, R.id.tv_ques) as TextView


/**
 * The cast throws ClassCastException if the view found for this id is of another class, so
 * changing that widget's class in the layout means changing this type in all three getters.
 */
public val Activity.tv_title_answer: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title_answer) as MediumBoldTextView
    }


public val Fragment.tv_title_answer: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title_answer) as MediumBoldTextView
    }


public val AndroidExtensionsBase.tv_title_answer: MediumBoldTextView
    get() = e(this, R.id.tv_title_answer) as MediumBoldTextView


/**
 * This is a non-null as cast, so a null result from e throws here instead of returning null to the
 * caller.
 */
public val Activity.tv_to_answer: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_to_answer) as BltTextView
    }


public val Fragment.tv_to_answer: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_to_answer) as BltTextView
    }


public val AndroidExtensionsBase.tv_to_answer: BltTextView
    get() = e(this, R.id.tv_to_answer) as BltTextView


/**
 * Plain View properties apply no cast to the result, so any view class under this id is accepted;
 * only the receiver cast can fail.
 */
public val Activity.view_bottom_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_bottom_space)
    }


public val Fragment.view_bottom_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_bottom_space)
    }


public val AndroidExtensionsBase.view_bottom_space: View
    get() = e(this, R.id.view_bottom_space)


public val Activity.view_line_answer: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line_answer)
    }


public val Fragment.view_line_answer: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line_answer)
    }


public val AndroidExtensionsBase.view_line_answer: View
    get() = e(this, R.id.view_line_answer)


public val Activity.view_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_space)
    }


public val Fragment.view_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_space)
    }


public val AndroidExtensionsBase.view_space: View
    get() = e(this, R.id.view_space)


/**
 * Each of the three cl_root getters casts on its own, so changing the root's layout class means
 * updating every one of them.
 */
public val Activity.cl_root: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_root) as ConstraintLayout
    }


public val Fragment.cl_root: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_root) as ConstraintLayout
    }


public val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = e(this, R.id.cl_root) as ConstraintLayout


public val Activity.iv_ic_address: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_ic_address) as ImageView
    }


public val Fragment.iv_ic_address: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_ic_address) as ImageView
    }


public val AndroidExtensionsBase.iv_ic_address: ImageView
    get() = e(this, R.id.iv_ic_address) as ImageView


public val Activity.iv_ic_ques: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_ic_ques) as ImageView
    }


public val Fragment.iv_ic_ques: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_ic_ques) as ImageView
    }


public val AndroidExtensionsBase.iv_ic_ques: ImageView
    get() = e(this, R.id.iv_ic_ques) as ImageView


/**
 * refreshLayout and toolBar use camelCase because their ids do; renaming an id in R means renaming
 * the matching property by hand.
 */
public val Activity.refreshLayout: BltRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.refreshLayout) as BltRefreshLayout
    }


public val Fragment.refreshLayout: BltRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.refreshLayout) as BltRefreshLayout
    }


public val AndroidExtensionsBase.refreshLayout: BltRefreshLayout
    get() = e(this, R.id.refreshLayout) as BltRefreshLayout


/**
 * Only the RecyclerView itself is returned; no adapter or layout manager is set here.
 */
public val Activity.rv_answer: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_answer) as RecyclerView
    }


public val Fragment.rv_answer: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_answer) as RecyclerView
    }


public val AndroidExtensionsBase.rv_answer: RecyclerView
    get() = e(this, R.id.rv_answer) as RecyclerView


/**
 * This reads R.id.toolBar from housemodule, a different id from tool_bar in the view extensions of
 * findmatemodule.
 */
public val Activity.toolBar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolBar) as SimpleToolbar
    }


public val Fragment.toolBar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolBar) as SimpleToolbar
    }


public val AndroidExtensionsBase.toolBar: SimpleToolbar
    get() = e(this, R.id.toolBar) as SimpleToolbar


/**
 * tv_address and tv_title_answer are cast to MediumBoldTextView, while tv_date, tv_ques and
 * tv_nickname_ask are plain TextView; each getter's cast must match its own view.
 */
public val Activity.tv_address: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_address) as MediumBoldTextView
    }


public val Fragment.tv_address: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_address) as MediumBoldTextView
    }


public val AndroidExtensionsBase.tv_address: MediumBoldTextView
    get() = e(this, R.id.tv_address) as MediumBoldTextView


public val Activity.tv_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_date) as TextView
    }


public val Fragment.tv_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_date) as TextView
    }


/**
 * Every read repeats the receiver cast and the call to e; these properties store nothing
 * themselves.
 */
public val AndroidExtensionsBase.tv_date: TextView
    get() = e(this, R.id.tv_date) as TextView
