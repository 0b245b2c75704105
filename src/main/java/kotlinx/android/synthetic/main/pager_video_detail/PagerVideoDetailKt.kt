/*
 * Exposes the views of one layout as typed extension properties, so screen code can read a widget
 * by name instead of looking its id up by hand. Every view id here has three getters with the same
 * name: one on Activity, one on Fragment and one on AndroidExtensionsBase. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and pass it, with an id from the
 * house module's R class, to findViewByIdCached. The AndroidExtensionsBase getters make that call
 * directly. Nothing is stored here: each getter runs again on every read.
 */
package kotlinx.android.synthetic.main.pager_video_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.BltExpandableTextView
import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast is not checked at compile time. It works only when the concrete Activity also
 * implements AndroidExtensionsBase; otherwise reading the property throws ClassCastException. The
 * receiver is used twice, once as the object findViewByIdCached is called on and once as its first
 * argument.
 */
val Activity.tvArea: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvArea)

/**
 * The generic argument sets the property's declared type, so callers get ImageView methods without
 * casting. It must agree with the widget the layout declares for R.id.ivMainPhoto, and it has to
 * change if the layout's widget class changes.
 */
val Activity.ivMainPhoto: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivMainPhoto)

/**
 * This has the same name as the Activity getter above. Kotlin picks between them by the static
 * receiver type: inside a Fragment subclass, tvArea resolves here, and inside an Activity subclass
 * it resolves to the Activity version. Both pass R.id.tvArea, so one layout id serves either host.
 * The same precondition holds: the Fragment must implement AndroidExtensionsBase, or the cast
 * throws.
 */
val Fragment.tvArea: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvArea)

val Fragment.ivMainPhoto: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivMainPhoto)

val Activity.tvBook: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvBook)

/**
 * In this file each property name is spelled the same as its R.id field, including this snake_case
 * one. If the id is renamed in the layout, the R.id reference must change with it or this getter
 * stops compiling. Renaming the property itself is a separate change that touches every caller.
 */
val Activity.iv_toker_avatar: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ShapeableImageView>(this, R.id.iv_toker_avatar)

val Fragment.tvBook: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvBook)

val Fragment.iv_toker_avatar: ShapeableImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ShapeableImageView>(this, R.id.iv_toker_avatar)

val Activity.tvConsult: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvConsult)

/**
 * Some container getters return BLLinearLayout (llAskAgent, llBottomTips) and others return plain
 * LinearLayout (llBook, llConsult). The type written here is what callers see, so it has to follow
 * the widget each id is bound to in the layout.
 */
val Activity.llAskAgent: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llAskAgent)

val Fragment.tvConsult: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvConsult)

val Fragment.llAskAgent: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llAskAgent)

val Activity.tvHouseAddressDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvHouseAddressDesc)

/**
 * LinearLayout here differs from the BLLinearLayout used for similar ids. A caller that needs a
 * BLLinearLayout-only member cannot reach it through this property without changing the declared
 * type.
 */
val Activity.llBook: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llBook)

val Fragment.tvHouseAddressDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvHouseAddressDesc)

val Fragment.llBook: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llBook)

/**
 * Returns BLTextView rather than TextView, so callers have BLTextView's own members available on
 * tvLetMeTry directly.
 */
val Activity.tvLetMeTry: BLTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvLetMeTry)

val Activity.llBottomTips: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llBottomTips)

val Fragment.tvLetMeTry: BLTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvLetMeTry)

val Fragment.llBottomTips: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llBottomTips)

val Activity.tvLike: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvLike)

val Activity.llConsult: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llConsult)

val Fragment.tvLike: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvLike)

val Fragment.llConsult: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llConsult)

val Activity.tvMonthRent: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvMonthRent)

val Activity.llHouseAddressDesc: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llHouseAddressDesc)

val Fragment.tvMonthRent: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvMonthRent)

val Fragment.llHouseAddressDesc: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llHouseAddressDesc)

/**
 * tvOneKeyFindHouseButton is typed BLTextView, while tvOneKeyFindHouseText below is a plain
 * TextView. The two properties are independent lookups, each with its own id.
 */
val Activity.tvOneKeyFindHouseButton: BLTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvOneKeyFindHouseButton)

val Activity.llLeftArea: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llLeftArea)

val Fragment.tvOneKeyFindHouseButton: BLTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvOneKeyFindHouseButton)

val Fragment.llLeftArea: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llLeftArea)

val Activity.tvOneKeyFindHouseText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvOneKeyFindHouseText)

val Activity.llLeftAskArea: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llLeftAskArea)

val Fragment.tvOneKeyFindHouseText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvOneKeyFindHouseText)

/**
 * The order of top-level declarations has no effect. Activity and Fragment getters are interleaved
 * here, and each one is resolved only by its name and receiver type, so new getters can be added
 * anywhere in the file.
 */
val Activity.blHouseCard: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLConstraintLayout>(this, R.id.blHouseCard)

val Fragment.llLeftAskArea: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llLeftAskArea)

val Fragment.blHouseCard: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLConstraintLayout>(this, R.id.blHouseCard)

/**
 * tvTitle and tvAgentName are typed MediumBoldTextView, while tvAgentName2 is a plain TextView. A
 * caller that swaps between them gets a different declared type.
 */
val Activity.tvTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvTitle)

val Activity.llLike: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llLike)

val Fragment.tvTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvTitle)

val Activity.flQuestionCover: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.flQuestionCover)

val Fragment.llLike: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llLike)

val Fragment.flQuestionCover: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.flQuestionCover)

/**
 * The property is typed BltExpandableTextView, so callers use that class's API without a cast.
 */
val Activity.tvVideoDesc: BltExpandableTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltExpandableTextView>(this, R.id.tvVideoDesc)

val Activity.llVideoDesc: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llVideoDesc)

val Fragment.tvVideoDesc: BltExpandableTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltExpandableTextView>(this, R.id.tvVideoDesc)

val Activity.iconBook: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iconBook)

val Fragment.llVideoDesc: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llVideoDesc)

val Fragment.iconBook: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iconBook)

val Activity.tvVideoSiteNotWorry: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvVideoSiteNotWorry)

val Activity.llVideoSiteNotWorry: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llVideoSiteNotWorry)

val Fragment.tvVideoSiteNotWorry: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvVideoSiteNotWorry)

val Activity.iconClose: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.iconClose)

val Fragment.llVideoSiteNotWorry: BLLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BLLinearLayout>(this, R.id.llVideoSiteNotWorry)

val Fragment.iconClose: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.iconClose)

/**
 * There is no backing field. Every read of playerView calls findViewByIdCached again with
 * R.id.playerView, so whether repeated reads return a stored view depends on that method, not on
 * this property. A caller that wants one reference can keep it in a local.
 */
val Activity.playerView: BltVideoPlayer
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltVideoPlayer>(this, R.id.playerView)

val Activity.iconConsult: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.iconConsult)

val Fragment.playerView: BltVideoPlayer
  get() = (this as AndroidExtensionsBase).findViewByIdCached<BltVideoPlayer>(this, R.id.playerView)

val Fragment.iconConsult: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.iconConsult)

/**
 * Declared as NoScrollRecyclerView from the component module. Callers that set up the list through
 * this property get that subclass type directly.
 */
val Activity.rvQuestions: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvQuestions)

val Activity.iconExpand: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.iconExpand)

val Fragment.rvQuestions: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvQuestions)

val Fragment.iconExpand: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.iconExpand)

val Activity.tvAgentDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvAgentDesc)

val Activity.iconLike: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.iconLike)

val Fragment.tvAgentDesc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvAgentDesc)

val Fragment.iconLike: IconFontView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<IconFontView>(this, R.id.iconLike)

val Activity.tvAgentName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvAgentName)

/**
 * Follows the same pattern as the other ImageView getters, with R.id.iv1v1 as its id.
 */
val Activity.iv1v1: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv1v1)

val Fragment.tvAgentName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvAgentName)

val Fragment.iv1v1: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv1v1)

val Activity.tvAgentName2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvAgentName2)

/**
 * CircleImageView is used for ivAvatar, while iv_toker_avatar uses ShapeableImageView. They are
 * separate ids with separate declared types.
 */
val Activity.ivAvatar: CircleImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CircleImageView>(this, R.id.ivAvatar)

val Fragment.tvAgentName2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvAgentName2)

val Fragment.ivAvatar: CircleImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<CircleImageView>(this, R.id.ivAvatar)

/**
 * The AndroidExtensionsBase getters need no cast, because the receiver already has
 * findViewByIdCached; this is both the call target and the owner argument. They serve receivers
 * that are neither Activity nor Fragment, such as any other class implementing
 * AndroidExtensionsBase. For example, such an object reads ivAvatar through this getter with
 * R.id.ivAvatar, the same id the Activity and Fragment versions pass.
 */
val AndroidExtensionsBase.ivAvatar: CircleImageView
  get() = findViewByIdCached<CircleImageView>(this, R.id.ivAvatar)

/**
 * For an Activity that implements AndroidExtensionsBase, this getter and the Activity one make the
 * same call, findViewByIdCached(this, R.id.tvArea). They differ only in how the receiver reaches
 * AndroidExtensionsBase: here through the type, there through a cast.
 */
val AndroidExtensionsBase.tvArea: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvArea)

val AndroidExtensionsBase.ivMainPhoto: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.ivMainPhoto)

val AndroidExtensionsBase.tvBook: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvBook)

/**
 * In this group, each getter repeats the id and widget type of its Activity and Fragment
 * counterparts. A type change for iv_toker_avatar has to be made in all three places to stay
 * consistent.
 */
val AndroidExtensionsBase.iv_toker_avatar: ShapeableImageView
  get() = findViewByIdCached<ShapeableImageView>(this, R.id.iv_toker_avatar)

val AndroidExtensionsBase.tvConsult: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvConsult)

val AndroidExtensionsBase.llAskAgent: BLLinearLayout
  get() = findViewByIdCached<BLLinearLayout>(this, R.id.llAskAgent)

val AndroidExtensionsBase.tvHouseAddressDesc: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvHouseAddressDesc)

val AndroidExtensionsBase.llBook: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llBook)

val AndroidExtensionsBase.tvLetMeTry: BLTextView
  get() = findViewByIdCached<BLTextView>(this, R.id.tvLetMeTry)

val AndroidExtensionsBase.llBottomTips: BLLinearLayout
  get() = findViewByIdCached<BLLinearLayout>(this, R.id.llBottomTips)

val AndroidExtensionsBase.tvLike: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvLike)

val AndroidExtensionsBase.llConsult: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llConsult)

val AndroidExtensionsBase.tvMonthRent: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvMonthRent)

val AndroidExtensionsBase.llHouseAddressDesc: BLLinearLayout
  get() = findViewByIdCached<BLLinearLayout>(this, R.id.llHouseAddressDesc)

val AndroidExtensionsBase.tvOneKeyFindHouseButton: BLTextView
  get() = findViewByIdCached<BLTextView>(this, R.id.tvOneKeyFindHouseButton)

val AndroidExtensionsBase.llLeftArea: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llLeftArea)

val AndroidExtensionsBase.tvOneKeyFindHouseText: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvOneKeyFindHouseText)

val AndroidExtensionsBase.llLeftAskArea: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llLeftAskArea)

/**
 * blHouseCard is declared as BLConstraintLayout in all three of its getters. This is the only
 * ConstraintLayout-based type in the file.
 */
val AndroidExtensionsBase.blHouseCard: BLConstraintLayout
  get() = findViewByIdCached<BLConstraintLayout>(this, R.id.blHouseCard)

val AndroidExtensionsBase.tvTitle: MediumBoldTextView
  get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvTitle)

val AndroidExtensionsBase.llLike: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llLike)

val AndroidExtensionsBase.flQuestionCover: FrameLayout
  get() = findViewByIdCached<FrameLayout>(this, R.id.flQuestionCover)

/**
 * Keeps the BltExpandableTextView type used by the Activity and Fragment versions of tvVideoDesc.
 */
val AndroidExtensionsBase.tvVideoDesc: BltExpandableTextView
  get() = findViewByIdCached<BltExpandableTextView>(this, R.id.tvVideoDesc)

val AndroidExtensionsBase.llVideoDesc: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llVideoDesc)

val AndroidExtensionsBase.iconBook: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iconBook)

val AndroidExtensionsBase.tvVideoSiteNotWorry: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvVideoSiteNotWorry)

val AndroidExtensionsBase.llVideoSiteNotWorry: BLLinearLayout
  get() = findViewByIdCached<BLLinearLayout>(this, R.id.llVideoSiteNotWorry)

val AndroidExtensionsBase.iconClose: IconFontView
  get() = findViewByIdCached<IconFontView>(this, R.id.iconClose)

/**
 * Like every getter here, this recomputes on each read. Reading playerView in a loop or on every
 * callback calls findViewByIdCached each time.
 */
val AndroidExtensionsBase.playerView: BltVideoPlayer
  get() = findViewByIdCached<BltVideoPlayer>(this, R.id.playerView)

val AndroidExtensionsBase.iconConsult: IconFontView
  get() = findViewByIdCached<IconFontView>(this, R.id.iconConsult)

/**
 * Same id and NoScrollRecyclerView type as the Activity and Fragment rvQuestions getters above.
 */
val AndroidExtensionsBase.rvQuestions: NoScrollRecyclerView
  get() = findViewByIdCached<NoScrollRecyclerView>(this, R.id.rvQuestions)

val AndroidExtensionsBase.iconExpand: IconFontView
  get() = findViewByIdCached<IconFontView>(this, R.id.iconExpand)

val AndroidExtensionsBase.tvAgentDesc: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvAgentDesc)

val AndroidExtensionsBase.iconLike: IconFontView
  get() = findViewByIdCached<IconFontView>(this, R.id.iconLike)

/**
 * The MediumBoldTextView type matches the Activity and Fragment tvAgentName getters.
 */
val AndroidExtensionsBase.tvAgentName: MediumBoldTextView
  get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvAgentName)

val AndroidExtensionsBase.iv1v1: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv1v1)

/**
 * This closes the AndroidExtensionsBase group. Every id in this file has its Activity, Fragment
 * and AndroidExtensionsBase getters, so adding a view id means adding all three to keep the sets
 * matching.
 */
val AndroidExtensionsBase.tvAgentName2: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvAgentName2)
