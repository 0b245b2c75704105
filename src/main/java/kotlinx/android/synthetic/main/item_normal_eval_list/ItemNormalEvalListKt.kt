/*
 * Exposes the views of an evaluation list item as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each getter passes its receiver and an ID from the house
 * module's R to the one-letter e. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase, so they only work on hosts that implement it. The typed getters then cast
 * the result to the declared widget type, and a null result stays null.
 */
package kotlinx.android.synthetic.main.item_normal_eval_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The nullable cast lets a missing view pass through as null, but a view of another class under
 * this ID throws ClassCastException.
 */
public val Activity.cl_item: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.cl_item) as ConstraintLayout?

public val Fragment.cl_item: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.cl_item) as ConstraintLayout?

public val Activity.iv_head_portrait: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_head_portrait) as ImageView?

public val Fragment.iv_head_portrait: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_head_portrait) as ImageView?

public val Activity.rv_photo: RecyclerView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.rv_photo) as RecyclerView?

public val Fragment.rv_photo: RecyclerView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.rv_photo) as RecyclerView?

public val Activity.tv_check_status: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_check_status) as BltTextView?

public val Fragment.tv_check_status: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_check_status) as BltTextView?

public val Activity.tv_content: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView?

public val Fragment.tv_content: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView?

public val Activity.tv_date: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_date) as BltTextView?

public val Fragment.tv_date: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_date) as BltTextView?

public val Activity.tv_name: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_name) as BltTextView?

public val Fragment.tv_name: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_name) as BltTextView?

public val Activity.view_line: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_line)

/**
 * Unlike the typed getters, this one hands e's result straight back as View?, so only the receiver
 * cast can throw here.
 */
public val Fragment.view_line: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_line)

/**
 * view_space follows the same untyped pattern, and it still fails if the Activity does not
 * implement AndroidExtensionsBase.
 */
public val Activity.view_space: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_space)

/**
 * The Fragment form has the same requirement: the Fragment must implement AndroidExtensionsBase,
 * or the cast throws before e is reached.
 */
public val Fragment.view_space: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_space)

/**
 * These receiver forms call e directly without casting the host, so the only cast that can fail is
 * the one to the widget type.
 */
public val AndroidExtensionsBase.cl_item: ConstraintLayout?
  get() = e(this, R.id.cl_item) as ConstraintLayout?

public val AndroidExtensionsBase.iv_head_portrait: ImageView?
  get() = e(this, R.id.iv_head_portrait) as ImageView?

public val AndroidExtensionsBase.rv_photo: RecyclerView?
  get() = e(this, R.id.rv_photo) as RecyclerView?

public val AndroidExtensionsBase.tv_check_status: BltTextView?
  get() = e(this, R.id.tv_check_status) as BltTextView?

public val AndroidExtensionsBase.tv_content: TextView?
  get() = e(this, R.id.tv_content) as TextView?

public val AndroidExtensionsBase.tv_date: BltTextView?
  get() = e(this, R.id.tv_date) as BltTextView?

public val AndroidExtensionsBase.tv_name: BltTextView?
  get() = e(this, R.id.tv_name) as BltTextView?

public val AndroidExtensionsBase.view_line: View?
  get() = e(this, R.id.view_line)

/**
 * Last getter of the group; like view_line it returns e's result uncast as View?.
 */
public val AndroidExtensionsBase.view_space: View?
  get() = e(this, R.id.view_space)
