/*
 * Exposes the views of a filter layout as typed extension properties, with every id taken from the
 * coremodule R class instead of housemodule. Each id has three getters. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it as owner to findViewByIdCached.
 * The AndroidExtensionsBase getter makes the same call without a cast. Because of the cast, any
 * Activity or Fragment that reads these properties must implement AndroidExtensionsBase, or the
 * first read throws ClassCastException. No getter depends on another, so they can be read in any
 * order.
 */
package kotlinx.android.synthetic.main.house_filter_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The generic argument ImageView sets the declared type. The element with this id in the layout
 * should be an ImageView to match it.
 */
public val Activity.iv_house_filter_sort: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_sort)

/**
 * The Fragment itself is the owner passed to the lookup, not its root view. The cast has the same
 * requirement as in the Activity variant.
 */
public val Fragment.iv_house_filter_sort: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_sort)

/**
 * Receivers already typed as AndroidExtensionsBase skip the cast and pass themselves as owner.
 */
public val AndroidExtensionsBase.iv_house_filter_sort: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_house_filter_sort)

/**
 * ll_sort is typed LinearLayout, unlike the ImageView and TextView that carry the same sort
 * suffix. Each of these ids is looked up on its own.
 */
public val Activity.ll_sort: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_sort)

public val Fragment.ll_sort: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_sort)

public val AndroidExtensionsBase.ll_sort: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.ll_sort)

/**
 * The tv_house_filter_area, metro, more, rent and sort getters below all declare TextView. All
 * three receiver forms for one id ask for the same R.id value.
 */
public val Activity.tv_house_filter_area: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_area)

public val Fragment.tv_house_filter_area: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_area)

public val AndroidExtensionsBase.tv_house_filter_area: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_house_filter_area)

/**
 * Like the rest, these getters hold no state of their own. Whatever caching exists is inside
 * findViewByIdCached, keyed by the owner passed in.
 */
public val Activity.tv_house_filter_metro: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_metro)

public val Fragment.tv_house_filter_metro: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_metro)

public val AndroidExtensionsBase.tv_house_filter_metro: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_house_filter_metro)

/**
 * The same three-receiver pattern applies here. Changing the id means editing all three getters,
 * because nothing shares the value between them.
 */
public val Activity.tv_house_filter_more: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_more)

public val Fragment.tv_house_filter_more: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_more)

public val AndroidExtensionsBase.tv_house_filter_more: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_house_filter_more)

/**
 * A misspelled or renamed id breaks compilation here, because R.id must contain
 * tv_house_filter_rent.
 */
public val Activity.tv_house_filter_rent: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_rent)

public val Fragment.tv_house_filter_rent: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_rent)

public val AndroidExtensionsBase.tv_house_filter_rent: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_house_filter_rent)

/**
 * The sort TextView completes the text set. Its icon getter, iv_house_filter_sort, is near the top
 * of the file.
 */
public val Activity.tv_house_filter_sort: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_sort)

public val Fragment.tv_house_filter_sort: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_house_filter_sort)

public val AndroidExtensionsBase.tv_house_filter_sort: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tv_house_filter_sort)

/**
 * The house_filter_area, layout, metro, more and rent getters return LinearLayout containers.
 * Their ids differ from the tv_ and iv_ ids that share a suffix.
 */
public val Activity.house_filter_area: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_area)

public val Fragment.house_filter_area: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_area)

public val AndroidExtensionsBase.house_filter_area: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.house_filter_area)

/**
 * house_filter_layout is found from the same owner as every other view. No getter here searches
 * inside it or uses it as a starting point.
 */
public val Activity.house_filter_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_layout)

public val Fragment.house_filter_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_layout)

public val AndroidExtensionsBase.house_filter_layout: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.house_filter_layout)

/**
 * Only the receiver type decides which of the three getters Kotlin resolves. All three reach the
 * same lookup call.
 */
public val Activity.house_filter_metro: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_metro)

public val Fragment.house_filter_metro: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_metro)

public val AndroidExtensionsBase.house_filter_metro: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.house_filter_metro)

/**
 * A Fragment read before its view exists still passes the Fragment as owner. What comes back then
 * depends on findViewByIdCached.
 */
public val Activity.house_filter_more: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_more)

public val Fragment.house_filter_more: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_more)

public val AndroidExtensionsBase.house_filter_more: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.house_filter_more)

/**
 * The rent container completes the LinearLayout set. Its text and icon use the separate tv_ and
 * iv_ rent ids.
 */
public val Activity.house_filter_rent: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_rent)

public val Fragment.house_filter_rent: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.house_filter_rent)

public val AndroidExtensionsBase.house_filter_rent: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.house_filter_rent)

/**
 * The ImageView getters for area, metro, more and rent follow and mirror the earlier TextView set
 * one for one.
 */
public val Activity.iv_house_filter_area: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_area)

public val Fragment.iv_house_filter_area: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_area)

public val AndroidExtensionsBase.iv_house_filter_area: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_house_filter_area)

/**
 * The cast runs on every read, not just the first, so an owner that does not implement
 * AndroidExtensionsBase fails each time.
 */
public val Activity.iv_house_filter_metro: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_metro)

public val Fragment.iv_house_filter_metro: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_metro)

public val AndroidExtensionsBase.iv_house_filter_metro: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_house_filter_metro)

/**
 * The declared ImageView type lets callers set image properties without a cast of their own.
 */
public val Activity.iv_house_filter_more: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_more)

public val Fragment.iv_house_filter_more: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_more)

public val AndroidExtensionsBase.iv_house_filter_more: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_house_filter_more)

/**
 * These are the last three getters, and they repeat the same pattern. Adding a new view means
 * writing all three receiver forms with the matching coremodule id.
 */
public val Activity.iv_house_filter_rent: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_rent)

public val Fragment.iv_house_filter_rent: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_filter_rent)

public val AndroidExtensionsBase.iv_house_filter_rent: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_house_filter_rent)
