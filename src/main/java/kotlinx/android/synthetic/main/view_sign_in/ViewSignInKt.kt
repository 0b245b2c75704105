/*
 * Maps the sign-in layout's seven per-day status images and one line view to typed, nullable
 * properties on Activity, Fragment and AndroidExtensionsBase receivers. Each property resolves to
 * a call of e on an AndroidExtensionsBase, with the receiver and an id from the imported R class.
 * Activity and Fragment hosts must implement AndroidExtensionsBase, since their getters cast
 * `this` with `as`, which throws ClassCastException otherwise. The day ids run from iv_day1_status
 * to iv_day7_status with no shared index, so code that steps through the days must name each
 * property, and adding a day means adding all three receiver forms.
 */
package kotlinx.android.synthetic.main.view_sign_in

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// Views are looked up through the host's AndroidExtensionsBase view cache.

public val Activity.iv_day1_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day1_status)

/**
 * Passes the Fragment, not its host activity, to e, so the Fragment itself must implement
 * AndroidExtensionsBase.
 */
public val Fragment.iv_day1_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day1_status)

public val Activity.iv_day2_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day2_status)

public val Fragment.iv_day2_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day2_status)

public val Activity.iv_day3_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day3_status)

public val Fragment.iv_day3_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day3_status)

public val Activity.iv_day4_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day4_status)

public val Fragment.iv_day4_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day4_status)

public val Activity.iv_day5_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day5_status)

public val Fragment.iv_day5_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day5_status)

public val Activity.iv_day6_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day6_status)

public val Fragment.iv_day6_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day6_status)

public val Activity.iv_day7_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day7_status)

public val Fragment.iv_day7_status: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_day7_status)

/**
 * view_line1 is the only entry that is not an image and is typed as a plain View.
 */
public val Activity.view_line1: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_line1)

public val Fragment.view_line1: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_line1)

/**
 * These are direct forms for code that already holds an AndroidExtensionsBase; they skip the cast,
 * so they cannot fail on it.
 */
public val AndroidExtensionsBase.iv_day1_status: ImageView?
  get() = e(this, R.id.iv_day1_status)

public val AndroidExtensionsBase.iv_day2_status: ImageView?
  get() = e(this, R.id.iv_day2_status)

public val AndroidExtensionsBase.iv_day3_status: ImageView?
  get() = e(this, R.id.iv_day3_status)

public val AndroidExtensionsBase.iv_day4_status: ImageView?
  get() = e(this, R.id.iv_day4_status)

public val AndroidExtensionsBase.iv_day5_status: ImageView?
  get() = e(this, R.id.iv_day5_status)

public val AndroidExtensionsBase.iv_day6_status: ImageView?
  get() = e(this, R.id.iv_day6_status)

public val AndroidExtensionsBase.iv_day7_status: ImageView?
  get() = e(this, R.id.iv_day7_status)

public val AndroidExtensionsBase.view_line1: View?
  get() = e(this, R.id.view_line1)
