/*
 * Exposes the views of one layout as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each view id has three properties with the same name. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and then make the same
 * call as the third form. That call passes the receiver twice, as the object and as the first
 * argument to e, together with the R.id constant for the view. No state is kept in this file, so
 * every read goes through e again.
 */
package kotlinx.android.synthetic.main.fragment_real_name_certified

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.minemodule.R

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so no view is looked up in that case. The explicit type argument sets the
 * type that the property returns.
 */
public val Activity.tv_icon: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_icon) }

/**
 * The Fragment form has the same precondition: the Fragment object itself must implement
 * AndroidExtensionsBase, or the cast throws before any lookup.
 */
public val Fragment.tv_icon: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_icon) }

/**
 * This is the form the two properties above reduce to. The receiver already has the right type, so
 * no cast is needed, and the type argument of e is inferred from the declared TextView.
 */
public val AndroidExtensionsBase.tv_icon: TextView
	get() = e(this, R.id.tv_icon)

public val Activity.tv_id: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_id) }

public val Fragment.tv_id: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_id) }

public val AndroidExtensionsBase.tv_id: TextView
	get() = e(this, R.id.tv_id)

public val Activity.tv_id_type: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_id_type) }

public val Fragment.tv_id_type: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_id_type) }

public val AndroidExtensionsBase.tv_id_type: TextView
	get() = e(this, R.id.tv_id_type)

public val Activity.tv_name: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_name) }

public val Fragment.tv_name: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_name) }

public val AndroidExtensionsBase.tv_name: TextView
	get() = e(this, R.id.tv_name)

/**
 * As with every property here, the name copies its R.id constant exactly, including the capitals
 * in cl_IdCard.
 */
public val Activity.cl_IdCard: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.cl_IdCard) }

public val Fragment.cl_IdCard: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { it.e<ConstraintLayout>(it, R.id.cl_IdCard) }

public val AndroidExtensionsBase.cl_IdCard: ConstraintLayout
	get() = e(this, R.id.cl_IdCard)

/**
 * From here the views come in back and front pairs with the prefixes iv_id_card_, ll_,
 * ll_upload_success_ and tv_. Each side reads its own id, so mixing up one constant would return
 * one side's view under the other side's name.
 */
public val Activity.iv_id_card_back: ImageView
	get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_id_card_back) }

public val Fragment.iv_id_card_back: ImageView
	get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_id_card_back) }

public val AndroidExtensionsBase.iv_id_card_back: ImageView
	get() = e(this, R.id.iv_id_card_back)

public val Activity.iv_id_card_front: ImageView
	get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_id_card_front) }

public val Fragment.iv_id_card_front: ImageView
	get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_id_card_front) }

public val AndroidExtensionsBase.iv_id_card_front: ImageView
	get() = e(this, R.id.iv_id_card_front)

public val Activity.ll_back: LinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.ll_back) }

public val Fragment.ll_back: LinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.ll_back) }

public val AndroidExtensionsBase.ll_back: LinearLayout
	get() = e(this, R.id.ll_back)

public val Activity.ll_front: LinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.ll_front) }

public val Fragment.ll_front: LinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.ll_front) }

public val AndroidExtensionsBase.ll_front: LinearLayout
	get() = e(this, R.id.ll_front)

/**
 * This view is typed as BLLinearLayout, not LinearLayout. The type argument passed to e must agree
 * with the view class that the layout declares for this id.
 */
public val Activity.ll_upload_success_back: BLLinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.ll_upload_success_back) }

public val Fragment.ll_upload_success_back: BLLinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.ll_upload_success_back) }

public val AndroidExtensionsBase.ll_upload_success_back: BLLinearLayout
	get() = e(this, R.id.ll_upload_success_back)

public val Activity.ll_upload_success_front: BLLinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.ll_upload_success_front) }

public val Fragment.ll_upload_success_front: BLLinearLayout
	get() = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.ll_upload_success_front) }

public val AndroidExtensionsBase.ll_upload_success_front: BLLinearLayout
	get() = e(this, R.id.ll_upload_success_front)

public val Activity.tv_back: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_back) }

public val Fragment.tv_back: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_back) }

public val AndroidExtensionsBase.tv_back: TextView
	get() = e(this, R.id.tv_back)

/**
 * This is the last property set. A new view in the layout needs all three receiver forms added
 * here, or code that reads it through the missing receiver type will not compile.
 */
public val Activity.tv_front: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_front) }

public val Fragment.tv_front: TextView
	get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_front) }

public val AndroidExtensionsBase.tv_front: TextView
	get() = e(this, R.id.tv_front)
