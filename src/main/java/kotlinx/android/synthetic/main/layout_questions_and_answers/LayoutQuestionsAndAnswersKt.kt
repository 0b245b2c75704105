/*
 * Exposes the six ids of the questions-and-answers layout as nullable properties on Activity,
 * Fragment and AndroidExtensionsBase receivers, with the ids taken from the house module's R
 * rather than the core one. Each Activity and Fragment getter casts its receiver to
 * AndroidExtensionsBase, forwards to e, and then casts the result to the declared type. Those
 * types range from framework widgets to the module's own BltTextView and MediumBoldTextView. Only
 * view_space keeps the View type and skips the result cast.
 */
package kotlinx.android.synthetic.main.layout_questions_and_answers

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.ll_empty_question: LinearLayout?
    get() {
        // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_empty_question) as LinearLayout?
    }

public val Fragment.ll_empty_question: LinearLayout?
    get() {
        // The Fragment itself, not its root view, is what gets cast and passed to e.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_empty_question) as LinearLayout?
    }

public val AndroidExtensionsBase.ll_empty_question: LinearLayout?
    get() = e(this, R.id.ll_empty_question) as LinearLayout?

public val Activity.rv_question: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_question) as RecyclerView?
    }

public val Fragment.rv_question: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_question) as RecyclerView?
    }

public val AndroidExtensionsBase.rv_question: RecyclerView?
    get() = e(this, R.id.rv_question) as RecyclerView?

public val Activity.tv_check_all_ques: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // The declared type is TextView, so a view of any TextView subclass under this id passes
        // the cast.
        return base.e(base, R.id.tv_check_all_ques) as TextView?
    }

public val Fragment.tv_check_all_ques: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_check_all_ques) as TextView?
    }

public val AndroidExtensionsBase.tv_check_all_ques: TextView?
    get() = e(this, R.id.tv_check_all_ques) as TextView?

public val Activity.tv_title: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        // Any non-null view under tv_title that is not a MediumBoldTextView throws
        // ClassCastException here.
        return base.e(base, R.id.tv_title) as MediumBoldTextView?
    }

public val Fragment.tv_title: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tv_title: MediumBoldTextView?
    get() = e(this, R.id.tv_title) as MediumBoldTextView?

public val Activity.tv_to_question: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_to_question) as BltTextView?
    }

public val Fragment.tv_to_question: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_to_question) as BltTextView?
    }

public val AndroidExtensionsBase.tv_to_question: BltTextView?
    get() = e(this, R.id.tv_to_question) as BltTextView?

public val Activity.view_space: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_space)
    }

public val Fragment.view_space: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_space)
    }

/**
 * Forwards e's result for view_space unchanged, since View? needs no narrowing.
 */
public val AndroidExtensionsBase.view_space: View?
    get() = e(this, R.id.view_space)
