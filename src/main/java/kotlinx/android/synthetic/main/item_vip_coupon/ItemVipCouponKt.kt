/*
 * Exposes the nine views of the item_vip_coupon layout, from cl_parent to view_line, as nullable
 * extension properties on Activity, Fragment and AndroidExtensionsBase. Unlike the house layouts,
 * the ids here come from the mine module's R class. Each getter passes its receiver, cast to
 * AndroidExtensionsBase, together with the id to e, then casts the result to the declared widget
 * class. Only view_line skips that last cast.
 */
package kotlinx.android.synthetic.main.item_vip_coupon

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * For an Activity or Fragment receiver, implementing AndroidExtensionsBase is a precondition;
 * otherwise the cast throws ClassCastException before any lookup. The trailing as
 * ConstraintLayout? lets a null from e come back as null, but a view of any other class throws.
 * Changing the class of the view with this id therefore breaks the getter at run time, not at
 * compile time.
 */
public val Activity.cl_parent: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.cl_parent) as ConstraintLayout?

public val Fragment.cl_parent: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.cl_parent) as ConstraintLayout?

public val AndroidExtensionsBase.cl_parent: ConstraintLayout?
  get() = this.e(this, R.id.cl_parent) as ConstraintLayout?

public val Activity.iv_sel: ImageView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.iv_sel) as ImageView?

public val Fragment.iv_sel: ImageView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.iv_sel) as ImageView?

public val AndroidExtensionsBase.iv_sel: ImageView?
  get() = this.e(this, R.id.iv_sel) as ImageView?

public val Activity.iv_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.iv_status) as ImageView?

public val Fragment.iv_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.iv_status) as ImageView?

public val AndroidExtensionsBase.iv_status: ImageView?
  get() = this.e(this, R.id.iv_status) as ImageView?

public val Activity.tv_amount: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_amount) as TextView?

public val Fragment.tv_amount: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_amount) as TextView?

public val AndroidExtensionsBase.tv_amount: TextView?
  get() = this.e(this, R.id.tv_amount) as TextView?

public val Activity.tv_explain: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_explain) as TextView?

public val Fragment.tv_explain: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_explain) as TextView?

public val AndroidExtensionsBase.tv_explain: TextView?
  get() = this.e(this, R.id.tv_explain) as TextView?

public val Activity.tv_rmb_unit: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_rmb_unit) as TextView?

public val Fragment.tv_rmb_unit: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_rmb_unit) as TextView?

public val AndroidExtensionsBase.tv_rmb_unit: TextView?
  get() = this.e(this, R.id.tv_rmb_unit) as TextView?

public val Activity.tv_term_validity: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_term_validity) as TextView?

public val Fragment.tv_term_validity: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_term_validity) as TextView?

public val AndroidExtensionsBase.tv_term_validity: TextView?
  get() = this.e(this, R.id.tv_term_validity) as TextView?

public val Activity.tv_title: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_title) as TextView?

public val Fragment.tv_title: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tv_title) as TextView?

public val AndroidExtensionsBase.tv_title: TextView?
  get() = this.e(this, R.id.tv_title) as TextView?

public val Activity.view_line: View?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.view_line)

/**
 * view_line is declared only as View?, so the value from e is returned without a second cast, and
 * any view class under that id is accepted.
 */
public val Fragment.view_line: View?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.view_line)

/**
 * The AndroidExtensionsBase form needs no receiver cast, so it cannot fail on the receiver's type.
 * It passes itself both as the receiver of e and as its first argument, matching what the Activity
 * and Fragment forms do after casting.
 */
public val AndroidExtensionsBase.view_line: View?
  get() = this.e(this, R.id.view_line)
