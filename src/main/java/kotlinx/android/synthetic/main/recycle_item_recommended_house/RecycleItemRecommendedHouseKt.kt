/*
 * Exposes the views of one layout by id as nullable extension properties, in three sets that cover
 * the same eleven ids: one on Activity, one on Fragment and one on AndroidExtensionsBase. The
 * Activity and Fragment getters cast the receiver to AndroidExtensionsBase and pass it, with the
 * id, to findViewByIdCached, which does the lookup. The third set calls findViewByIdCached
 * directly. Each getter returns the view typed by its generic argument, and callers must handle
 * null.
 */
package kotlinx.android.synthetic.main.recycle_item_recommended_house

import android.app.Activity
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so this getter only works on such hosts. The receiver is passed both as
 * the cast target and as the first argument.
 */
val Activity.tv_title: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_title)

/**
 * The Fragment form uses the same pattern. A Fragment that does not implement
 * AndroidExtensionsBase makes this getter throw instead of returning null.
 */
val Fragment.tv_title: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_title)

val Activity.tv_unit: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_unit)

val Fragment.tv_unit: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_unit)

val Activity.cl_parent: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_parent)

/**
 * The getter types cl_parent as ConstraintLayout, so callers get that type without casting it
 * themselves.
 */
val Fragment.cl_parent: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_parent)

val Activity.flHotHouseCover: BLFrameLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLFrameLayout>(this, R.id.flHotHouseCover)

val Fragment.flHotHouseCover: BLFrameLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLFrameLayout>(this, R.id.flHotHouseCover)

val Activity.iv_collect: ImageView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_collect)

val Fragment.iv_collect: ImageView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_collect)

/**
 * Here the id is typed SimpleDraweeView, while the other layout file exposes the same id as
 * ImageView. Whichever import is in scope decides the returned type.
 */
val Activity.iv_house_image: SimpleDraweeView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.iv_house_image)

val Fragment.iv_house_image: SimpleDraweeView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.iv_house_image)

val Activity.space_end: Space?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<Space>(this, R.id.space_end)

val Fragment.space_end: Space?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<Space>(this, R.id.space_end)

val Activity.tvHotHouseCoverScore: MediumBoldTextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvHotHouseCoverScore)

val Fragment.tvHotHouseCoverScore: MediumBoldTextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvHotHouseCoverScore)

val Activity.tv_distance: BltTextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_distance)

val Fragment.tv_distance: BltTextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.tv_distance)

val Activity.tv_house_desc: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_desc)

val Fragment.tv_house_desc: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_desc)

val Activity.tv_price: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_price)

val Fragment.tv_price: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_price)

/**
 * This set skips the receiver cast, so no ClassCastException can come from the receiver here. The
 * receiver is still passed as the first argument to findViewByIdCached.
 */
public val AndroidExtensionsBase.tv_price: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_price)

public val AndroidExtensionsBase.tv_title: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_title)

public val AndroidExtensionsBase.tv_unit: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_unit)

public val AndroidExtensionsBase.cl_parent: ConstraintLayout?
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_parent)

public val AndroidExtensionsBase.flHotHouseCover: BLFrameLayout?
  get() = findViewByIdCached<BLFrameLayout>(this, R.id.flHotHouseCover)

public val AndroidExtensionsBase.iv_collect: ImageView?
  get() = findViewByIdCached<ImageView>(this, R.id.iv_collect)

public val AndroidExtensionsBase.iv_house_image: SimpleDraweeView?
  get() = findViewByIdCached<SimpleDraweeView>(this, R.id.iv_house_image)

public val AndroidExtensionsBase.space_end: Space?
  get() = findViewByIdCached<Space>(this, R.id.space_end)

public val AndroidExtensionsBase.tvHotHouseCoverScore: MediumBoldTextView?
  get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvHotHouseCoverScore)

public val AndroidExtensionsBase.tv_distance: BltTextView?
  get() = findViewByIdCached<BltTextView>(this, R.id.tv_distance)

/**
 * These eleven getters mirror the Activity and Fragment ones id for id. A view added to this
 * layout's accessors therefore needs an entry in all three sets to be reachable from every
 * receiver.
 */
public val AndroidExtensionsBase.tv_house_desc: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_house_desc)
