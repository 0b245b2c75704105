package kotlinx.android.synthetic.main.item_horizontal_three_level_house_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

/**
 * Each Fragment and Activity getter first casts the receiver to AndroidExtensionsBase. Calling it
 * on a Fragment or Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException instead of returning null. The value from e is then cast to the declared type
 * with a nullable cast. A null result comes back as null, but a view of a different class under
 * the same id throws ClassCastException. All three receiver variants of a property pass the same
 * id and cast to the same type, so changing the type in one leaves it out of step with the others.
 * Ids come from com.bradevik.elvalio.coremodule.R, and each id must exist in that R class for this
 * file to compile.
 */
public val Fragment.tv_photo_label: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_photo_label) as TextView?

public val Activity.tv_photo_label: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_photo_label) as TextView?

public val AndroidExtensionsBase.tv_photo_label: TextView?
  get() = e(this, R.id.tv_photo_label) as TextView?

public val Fragment.tv_rmb_unit: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rmb_unit) as TextView?

public val Activity.tv_rmb_unit: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_rmb_unit) as TextView?

public val AndroidExtensionsBase.tv_rmb_unit: TextView?
  get() = e(this, R.id.tv_rmb_unit) as TextView?

public val Fragment.ll_house_labels: LinearLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_house_labels) as LinearLayout?

public val Activity.ll_house_labels: LinearLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_house_labels) as LinearLayout?

public val AndroidExtensionsBase.ll_house_labels: LinearLayout?
  get() = e(this, R.id.ll_house_labels) as LinearLayout?

public val Fragment.tv_house_desc: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_desc) as TextView?

public val Activity.tv_house_desc: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_desc) as TextView?

public val AndroidExtensionsBase.tv_house_desc: TextView?
  get() = e(this, R.id.tv_house_desc) as TextView?

public val Fragment.tv_house_price: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_price) as TextView?

public val Activity.tv_house_price: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_house_price) as TextView?

public val AndroidExtensionsBase.tv_house_price: TextView?
  get() = e(this, R.id.tv_house_price) as TextView?

public val Fragment.iv_house_image: SWImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house_image) as SWImageView?

public val Activity.iv_house_image: SWImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house_image) as SWImageView?

public val AndroidExtensionsBase.iv_house_image: SWImageView?
  get() = e(this, R.id.iv_house_image) as SWImageView?

public val Fragment.house_view: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.house_view) as ConstraintLayout?

public val Activity.house_view: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.house_view) as ConstraintLayout?

public val AndroidExtensionsBase.house_view: ConstraintLayout?
  get() = e(this, R.id.house_view) as ConstraintLayout?

public val Fragment.tv_title: MediumBoldTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as MediumBoldTextView?

public val Activity.tv_title: MediumBoldTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as MediumBoldTextView?

public val AndroidExtensionsBase.tv_title: MediumBoldTextView?
  get() = e(this, R.id.tv_title) as MediumBoldTextView?

public val Fragment.iv_red_pack: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_red_pack) as ImageView?

public val Activity.iv_red_pack: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_red_pack) as ImageView?

public val AndroidExtensionsBase.iv_red_pack: ImageView?
  get() = e(this, R.id.iv_red_pack) as ImageView?
