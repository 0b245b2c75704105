/*
 * Exposes each view of one layout as a typed, nullable extension property, declared three times:
 * on Activity, on Fragment and on AndroidExtensionsBase. The Activity and Fragment properties cast
 * their receiver to AndroidExtensionsBase and read the property of the same name there. That
 * property asks findViewByIdCached for the view under a fixed id, typed to the declared view
 * class. No state lives in this file, because extension properties have no backing field, so every
 * read runs the whole path again.
 */
package kotlinx.android.synthetic.main.activity_experts_recommended_uploader_main

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.elvalio.baseui.widget.DashView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

/**
 * The cast is needed, not decorative: it gives the expression the static type
 * AndroidExtensionsBase, so ivBack resolves to the base accessor instead of to this Activity
 * property again, which would recurse without end. An Activity that does not implement
 * AndroidExtensionsBase fails here with ClassCastException rather than getting null.
 */
val Activity.ivBack : AppCompatImageView?
      get() = (this as AndroidExtensionsBase).ivBack

/**
 * tvUploaderName and tvName2 read two different ids, so text set on one does not appear in the
 * other; a caller that wants the same name in both views must set both.
 */
val Activity.tvUploaderName : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvUploaderName

val Activity.tvFansCnt : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvFansCnt

val Activity.tvLikeCnt : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvLikeCnt

/**
 * ivAvatar and ivAvatar2 are separate ids of the same type, so loading an image into one leaves
 * the other unchanged.
 */
val Activity.ivAvatar : ShapeableImageView?
      get() = (this as AndroidExtensionsBase).ivAvatar

val Activity.tvFocus : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvFocus

/**
 * tvScore and tvWorkRange are declared as plain TextView, unlike most text views here, so callers
 * only get TextView members through them.
 */
val Activity.tvScore : TextView?
      get() = (this as AndroidExtensionsBase).tvScore

val Activity.tvWorkRange : TextView?
      get() = (this as AndroidExtensionsBase).tvWorkRange

val Activity.viewDivider : DashView?
      get() = (this as AndroidExtensionsBase).viewDivider

val Activity.tvTopicCnt : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvTopicCnt

/**
 * Only the RecyclerView itself is returned; nothing here sets an adapter or layout manager, so the
 * caller must attach both before any item shows.
 */
val Activity.rvTopics : RecyclerView?
      get() = (this as AndroidExtensionsBase).rvTopics

/**
 * Space draws nothing, so a caller can only change its size or visibility through this property.
 */
val Activity.spaceBgBottom : Space?
      get() = (this as AndroidExtensionsBase).spaceBgBottom

val Activity.tvChat : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvChat

val Activity.ivAvatar2 : ShapeableImageView?
      get() = (this as AndroidExtensionsBase).ivAvatar2

val Activity.tvFocus2 : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvFocus2

/**
 * ivBack and ivBack2, like tvFocus and tvFocus2, are distinct ids, so a click listener set on one
 * does not reach the other.
 */
val Activity.ivBack2 : AppCompatImageView?
      get() = (this as AndroidExtensionsBase).ivBack2

val Activity.tvName2 : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvName2

/**
 * Container views come through the same lookup as leaf views; how they nest is decided by the
 * layout, not by these properties.
 */
val Activity.appBarLayout : AppBarLayout?
      get() = (this as AndroidExtensionsBase).appBarLayout

val Activity.collapsingToolbarLayout : CollapsingToolbarLayout?
      get() = (this as AndroidExtensionsBase).collapsingToolbarLayout

val Activity.coordinatorLayout : CoordinatorLayout?
      get() = (this as AndroidExtensionsBase).coordinatorLayout

val Activity.flToolbar : FrameLayout?
      get() = (this as AndroidExtensionsBase).flToolbar

val Activity.ivBgTop : ImageView?
      get() = (this as AndroidExtensionsBase).ivBgTop

/**
 * Same cast and forward as the Activity property of the same name; the Fragment object itself, not
 * its host activity, must implement AndroidExtensionsBase or the cast throws.
 */
val Fragment.ivBack : AppCompatImageView?
      get() = (this as AndroidExtensionsBase).ivBack

val Fragment.tvUploaderName : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvUploaderName

val Fragment.tvFansCnt : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvFansCnt

val Fragment.tvLikeCnt : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvLikeCnt

val Fragment.ivAvatar : ShapeableImageView?
      get() = (this as AndroidExtensionsBase).ivAvatar

val Fragment.tvFocus : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvFocus

val Fragment.tvScore : TextView?
      get() = (this as AndroidExtensionsBase).tvScore

val Fragment.tvWorkRange : TextView?
      get() = (this as AndroidExtensionsBase).tvWorkRange

val Fragment.viewDivider : DashView?
      get() = (this as AndroidExtensionsBase).viewDivider

val Fragment.tvTopicCnt : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvTopicCnt

val Fragment.rvTopics : RecyclerView?
      get() = (this as AndroidExtensionsBase).rvTopics

val Fragment.spaceBgBottom : Space?
      get() = (this as AndroidExtensionsBase).spaceBgBottom

val Fragment.tvChat : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvChat

/**
 * The second avatar, like every Fragment property, reads the view through the same base accessor
 * as the Activity version, so both receivers get the same id and type.
 */
val Fragment.ivAvatar2 : ShapeableImageView?
      get() = (this as AndroidExtensionsBase).ivAvatar2

val Fragment.tvFocus2 : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvFocus2

val Fragment.ivBack2 : AppCompatImageView?
      get() = (this as AndroidExtensionsBase).ivBack2

val Fragment.tvName2 : MediumBoldTextView?
      get() = (this as AndroidExtensionsBase).tvName2

val Fragment.appBarLayout : AppBarLayout?
      get() = (this as AndroidExtensionsBase).appBarLayout

val Fragment.collapsingToolbarLayout : CollapsingToolbarLayout?
      get() = (this as AndroidExtensionsBase).collapsingToolbarLayout

val Fragment.coordinatorLayout : CoordinatorLayout?
      get() = (this as AndroidExtensionsBase).coordinatorLayout

val Fragment.flToolbar : FrameLayout?
      get() = (this as AndroidExtensionsBase).flToolbar

/**
 * Last Fragment property; each Activity property above has exactly one Fragment twin with the same
 * name and type.
 */
val Fragment.ivBgTop : ImageView?
      get() = (this as AndroidExtensionsBase).ivBgTop

/**
 * The base accessors do the actual lookup, and the Activity and Fragment accessors above only cast
 * and forward here. Every id comes from com.bradevik.elvalio.housemodule.R, so a lookup can only
 * match views inflated with that module's ids. The result is nullable, so callers must handle an
 * absent view, for example when another layout is on screen.
 */
val AndroidExtensionsBase.ivBgTop : ImageView?
      get() = findViewByIdCached<ImageView>(this, com.bradevik.elvalio.housemodule.R.id.ivBgTop)

/**
 * Each base accessor passes its receiver and one housemodule id to findViewByIdCached, with the
 * declared view class as type argument, and returns that call's result unchanged.
 */
val AndroidExtensionsBase.rvTopics : RecyclerView?
      get() = findViewByIdCached<RecyclerView>(this, com.bradevik.elvalio.housemodule.R.id.rvTopics)

val AndroidExtensionsBase.spaceBgBottom : Space?
      get() = findViewByIdCached<Space>(this, com.bradevik.elvalio.housemodule.R.id.spaceBgBottom)

val AndroidExtensionsBase.tvChat : MediumBoldTextView?
      get() = findViewByIdCached<MediumBoldTextView>(this, com.bradevik.elvalio.housemodule.R.id.tvChat)

val AndroidExtensionsBase.tvFansCnt : MediumBoldTextView?
      get() = findViewByIdCached<MediumBoldTextView>(this, com.bradevik.elvalio.housemodule.R.id.tvFansCnt)

val AndroidExtensionsBase.tvFocus : MediumBoldTextView?
      get() = findViewByIdCached<MediumBoldTextView>(this, com.bradevik.elvalio.housemodule.R.id.tvFocus)

val AndroidExtensionsBase.tvFocus2 : MediumBoldTextView?
      get() = findViewByIdCached<MediumBoldTextView>(this, com.bradevik.elvalio.housemodule.R.id.tvFocus2)

val AndroidExtensionsBase.tvLikeCnt : MediumBoldTextView?
      get() = findViewByIdCached<MediumBoldTextView>(this, com.bradevik.elvalio.housemodule.R.id.tvLikeCnt)

val AndroidExtensionsBase.tvName2 : MediumBoldTextView?
      get() = findViewByIdCached<MediumBoldTextView>(this, com.bradevik.elvalio.housemodule.R.id.tvName2)

val AndroidExtensionsBase.tvScore : TextView?
      get() = findViewByIdCached<TextView>(this, com.bradevik.elvalio.housemodule.R.id.tvScore)

/**
 * The type argument must match the class the layout uses for this id, since the property's
 * declared type is what every caller relies on.
 */
val AndroidExtensionsBase.appBarLayout : AppBarLayout?
      get() = findViewByIdCached<AppBarLayout>(this, com.bradevik.elvalio.housemodule.R.id.appBarLayout)

val AndroidExtensionsBase.tvTopicCnt : MediumBoldTextView?
      get() = findViewByIdCached<MediumBoldTextView>(this, com.bradevik.elvalio.housemodule.R.id.tvTopicCnt)

val AndroidExtensionsBase.collapsingToolbarLayout : CollapsingToolbarLayout?
      get() = findViewByIdCached<CollapsingToolbarLayout>(this, com.bradevik.elvalio.housemodule.R.id.collapsingToolbarLayout)

val AndroidExtensionsBase.tvUploaderName : MediumBoldTextView?
      get() = findViewByIdCached<MediumBoldTextView>(this, com.bradevik.elvalio.housemodule.R.id.tvUploaderName)

val AndroidExtensionsBase.coordinatorLayout : CoordinatorLayout?
      get() = findViewByIdCached<CoordinatorLayout>(this, com.bradevik.elvalio.housemodule.R.id.coordinatorLayout)

val AndroidExtensionsBase.tvWorkRange : TextView?
      get() = findViewByIdCached<TextView>(this, com.bradevik.elvalio.housemodule.R.id.tvWorkRange)

val AndroidExtensionsBase.flToolbar : FrameLayout?
      get() = findViewByIdCached<FrameLayout>(this, com.bradevik.elvalio.housemodule.R.id.flToolbar)

val AndroidExtensionsBase.viewDivider : DashView?
      get() = findViewByIdCached<DashView>(this, com.bradevik.elvalio.housemodule.R.id.viewDivider)

/**
 * ivAvatar and ivAvatar2 differ only in the id passed, so swapping the two ids would swap which
 * view each name returns.
 */
val AndroidExtensionsBase.ivAvatar : ShapeableImageView?
      get() = findViewByIdCached<ShapeableImageView>(this, com.bradevik.elvalio.housemodule.R.id.ivAvatar)

val AndroidExtensionsBase.ivAvatar2 : ShapeableImageView?
      get() = findViewByIdCached<ShapeableImageView>(this, com.bradevik.elvalio.housemodule.R.id.ivAvatar2)

val AndroidExtensionsBase.ivBack : AppCompatImageView?
      get() = findViewByIdCached<AppCompatImageView>(this, com.bradevik.elvalio.housemodule.R.id.ivBack)

/**
 * Last base accessor; adding a view means adding one base accessor like this plus an Activity and
 * a Fragment property that cast and forward to it.
 */
val AndroidExtensionsBase.ivBack2 : AppCompatImageView?
      get() = findViewByIdCached<AppCompatImageView>(this, com.bradevik.elvalio.housemodule.R.id.ivBack2)
