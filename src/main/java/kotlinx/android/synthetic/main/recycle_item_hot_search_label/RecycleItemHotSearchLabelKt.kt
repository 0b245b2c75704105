/*
 * Extension properties that give Activity, Fragment and AndroidExtensionsBase receivers typed
 * access to the six views of the hot search label item, using IDs from the housemodule R class.
 * Each view has three properties with the same name. The Activity and Fragment ones cast the
 * receiver to AndroidExtensionsBase and then take the same path as the third, which calls
 * findViewByIdCached with the receiver passed as both target and argument. All results are
 * nullable.
 */
package kotlinx.android.synthetic.main.recycle_item_hot_search_label

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The cast requires the Activity itself to implement AndroidExtensionsBase. If it does not,
 * reading this property throws ClassCastException.
 */
public val Activity.clContainer: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clContainer)

/**
 * The same precondition holds for Fragment: the Fragment subclass must implement
 * AndroidExtensionsBase, or the cast throws on every read.
 */
public val Fragment.clContainer: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clContainer)

public val AndroidExtensionsBase.clContainer: ConstraintLayout?
  get() = findViewByIdCached(this, R.id.clContainer)

public val Activity.iv_icon: RoundedImageView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_icon)

public val Fragment.iv_icon: RoundedImageView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_icon)

public val AndroidExtensionsBase.iv_icon: RoundedImageView?
  get() = findViewByIdCached(this, R.id.iv_icon)

public val Activity.tv_content: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content)

public val Fragment.tv_content: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content)

public val AndroidExtensionsBase.tv_content: TextView?
  get() = findViewByIdCached(this, R.id.tv_content)

public val Activity.tv_price: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price)

public val Fragment.tv_price: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price)

public val AndroidExtensionsBase.tv_price: TextView?
  get() = findViewByIdCached(this, R.id.tv_price)

public val Activity.tv_sub_content: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_content)

public val Fragment.tv_sub_content: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_content)

public val AndroidExtensionsBase.tv_sub_content: TextView?
  get() = findViewByIdCached(this, R.id.tv_sub_content)

public val Activity.tv_unit: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_unit)

public val Fragment.tv_unit: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_unit)

public val AndroidExtensionsBase.tv_unit: TextView?
  get() = findViewByIdCached(this, R.id.tv_unit)
