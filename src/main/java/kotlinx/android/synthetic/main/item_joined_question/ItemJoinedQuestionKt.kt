/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the views of this
 * layout, keyed by ids from the house module's R class. Every view has three getters that end in
 * the same call to e with the receiver and the id. The Activity and Fragment getters cast to
 * AndroidExtensionsBase before that call. The declared types, including the project's BltTextView
 * and ExpandTextView, must match the classes the layout uses for those ids.
 */
package kotlinx.android.synthetic.main.item_joined_question

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.ExpandTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * If the hosting Activity is not an AndroidExtensionsBase, this cast fails with ClassCastException
 * when the property is first read, not at compile time. Every Activity and Fragment getter in this
 * file shares that precondition.
 */
public val Activity.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_root)

public val Fragment.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_root)

public val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = e(this, R.id.cl_root)

public val Activity.iv_ic_address: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ic_address)

public val Fragment.iv_ic_address: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ic_address)

public val AndroidExtensionsBase.iv_ic_address: ImageView
    get() = e(this, R.id.iv_ic_address)

public val Activity.iv_ic_answer: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ic_answer)

public val Fragment.iv_ic_answer: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ic_answer)

public val AndroidExtensionsBase.iv_ic_answer: ImageView
    get() = e(this, R.id.iv_ic_answer)

public val Activity.iv_ic_ques: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ic_ques)

public val Fragment.iv_ic_ques: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ic_ques)

public val AndroidExtensionsBase.iv_ic_ques: ImageView
    get() = e(this, R.id.iv_ic_ques)

/**
 * Declared as BltTextView rather than TextView, so callers get that subclass's members without a
 * cast of their own.
 */
public val Activity.tv_address: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_address)

public val Fragment.tv_address: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_address)

public val AndroidExtensionsBase.tv_address: BltTextView
    get() = e(this, R.id.tv_address)

/**
 * ExpandTextView is the declared type here, so the tv_answer view in the layout is expected to be
 * of that class.
 */
public val Activity.tv_answer: ExpandTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_answer)

public val Fragment.tv_answer: ExpandTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_answer)

public val AndroidExtensionsBase.tv_answer: ExpandTextView
    get() = e(this, R.id.tv_answer)

/**
 * Like tv_address, this is typed as BltTextView.
 */
public val Activity.tv_count_answer: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_answer)

public val Fragment.tv_count_answer: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_answer)

public val AndroidExtensionsBase.tv_count_answer: BltTextView
    get() = e(this, R.id.tv_count_answer)

public val Activity.tv_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_date)

public val Fragment.tv_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_date)

public val AndroidExtensionsBase.tv_date: TextView
    get() = e(this, R.id.tv_date)

public val Activity.tv_ques: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_ques)

public val Fragment.tv_ques: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_ques)

public val AndroidExtensionsBase.tv_ques: TextView
    get() = e(this, R.id.tv_ques)
