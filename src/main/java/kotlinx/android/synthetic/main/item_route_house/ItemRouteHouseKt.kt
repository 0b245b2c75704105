/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the views of
 * one layout, with every id taken from the wishlist module's R. Each view name appears as three
 * properties. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and pass
 * themselves to e. The AndroidExtensionsBase form calls e directly. The type argument given to e
 * sets each property's static type, and since no property has a backing field, every read calls e
 * again.
 */
package kotlinx.android.synthetic.main.item_route_house

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.wishlistmodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which resolves (and caches) the views by id.

public val Activity.tv_photo_label
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_photo_label)

/**
 * The cast is checked only at run time, so reading this from a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Fragment.tv_photo_label
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_photo_label)

/**
 * This form needs no cast because the receiver already is an AndroidExtensionsBase, and this is
 * passed to e both as receiver and as first argument.
 */
public val AndroidExtensionsBase.tv_photo_label
  get() = e<TextView>(this, R.id.tv_photo_label)

/**
 * Typed as BltTextView from the component module, so callers can use its members without casting
 * the result themselves.
 */
public val Activity.tv_recommend
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_recommend)

public val Fragment.tv_recommend
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_recommend)

public val AndroidExtensionsBase.tv_recommend
  get() = e<BltTextView>(this, R.id.tv_recommend)

public val Activity.tv_rmb_unit
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_rmb_unit)

public val Fragment.tv_rmb_unit
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_rmb_unit)

public val AndroidExtensionsBase.tv_rmb_unit
  get() = e<TextView>(this, R.id.tv_rmb_unit)

/**
 * All three tv_subway_desc properties pass the same id, so they differ only in the receiver handed
 * to e.
 */
public val Activity.tv_subway_desc
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_subway_desc)

public val Fragment.tv_subway_desc
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_subway_desc)

public val AndroidExtensionsBase.tv_subway_desc
  get() = e<TextView>(this, R.id.tv_subway_desc)

/**
 * tv_title is typed MediumBoldTextView, and changing the type argument here changes what every
 * caller can call on the result.
 */
public val Activity.tv_title
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_title)

public val Fragment.tv_title
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_title)

public val AndroidExtensionsBase.tv_title
  get() = e<MediumBoldTextView>(this, R.id.tv_title)

/**
 * view_item_space is typed as plain View, which allows visibility and layout changes but exposes
 * no subclass members.
 */
public val Activity.view_item_space
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_item_space)

public val Fragment.view_item_space
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_item_space)

public val AndroidExtensionsBase.view_item_space
  get() = e<View>(this, R.id.view_item_space)

/**
 * cl_item and house_view are both ConstraintLayout properties but pass different ids, so each
 * resolves its own id.
 */
public val Activity.cl_item
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_item)

public val Fragment.cl_item
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_item)

public val AndroidExtensionsBase.cl_item
  get() = e<ConstraintLayout>(this, R.id.cl_item)

public val Activity.house_view
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.house_view)

public val Fragment.house_view
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.house_view)

public val AndroidExtensionsBase.house_view
  get() = e<ConstraintLayout>(this, R.id.house_view)

/**
 * SWImageView comes from the component module, and only this type argument ties the id to that
 * class.
 */
public val Activity.iv_house_image
  get() = (this as AndroidExtensionsBase).e<SWImageView>(this, R.id.iv_house_image)

public val Fragment.iv_house_image
  get() = (this as AndroidExtensionsBase).e<SWImageView>(this, R.id.iv_house_image)

public val AndroidExtensionsBase.iv_house_image
  get() = e<SWImageView>(this, R.id.iv_house_image)

public val Activity.list_divider
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.list_divider)

public val Fragment.list_divider
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.list_divider)

public val AndroidExtensionsBase.list_divider
  get() = e<View>(this, R.id.list_divider)

/**
 * ll_house_labels is a plain LinearLayout, while ll_recommend below is typed BLLinearLayout from
 * the background library.
 */
public val Activity.ll_house_labels
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_house_labels)

public val Fragment.ll_house_labels
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_house_labels)

public val AndroidExtensionsBase.ll_house_labels
  get() = e<LinearLayout>(this, R.id.ll_house_labels)

public val Activity.ll_recommend
  get() = (this as AndroidExtensionsBase).e<BLLinearLayout>(this, R.id.ll_recommend)

public val Fragment.ll_recommend
  get() = (this as AndroidExtensionsBase).e<BLLinearLayout>(this, R.id.ll_recommend)

public val AndroidExtensionsBase.ll_recommend
  get() = e<BLLinearLayout>(this, R.id.ll_recommend)

/**
 * On Activity and Fragment this extension is hidden by any member called space in the receiver
 * class, because Kotlin resolves members before extensions.
 */
public val Activity.space
  get() = (this as AndroidExtensionsBase).e<Space>(this, R.id.space)

public val Fragment.space
  get() = (this as AndroidExtensionsBase).e<Space>(this, R.id.space)

public val AndroidExtensionsBase.space
  get() = e<Space>(this, R.id.space)

public val Activity.tv_house_desc
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_desc)

public val Fragment.tv_house_desc
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_desc)

public val AndroidExtensionsBase.tv_house_desc
  get() = e<TextView>(this, R.id.tv_house_desc)

/**
 * tv_house_price is typed MediumBoldTextView like tv_title, while tv_house_desc above stays a
 * plain TextView.
 */
public val Activity.tv_house_price
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_price)

public val Fragment.tv_house_price
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_price)

/**
 * Each read repeats the call to e, so a method that uses this view several times can keep it in a
 * local val.
 */
public val AndroidExtensionsBase.tv_house_price
  get() = e<MediumBoldTextView>(this, R.id.tv_house_price)
