/*
 * Provides typed getters for four view ids, each callable on an Activity, a Fragment or an
 * AndroidExtensionsBase. The Activity and Fragment forms cast to AndroidExtensionsBase and call
 * findViewByIdCached with the core module's R ids, so a receiver that does not implement that
 * interface fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.item_push_house_message

import android.app.Activity

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public fun Activity.findIvHouse(): SimpleDraweeView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<SimpleDraweeView>(it, R.id.iv_house) }

public fun Fragment.findIvHouse(): SimpleDraweeView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<SimpleDraweeView>(it, R.id.iv_house) }

public fun AndroidExtensionsBase.findIvHouse(): SimpleDraweeView =
      findViewByIdCached<SimpleDraweeView>(this, R.id.iv_house)

/**
 * findParent returns the child whose id is R.id.parent, typed as CardView; it does not return the
 * receiver's parent in the view tree.
 */
public fun Activity.findParent(): CardView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<CardView>(it, R.id.parent) }

public fun Fragment.findParent(): CardView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<CardView>(it, R.id.parent) }

public fun AndroidExtensionsBase.findParent(): CardView = findViewByIdCached<CardView>(this, R.id.parent)

/**
 * These ids are camelCase (tvBottomDesc, tvTopTitle), while iv_house and parent are snake_case, so
 * check the exact spelling in R.id when adding or renaming getters.
 */
public fun Activity.findTvBottomDesc(): MediumBoldTextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvBottomDesc) }

public fun Fragment.findTvBottomDesc(): MediumBoldTextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvBottomDesc) }

public fun AndroidExtensionsBase.findTvBottomDesc(): MediumBoldTextView =
      findViewByIdCached<MediumBoldTextView>(this, R.id.tvBottomDesc)

public fun Activity.findTvTopTitle(): MediumBoldTextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvTopTitle) }

public fun Fragment.findTvTopTitle(): MediumBoldTextView =
      (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvTopTitle) }

public fun AndroidExtensionsBase.findTvTopTitle(): MediumBoldTextView =
      findViewByIdCached<MediumBoldTextView>(this, R.id.tvTopTitle)
