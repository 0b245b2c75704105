/*
 * Exposes a BLConstraintLayout, a RecyclerView and a TextView as nullable extension properties on
 * Activity, Fragment and AndroidExtensionsBase receivers. Each getter resolves its view through
 * findViewByIdCached, passing the receiver and the id. No getter stores the result, so each read
 * calls the lookup again. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.head_hot_community

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.coremodule.R

/**
 * Ids come from com.bradevik.elvalio.coremodule.R, not from the caller's module R class.
 */
public val Activity.cl_hot_community: BLConstraintLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLConstraintLayout>(this, R.id.cl_hot_community)

/**
 * As with the Activity form, this cast throws ClassCastException for a Fragment that does not
 * implement AndroidExtensionsBase.
 */
public val Fragment.cl_hot_community: BLConstraintLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLConstraintLayout>(this, R.id.cl_hot_community)

public val Activity.rv_hot_community: RecyclerView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_hot_community)

public val Fragment.rv_hot_community: RecyclerView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_hot_community)

public val Activity.tv_hot_community: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_hot_community)

public val Fragment.tv_hot_community: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_hot_community)

/**
 * Receivers already typed as AndroidExtensionsBase skip the cast and call findViewByIdCached
 * directly.
 */
public val AndroidExtensionsBase.cl_hot_community: BLConstraintLayout?
  get() = findViewByIdCached<BLConstraintLayout>(this, R.id.cl_hot_community)

public val AndroidExtensionsBase.rv_hot_community: RecyclerView?
  get() = findViewByIdCached<RecyclerView>(this, R.id.rv_hot_community)

public val AndroidExtensionsBase.tv_hot_community: TextView?
  get() = findViewByIdCached<TextView>(this, R.id.tv_hot_community)
