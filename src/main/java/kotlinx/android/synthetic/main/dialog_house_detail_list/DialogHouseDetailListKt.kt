/*
 * Typed view lookups for a dialog layout holding a RecyclerView, three numbered LinearLayout
 * containers, three BLView indicators and three MediumBoldTextView texts. Each id is exposed on an
 * Activity, a Fragment and an AndroidExtensionsBase. Every form hands the id to the base's e
 * method and casts the result to the declared widget type. The three forms for one id therefore
 * return the same kind of view and differ only in how they reach the base.
 */
package kotlinx.android.synthetic.main.dialog_house_detail_list

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, whose cached lookup is used.
public fun Activity.findTvTabText3(): MediumBoldTextView {
  // Casting a receiver that lacks AndroidExtensionsBase throws ClassCastException here, at runtime
  // rather than at compile time.
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabText3) as MediumBoldTextView
}

/**
 * A Fragment receiver is cast the same way, so the Fragment subclass itself, not its host
 * Activity, must implement AndroidExtensionsBase.
 */
public fun Fragment.findTvTabText3(): MediumBoldTextView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabText3) as MediumBoldTextView
}

/**
 * Callers already typed as AndroidExtensionsBase skip the receiver cast; only the result cast to
 * MediumBoldTextView can fail.
 */
public fun AndroidExtensionsBase.findTvTabText3(): MediumBoldTextView {
  return e(this, R.id.tvTabText3) as MediumBoldTextView
}

public fun Activity.findLlTab1(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.llTab1) as LinearLayout
}

public fun Fragment.findLlTab1(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.llTab1) as LinearLayout
}

public fun AndroidExtensionsBase.findLlTab1(): LinearLayout {
  return e(this, R.id.llTab1) as LinearLayout
}

public fun Activity.findLlTab2(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.llTab2) as LinearLayout
}

public fun Fragment.findLlTab2(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.llTab2) as LinearLayout
}

public fun AndroidExtensionsBase.findLlTab2(): LinearLayout {
  return e(this, R.id.llTab2) as LinearLayout
}

public fun Activity.findLlTab3(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.llTab3) as LinearLayout
}

public fun Fragment.findLlTab3(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.llTab3) as LinearLayout
}

public fun AndroidExtensionsBase.findLlTab3(): LinearLayout {
  return e(this, R.id.llTab3) as LinearLayout
}

/**
 * The cast to RecyclerView throws if the layout's rvHouses is a different view class. It also
 * throws if e yields null, because the target type is non-nullable.
 */
public fun Activity.findRvHouses(): RecyclerView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rvHouses) as RecyclerView
}

public fun Fragment.findRvHouses(): RecyclerView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rvHouses) as RecyclerView
}

public fun AndroidExtensionsBase.findRvHouses(): RecyclerView {
  return e(this, R.id.rvHouses) as RecyclerView
}

/**
 * Indicators are returned as BLView; the cast fails if the layout declares them as another class,
 * even a plain View.
 */
public fun Activity.findTvTabIndicator1(): BLView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabIndicator1) as BLView
}

public fun Fragment.findTvTabIndicator1(): BLView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabIndicator1) as BLView
}

public fun AndroidExtensionsBase.findTvTabIndicator1(): BLView {
  return e(this, R.id.tvTabIndicator1) as BLView
}

public fun Activity.findTvTabIndicator2(): BLView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabIndicator2) as BLView
}

public fun Fragment.findTvTabIndicator2(): BLView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabIndicator2) as BLView
}

public fun AndroidExtensionsBase.findTvTabIndicator2(): BLView {
  return e(this, R.id.tvTabIndicator2) as BLView
}

public fun Activity.findTvTabIndicator3(): BLView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabIndicator3) as BLView
}

public fun Fragment.findTvTabIndicator3(): BLView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabIndicator3) as BLView
}

public fun AndroidExtensionsBase.findTvTabIndicator3(): BLView {
  return e(this, R.id.tvTabIndicator3) as BLView
}

/**
 * The tvTabText1 and tvTabText2 lookups follow the tvTabText3 pattern above. Their order in this
 * file has no effect on behaviour.
 */
public fun Activity.findTvTabText1(): MediumBoldTextView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabText1) as MediumBoldTextView
}

public fun Fragment.findTvTabText1(): MediumBoldTextView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabText1) as MediumBoldTextView
}

public fun AndroidExtensionsBase.findTvTabText1(): MediumBoldTextView {
  return e(this, R.id.tvTabText1) as MediumBoldTextView
}

public fun Activity.findTvTabText2(): MediumBoldTextView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabText2) as MediumBoldTextView
}

public fun Fragment.findTvTabText2(): MediumBoldTextView {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tvTabText2) as MediumBoldTextView
}

/**
 * Like every AndroidExtensionsBase form here, this passes the receiver itself as the first
 * argument of e.
 */
public fun AndroidExtensionsBase.findTvTabText2(): MediumBoldTextView {
  return e(this, R.id.tvTabText2) as MediumBoldTextView
}
