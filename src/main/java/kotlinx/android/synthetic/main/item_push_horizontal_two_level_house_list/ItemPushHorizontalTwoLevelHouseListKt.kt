/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase typed access to nine view ids, with
 * three getters per id. Each Activity and Fragment getter casts its receiver to
 * AndroidExtensionsBase and passes that same object, as both receiver and first argument, to
 * findViewByIdCached with an id from the core module's R. All three forms of a getter therefore
 * end in the same call. The caller must be an Activity or Fragment that also implements
 * AndroidExtensionsBase, or the cast throws ClassCastException before any lookup. No state is kept
 * here; whatever the lookup stores belongs to the AndroidExtensionsBase object.
 */
package kotlinx.android.synthetic.main.item_push_horizontal_two_level_house_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

/**
 * An Activity that does not implement AndroidExtensionsBase still compiles but fails at this cast
 * at run time. The let block exists only to pass the cast object twice.
 */
public fun Activity.findTvTitle(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_title) }

/**
 * This is the same cast and call as the Activity form. The Fragment itself must implement
 * AndroidExtensionsBase, because the cast is applied to the Fragment, not to its host Activity.
 */
public fun Fragment.findTvTitle(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_title) }

/**
 * Use this form when the receiver is already typed as AndroidExtensionsBase; there is no cast, so
 * there is no ClassCastException path.
 */
public fun AndroidExtensionsBase.findTvTitle(): TextView = findViewByIdCached<TextView>(this, R.id.tv_title)

public fun Activity.findClContainer(): ConstraintLayout =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<ConstraintLayout>(it, R.id.cl_container) }

public fun Fragment.findClContainer(): ConstraintLayout =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<ConstraintLayout>(it, R.id.cl_container) }

public fun AndroidExtensionsBase.findClContainer(): ConstraintLayout =
      findViewByIdCached<ConstraintLayout>(this, R.id.cl_container)

/**
 * The type argument and the declared return type both name SWImageView, so changing the widget
 * class for iv_house_image means editing all three getters.
 */
public fun Activity.findIvHouseImage(): SWImageView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<SWImageView>(it, R.id.iv_house_image) }

public fun Fragment.findIvHouseImage(): SWImageView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<SWImageView>(it, R.id.iv_house_image) }

public fun AndroidExtensionsBase.findIvHouseImage(): SWImageView =
      findViewByIdCached<SWImageView>(this, R.id.iv_house_image)

public fun Activity.findIvRedPack(): ImageView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.iv_red_pack) }

public fun Fragment.findIvRedPack(): ImageView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.iv_red_pack) }

public fun AndroidExtensionsBase.findIvRedPack(): ImageView = findViewByIdCached<ImageView>(this, R.id.iv_red_pack)

public fun Activity.findLlHouseLabels(): LinearLayout =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.ll_house_labels) }

public fun Fragment.findLlHouseLabels(): LinearLayout =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.ll_house_labels) }

public fun AndroidExtensionsBase.findLlHouseLabels(): LinearLayout =
      findViewByIdCached<LinearLayout>(this, R.id.ll_house_labels)

public fun Activity.findTvHouseDesc(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_house_desc) }

public fun Fragment.findTvHouseDesc(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_house_desc) }

public fun AndroidExtensionsBase.findTvHouseDesc(): TextView = findViewByIdCached<TextView>(this, R.id.tv_house_desc)

public fun Activity.findTvHousePrice(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_house_price) }

public fun Fragment.findTvHousePrice(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_house_price) }

public fun AndroidExtensionsBase.findTvHousePrice(): TextView = findViewByIdCached<TextView>(this, R.id.tv_house_price)

public fun Activity.findTvPhotoDesc(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_photo_desc) }

public fun Fragment.findTvPhotoDesc(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_photo_desc) }

public fun AndroidExtensionsBase.findTvPhotoDesc(): TextView = findViewByIdCached<TextView>(this, R.id.tv_photo_desc)

public fun Activity.findTvRmbUnit(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_rmb_unit) }

public fun Fragment.findTvRmbUnit(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_rmb_unit) }

public fun AndroidExtensionsBase.findTvRmbUnit(): TextView = findViewByIdCached<TextView>(this, R.id.tv_rmb_unit)

/**
 * These getters use the same R.id constants as the View extensions in the view subpackage and
 * differ only by receiver type, so both packages can be imported together without a name clash.
 */
public fun Activity.findTvSubwayDesc(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_subway_desc) }

public fun Fragment.findTvSubwayDesc(): TextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tv_subway_desc) }

public fun AndroidExtensionsBase.findTvSubwayDesc(): TextView = findViewByIdCached<TextView>(this, R.id.tv_subway_desc)
