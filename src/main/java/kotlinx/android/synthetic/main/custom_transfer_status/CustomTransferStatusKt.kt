/*
 * Typed extension properties give an Activity, a Fragment or any AndroidExtensionsBase direct
 * access to eleven views of the lifemodule layout: four TextViews and seven ImageViews. Each id is
 * exposed three times, once for each receiver kind. All three forms end in the same
 * findViewByIdCached call, with the receiver passed as its first argument. The Activity and
 * Fragment forms reach that call through a cast, so they only work on instances whose class also
 * implements AndroidExtensionsBase. No state is held here.
 */
package kotlinx.android.synthetic.main.custom_transfer_status

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

public val Activity.tv_transf_status3: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transf_status3)

/**
 * When the Fragment subclass does not implement AndroidExtensionsBase, `as` throws
 * ClassCastException at the moment the property is read rather than at compile time. The same
 * holds for every Activity and Fragment property in this group.
 */
public val Fragment.tv_transf_status3: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transf_status3)

/**
 * This form needs no cast, so code already typed as AndroidExtensionsBase can read the view
 * without risking a ClassCastException.
 */
public val AndroidExtensionsBase.tv_transf_status3: TextView
  get() = findViewByIdCached(this, R.id.tv_transf_status3)

public val Activity.tv_transf_status4: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transf_status4)

public val Fragment.tv_transf_status4: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transf_status4)

public val AndroidExtensionsBase.tv_transf_status4: TextView
  get() = findViewByIdCached(this, R.id.tv_transf_status4)

/**
 * The ImageView ids with this prefix run only from 1 to 3, while the status ImageViews and
 * TextViews further down run from 1 to 4.
 */
public val Activity.iv_transf_line1: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_line1)

public val Fragment.iv_transf_line1: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_line1)

public val AndroidExtensionsBase.iv_transf_line1: ImageView
  get() = findViewByIdCached(this, R.id.iv_transf_line1)

public val Activity.iv_transf_line2: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_line2)

public val Fragment.iv_transf_line2: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_line2)

public val AndroidExtensionsBase.iv_transf_line2: ImageView
  get() = findViewByIdCached(this, R.id.iv_transf_line2)

public val Activity.iv_transf_line3: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_line3)

public val Fragment.iv_transf_line3: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_line3)

public val AndroidExtensionsBase.iv_transf_line3: ImageView
  get() = findViewByIdCached(this, R.id.iv_transf_line3)

/**
 * Each property refers to a generated R.id constant, so renaming or removing the id in the layout
 * breaks all three forms at compile time.
 */
public val Activity.iv_transf_status1: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_status1)

public val Fragment.iv_transf_status1: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_status1)

public val AndroidExtensionsBase.iv_transf_status1: ImageView
  get() = findViewByIdCached(this, R.id.iv_transf_status1)

public val Activity.iv_transf_status2: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_status2)

public val Fragment.iv_transf_status2: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_status2)

public val AndroidExtensionsBase.iv_transf_status2: ImageView
  get() = findViewByIdCached(this, R.id.iv_transf_status2)

public val Activity.iv_transf_status3: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_status3)

public val Fragment.iv_transf_status3: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_status3)

public val AndroidExtensionsBase.iv_transf_status3: ImageView
  get() = findViewByIdCached(this, R.id.iv_transf_status3)

public val Activity.iv_transf_status4: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_status4)

public val Fragment.iv_transf_status4: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_transf_status4)

public val AndroidExtensionsBase.iv_transf_status4: ImageView
  get() = findViewByIdCached(this, R.id.iv_transf_status4)

/**
 * R is imported from lifemodule, so these ids resolve against that module's resources, even where
 * another module declares views with the same names.
 */
public val Activity.tv_transf_status1: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transf_status1)

public val Fragment.tv_transf_status1: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transf_status1)

public val AndroidExtensionsBase.tv_transf_status1: TextView
  get() = findViewByIdCached(this, R.id.tv_transf_status1)

public val Activity.tv_transf_status2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transf_status2)

public val Fragment.tv_transf_status2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_transf_status2)

/**
 * Every read goes through findViewByIdCached again, because the property itself stores nothing.
 */
public val AndroidExtensionsBase.tv_transf_status2: TextView
  get() = findViewByIdCached(this, R.id.tv_transf_status2)
