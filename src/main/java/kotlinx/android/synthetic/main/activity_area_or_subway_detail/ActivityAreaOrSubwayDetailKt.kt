/*
 * Gives Activities, Fragments and AndroidExtensionsBase objects typed access to the views of the
 * area-or-subway detail layout, keyed by ids from the house module's R class. Each view name has
 * three extension properties. The Activity and Fragment variants cast the receiver to
 * AndroidExtensionsBase and then call its e with the receiver and the id. The
 * AndroidExtensionsBase variant calls e directly. An Activity or Fragment that does not also
 * implement AndroidExtensionsBase throws ClassCastException as soon as such a property is read.
 */
package kotlinx.android.synthetic.main.activity_area_or_subway_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver appears twice: after the cast it is the object whose e is called, and it is also
 * passed as e's first argument together with the id.
 */
public val Activity.tv_unreadMessage: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_unreadMessage)

/**
 * Same shape as the Activity variant; for a Fragment lacking AndroidExtensionsBase the failure
 * happens at the cast, before e is reached.
 */
public val Fragment.tv_unreadMessage: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_unreadMessage)

public val Activity.tv_wgj: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_wgj)

public val Fragment.tv_wgj: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_wgj)

public val Activity.view_divider_bottom_questions: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider_bottom_questions)

public val Fragment.view_divider_bottom_questions: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider_bottom_questions)

public val Activity.iv_im_message: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_im_message)

public val Fragment.iv_im_message: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_im_message)

public val Activity.ll_bottom: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom)

public val Fragment.ll_bottom: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom)

public val Activity.ll_questions: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_questions)

public val Fragment.ll_questions: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_questions)

/**
 * The id comes from the house module's R, so this property only matches a view whose id that
 * module defines as rvHouseList.
 */
public val Activity.rvHouseList: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvHouseList)

public val Fragment.rvHouseList: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvHouseList)

public val Activity.rv_house_questions: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rv_house_questions)

public val Fragment.rv_house_questions: RecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rv_house_questions)

public val Activity.toolbar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.toolbar)

public val Fragment.toolbar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.toolbar)

public val Activity.tv_collection: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_collection)

public val Fragment.tv_collection: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_collection)

public val Activity.tv_order_see: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_order_see)

public val Fragment.tv_order_see: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_order_see)

/**
 * Declared as the component module's BltTextView; this variant, the Fragment variant and the
 * AndroidExtensionsBase variant all promise that same type for this id.
 */
public val Activity.tv_telephone_service: BltTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_telephone_service)

public val Fragment.tv_telephone_service: BltTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_telephone_service)

/**
 * The receiver is already AndroidExtensionsBase, so no cast is needed and this variant cannot fail
 * the way the Activity and Fragment variants can.
 */
public val AndroidExtensionsBase.tv_telephone_service: BltTextView
  get() = this.e(this, R.id.tv_telephone_service)

public val AndroidExtensionsBase.tv_unreadMessage: TextView
  get() = this.e(this, R.id.tv_unreadMessage)

public val AndroidExtensionsBase.tv_wgj: TextView
  get() = this.e(this, R.id.tv_wgj)

public val AndroidExtensionsBase.view_divider_bottom_questions: View
  get() = this.e(this, R.id.view_divider_bottom_questions)

public val AndroidExtensionsBase.iv_im_message: ImageView
  get() = this.e(this, R.id.iv_im_message)

public val AndroidExtensionsBase.ll_bottom: LinearLayout
  get() = this.e(this, R.id.ll_bottom)

public val AndroidExtensionsBase.ll_questions: ConstraintLayout
  get() = this.e(this, R.id.ll_questions)

public val AndroidExtensionsBase.rvHouseList: RecyclerView
  get() = this.e(this, R.id.rvHouseList)

public val AndroidExtensionsBase.rv_house_questions: RecyclerView
  get() = this.e(this, R.id.rv_house_questions)

public val AndroidExtensionsBase.toolbar: SimpleToolbar
  get() = this.e(this, R.id.toolbar)

public val AndroidExtensionsBase.tv_collection: TextView
  get() = this.e(this, R.id.tv_collection)

/**
 * Like every property here it has no backing field, so e is called again on each read.
 */
public val AndroidExtensionsBase.tv_order_see: TextView
  get() = this.e(this, R.id.tv_order_see)
