/*
 * Extension properties that expose five views of one list item through Activity, Fragment and
 * AndroidExtensionsBase receivers: a Guideline, an ImageView and three TextViews, with IDs from
 * the housemodule R class. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase. It then calls findViewByIdCached with that receiver as both holder and
 * argument, so all three receiver kinds end in one lookup path.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_chcek_info_item_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * A receiver that does not implement AndroidExtensionsBase throws ClassCastException here, as it
 * does in every Activity and Fragment getter below.
 */
public val Activity.guideline: Guideline?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline)

public val Fragment.guideline: Guideline?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline)

public val AndroidExtensionsBase.guideline: Guideline?
  get() = findViewByIdCached(this, R.id.guideline)

/**
 * These IDs are camelCase, such as ivIcon, and are separate resources from the snake_case iv_icon
 * read by the hot search label properties.
 */
public val Activity.ivIcon: ImageView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivIcon)

public val Fragment.ivIcon: ImageView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivIcon)

public val AndroidExtensionsBase.ivIcon: ImageView?
  get() = findViewByIdCached(this, R.id.ivIcon)

public val Activity.tvContent: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvContent)

public val Fragment.tvContent: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvContent)

public val AndroidExtensionsBase.tvContent: TextView?
  get() = findViewByIdCached(this, R.id.tvContent)

public val Activity.tvCopy: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCopy)

public val Fragment.tvCopy: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCopy)

public val AndroidExtensionsBase.tvCopy: TextView?
  get() = findViewByIdCached(this, R.id.tvCopy)

public val Activity.tvTitle: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle)

public val Fragment.tvTitle: TextView?
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle)

public val AndroidExtensionsBase.tvTitle: TextView?
  get() = findViewByIdCached(this, R.id.tvTitle)
