/*
 * Maps nine views from housemodule ids to properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The views are a BLConstraintLayout, two ImageViews, a
 * CircleImageView, a LinearLayout, two TextViews, a MediumBoldTextView and an IconFontView. Each
 * property goes through findViewByIdCached. The Activity and Fragment forms first cast their
 * receiver to AndroidExtensionsBase, while the third form calls it directly. The declared view
 * class comes only from the type argument passed to each lookup.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_explore

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * clContainer is typed BLConstraintLayout, so callers can use that class's members without a cast
 * of their own. Changing the view class means changing both the property type and the type
 * argument.
 */
public inline val Activity.clContainer: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLConstraintLayout>(this, R.id.clContainer)
public inline val Activity.iconPlay: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iconPlay)
/**
 * ivAvatar is the componentmodule CircleImageView, not a plain ImageView like iconPlay and
 * ivCover.
 */
public inline val Activity.ivAvatar: CircleImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CircleImageView>(this, R.id.ivAvatar)
public inline val Activity.ivCover: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivCover)
public inline val Activity.llLike: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llLike)
public inline val Activity.tvAgentName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvAgentName)
/**
 * tvContent and tvLike use componentmodule and coremodule view classes, while tvLikeCnt is a plain
 * TextView.
 */
public inline val Activity.tvContent: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvContent)
public inline val Activity.tvLike: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.tvLike)
public inline val Activity.tvLikeCnt: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvLikeCnt)
/**
 * The Fragment block mirrors the Activity block id for id. The same cast applies, so a Fragment
 * that does not implement AndroidExtensionsBase throws ClassCastException on the first access.
 */
public inline val Fragment.clContainer: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLConstraintLayout>(this, R.id.clContainer)
public inline val Fragment.iconPlay: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iconPlay)
public inline val Fragment.ivAvatar: CircleImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CircleImageView>(this, R.id.ivAvatar)
public inline val Fragment.ivCover: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivCover)
public inline val Fragment.llLike: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llLike)
public inline val Fragment.tvAgentName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvAgentName)
public inline val Fragment.tvContent: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvContent)
public inline val Fragment.tvLike: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.tvLike)
public inline val Fragment.tvLikeCnt: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvLikeCnt)
/**
 * These receive an AndroidExtensionsBase directly and pass it as both the lookup base and the
 * owner argument, so no cast takes place.
 */
public inline val AndroidExtensionsBase.clContainer: BLConstraintLayout
  get() = this.findViewByIdCached<BLConstraintLayout>(this, R.id.clContainer)
public inline val AndroidExtensionsBase.iconPlay: ImageView
  get() = this.findViewByIdCached<ImageView>(this, R.id.iconPlay)
public inline val AndroidExtensionsBase.ivAvatar: CircleImageView
  get() = this.findViewByIdCached<CircleImageView>(this, R.id.ivAvatar)
public inline val AndroidExtensionsBase.ivCover: ImageView
  get() = this.findViewByIdCached<ImageView>(this, R.id.ivCover)
public inline val AndroidExtensionsBase.llLike: LinearLayout
  get() = this.findViewByIdCached<LinearLayout>(this, R.id.llLike)
public inline val AndroidExtensionsBase.tvAgentName: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tvAgentName)
public inline val AndroidExtensionsBase.tvContent: MediumBoldTextView
  get() = this.findViewByIdCached<MediumBoldTextView>(this, R.id.tvContent)
public inline val AndroidExtensionsBase.tvLike: IconFontView
  get() = this.findViewByIdCached<IconFontView>(this, R.id.tvLike)
/**
 * tvLikeCnt, like every id in this file, is read from the housemodule R class imported above.
 */
public inline val AndroidExtensionsBase.tvLikeCnt: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tvLikeCnt)
