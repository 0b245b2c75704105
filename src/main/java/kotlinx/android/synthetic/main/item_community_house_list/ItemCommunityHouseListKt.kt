/*
 * Exposes the eleven views of the item_community_house_list layout, from the cl_root container to
 * the price, tag, like and index fields, as extension properties in three forms each. The Activity
 * and Fragment forms cast their receiver to AndroidExtensionsBase. Like the AndroidExtensionsBase
 * form, they then pass the receiver and the view's id to e, so all three share one lookup path.
 * Each property calls e on every access and keeps nothing itself.
 */
package kotlinx.android.synthetic.main.item_community_house_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.Banner
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException if the Activity doesn't implement AndroidExtensionsBase.
 * Because the body is inline, it is copied into every caller, and callers must be rebuilt when it
 * changes.
 */
public val Activity.tv_money: TextView
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_money)

public val Fragment.tv_money: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_money)

/**
 * This is the form used when the receiver is already an AndroidExtensionsBase, so it needs no
 * cast. The Activity and Fragment forms end in this same e call.
 */
public val AndroidExtensionsBase.tv_money: TextView
  get() = e<TextView>(this, R.id.tv_money)

public val Activity.tv_unit: TextView
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_unit)

public val Fragment.tv_unit: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_unit)

public val AndroidExtensionsBase.tv_unit: TextView
  get() = e<TextView>(this, R.id.tv_unit)

public val Activity.cl_root: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_root)

public val Fragment.cl_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_root)

public val AndroidExtensionsBase.cl_root: ConstraintLayout
  get() = e<ConstraintLayout>(this, R.id.cl_root)

public val Activity.fl_img_list: FrameLayout
  inline get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.fl_img_list)

public val Fragment.fl_img_list: FrameLayout
  get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.fl_img_list)

public val AndroidExtensionsBase.fl_img_list: FrameLayout
  get() = e<FrameLayout>(this, R.id.fl_img_list)

/**
 * iv_main_photo is typed as Banner, not an image view, so callers get the Banner API despite the
 * iv_ prefix.
 */
public val Activity.iv_main_photo: Banner
  inline get() = (this as AndroidExtensionsBase).e<Banner>(this, R.id.iv_main_photo)

public val Fragment.iv_main_photo: Banner
  get() = (this as AndroidExtensionsBase).e<Banner>(this, R.id.iv_main_photo)

public val AndroidExtensionsBase.iv_main_photo: Banner
  get() = e<Banner>(this, R.id.iv_main_photo)

/**
 * iv_placeholder_img is a RoundedImageView with its own id, separate from the iv_main_photo
 * Banner.
 */
public val Activity.iv_placeholder_img: RoundedImageView
  inline get() = (this as AndroidExtensionsBase).e<RoundedImageView>(this, R.id.iv_placeholder_img)

public val Fragment.iv_placeholder_img: RoundedImageView
  get() = (this as AndroidExtensionsBase).e<RoundedImageView>(this, R.id.iv_placeholder_img)

public val AndroidExtensionsBase.iv_placeholder_img: RoundedImageView
  get() = e<RoundedImageView>(this, R.id.iv_placeholder_img)

/**
 * ll_describes is declared as a TextView, not a layout, so code expecting a container can't rely
 * on the ll_ prefix.
 */
public val Activity.ll_describes: TextView
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.ll_describes)

public val Fragment.ll_describes: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.ll_describes)

public val AndroidExtensionsBase.ll_describes: TextView
  get() = e<TextView>(this, R.id.ll_describes)

/**
 * ll_tags really is a LinearLayout, so child views can be added to it.
 */
public val Activity.ll_tags: LinearLayout
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_tags)

public val Fragment.ll_tags: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_tags)

public val AndroidExtensionsBase.ll_tags: LinearLayout
  get() = e<LinearLayout>(this, R.id.ll_tags)

/**
 * tb_like is a TextView as well, so without a further cast callers get only TextView methods.
 */
public val Activity.tb_like: TextView
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tb_like)

public val Fragment.tb_like: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tb_like)

public val AndroidExtensionsBase.tb_like: TextView
  get() = e<TextView>(this, R.id.tb_like)

public val Activity.tv_detail: TextView
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_detail)

public val Fragment.tv_detail: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_detail)

public val AndroidExtensionsBase.tv_detail: TextView
  get() = e<TextView>(this, R.id.tv_detail)

public val Activity.tv_index_number: TextView
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_index_number)

public val Fragment.tv_index_number: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_index_number)

public val AndroidExtensionsBase.tv_index_number: TextView
  get() = e<TextView>(this, R.id.tv_index_number)
