/*
 * Maps the six views of the video house detail dialog to typed properties for Activity, Fragment
 * and AndroidExtensionsBase receivers, with ids taken from the house module's R class. The
 * Activity and Fragment groups cast the receiver to AndroidExtensionsBase and then call the same e
 * lookup that the third group calls directly, so every form of a property reaches its view through
 * the same call with the same id.
 */
package kotlinx.android.synthetic.main.dialog_video_house_detail

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The declared type must match the view class in the layout; a mismatch, or a receiver that does
 * not implement AndroidExtensionsBase, throws on access.
 */
public val Activity.llHouseInfoTop: BLConstraintLayout
  @JvmName("getLlHouseInfoTop")
  get() = (this as AndroidExtensionsBase).e(this, R.id.llHouseInfoTop) as BLConstraintLayout

public val Fragment.llHouseInfoTop: BLConstraintLayout
  /**
   * The JVM name getLlHouseInfoTop is shared with the Activity and AndroidExtensionsBase forms;
   * the three differ only by receiver type, which becomes the first parameter.
   */
  @JvmName("getLlHouseInfoTop")
  get() = (this as AndroidExtensionsBase).e(this, R.id.llHouseInfoTop) as BLConstraintLayout

public val Activity.tvBook: BLTextView
  @JvmName("getTvBook")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvBook) as BLTextView

public val Fragment.tvBook: BLTextView
  @JvmName("getTvBook")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvBook) as BLTextView

public val Activity.tvConsult: BLTextView
  @JvmName("getTvConsult")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvConsult) as BLTextView

public val Fragment.tvConsult: BLTextView
  @JvmName("getTvConsult")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvConsult) as BLTextView

public val Activity.tvHouseAddress: MediumBoldTextView
  @JvmName("getTvHouseAddress")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseAddress) as MediumBoldTextView

public val Fragment.tvHouseAddress: MediumBoldTextView
  @JvmName("getTvHouseAddress")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseAddress) as MediumBoldTextView

public val Activity.tvMonthRent: MediumBoldTextView
  @JvmName("getTvMonthRent")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRent) as MediumBoldTextView

public val Fragment.tvMonthRent: MediumBoldTextView
  @JvmName("getTvMonthRent")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRent) as MediumBoldTextView

/**
 * Typed as a plain TextView, unlike the MediumBoldTextView fields beside it, so only TextView
 * members are reachable without a further cast.
 */
public val Activity.tvMonthRentUnit: TextView
  @JvmName("getTvMonthRentUnit")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRentUnit) as TextView

public val Fragment.tvMonthRentUnit: TextView
  @JvmName("getTvMonthRentUnit")
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvMonthRentUnit) as TextView

public val AndroidExtensionsBase.llHouseInfoTop: BLConstraintLayout
  @JvmName("getLlHouseInfoTop")
  get() = e(this, R.id.llHouseInfoTop) as BLConstraintLayout

public val AndroidExtensionsBase.tvBook: BLTextView
  @JvmName("getTvBook")
  get() = e(this, R.id.tvBook) as BLTextView

public val AndroidExtensionsBase.tvConsult: BLTextView
  @JvmName("getTvConsult")
  get() = e(this, R.id.tvConsult) as BLTextView

public val AndroidExtensionsBase.tvHouseAddress: MediumBoldTextView
  @JvmName("getTvHouseAddress")
  get() = e(this, R.id.tvHouseAddress) as MediumBoldTextView

public val AndroidExtensionsBase.tvMonthRent: MediumBoldTextView
  @JvmName("getTvMonthRent")
  get() = e(this, R.id.tvMonthRent) as MediumBoldTextView

/**
 * No receiver cast here, so failure comes only from a missing view or one that is not a TextView.
 */
public val AndroidExtensionsBase.tvMonthRentUnit: TextView
  @JvmName("getTvMonthRentUnit")
  get() = e(this, R.id.tvMonthRentUnit) as TextView
