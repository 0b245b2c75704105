/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable, typed access to the views
 * with ids handfee_free_ll and handfee_free_num_tv. No getter has a backing field, so every read
 * repeats the findViewByIdCached call with the receiver and the id.
 */
package kotlinx.android.synthetic.main.hand_fee_free_ll

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the Fragment forms below have the same precondition.
 */
public val Activity.handfee_free_ll: RelativeLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.handfee_free_ll)

public val Fragment.handfee_free_ll: RelativeLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RelativeLayout>(this, R.id.handfee_free_ll)

public val Activity.handfee_free_num_tv: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.handfee_free_num_tv)

public val Fragment.handfee_free_num_tv: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.handfee_free_num_tv)

public val AndroidExtensionsBase.handfee_free_ll: RelativeLayout?
  get() = findViewByIdCached<RelativeLayout>(this, R.id.handfee_free_ll)

public val AndroidExtensionsBase.handfee_free_num_tv: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.handfee_free_num_tv)
