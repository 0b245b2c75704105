/*
 * Exposes the focus item layout's widgets as read-only extension properties on Activity and
 * Fragment, with private counterparts on AndroidExtensionsBase. Each public getter casts its
 * receiver to AndroidExtensionsBase. It then calls findViewByIdCached on that object with a
 * resource id from the house module's R class. If the receiver does not implement that interface,
 * the cast throws ClassCastException before any lookup runs. The private properties skip the cast
 * because their receiver already has that type. For each id, the Activity and Fragment getters
 * differ only in receiver and resolve the same id to the same declared type.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_focus

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.elvalio.baseui.widget.DotView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Every public getter below uses the same pattern. The let block binds the cast receiver to it,
 * and it is both the object whose findViewByIdCached is called and that call's first argument.
 */
public inline val Activity.ivPlayIcon: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivPlayIcon) }

/**
 * This is the Fragment form of the same lookup. A Fragment that does not implement
 * AndroidExtensionsBase fails the cast each time the property is read, not when the Fragment is
 * created.
 */
public inline val Fragment.ivPlayIcon: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivPlayIcon) }

public inline val Activity.ivVideoCover: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivVideoCover) }

public inline val Fragment.ivVideoCover: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivVideoCover) }

public inline val Activity.ivVideoFull: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivVideoFull) }

public inline val Fragment.ivVideoFull: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivVideoFull) }

public inline val Activity.llComment: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.llComment) }

public inline val Fragment.llComment: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.llComment) }

public inline val Activity.llConsult: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.llConsult) }

public inline val Fragment.llConsult: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.llConsult) }

public inline val Activity.llLike: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.llLike) }

public inline val Fragment.llLike: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<LinearLayout>(it, R.id.llLike) }

public inline val Activity.tvChat: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvChat) }

public inline val Fragment.tvChat: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvChat) }

public inline val Activity.tvComment: BLTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<BLTextView>(it, R.id.tvComment) }

public inline val Fragment.tvComment: BLTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<BLTextView>(it, R.id.tvComment) }

/**
 * The Activity and Fragment getters are not kept in id order: the tvConsultCnt and bltVideoPlayer
 * pairs are interleaved. Find a getter by its name rather than its position.
 */
public inline val Activity.tvConsultCnt: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvConsultCnt) }

/**
 * The declared type is TXCloudVideoView, so the layout entry with this id must be that view class
 * to match what callers receive.
 */
public inline val Activity.bltVideoPlayer: TXCloudVideoView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TXCloudVideoView>(it, R.id.bltVideoPlayer) }

public inline val Fragment.tvConsultCnt: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvConsultCnt) }

public inline val Fragment.bltVideoPlayer: TXCloudVideoView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TXCloudVideoView>(it, R.id.bltVideoPlayer) }

/**
 * This property is private and inline, so only code in this file can use it, and only on a
 * receiver already typed as AndroidExtensionsBase. It passes this as the first argument, just as
 * the public getters pass the cast receiver.
 */
private inline val AndroidExtensionsBase.bltVideoPlayer: TXCloudVideoView
  get() = findViewByIdCached<TXCloudVideoView>(this, R.id.bltVideoPlayer)

/**
 * The declared type is TextView, while getTvContent in the explore item returns MediumBoldTextView
 * for the same R.id.tvContent. Code that touches this id through both files sees different static
 * types.
 */
public inline val Activity.tvContent: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvContent) }

public inline val Activity.clBottomComment: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ConstraintLayout>(it, R.id.clBottomComment) }

public inline val Fragment.tvContent: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvContent) }

public inline val Fragment.clBottomComment: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ConstraintLayout>(it, R.id.clBottomComment) }

public inline val Activity.tvFocus: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvFocus) }

public inline val Activity.clVideos: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ConstraintLayout>(it, R.id.clVideos) }

public inline val Fragment.tvFocus: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvFocus) }

public inline val Fragment.clVideos: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ConstraintLayout>(it, R.id.clVideos) }

public inline val Activity.tvLikeCnt: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvLikeCnt) }

/**
 * DotView is imported from the baseui widget package, separately from the component module views
 * used for the avatar and the bold text fields.
 */
public inline val Activity.dotView: DotView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<DotView>(it, R.id.dotView) }

public inline val Fragment.tvLikeCnt: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<TextView>(it, R.id.tvLikeCnt) }

public inline val Fragment.dotView: DotView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<DotView>(it, R.id.dotView) }

public inline val Activity.tvName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvName) }

public inline val Activity.flPhotos: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<FrameLayout>(it, R.id.flPhotos) }

public inline val Fragment.tvName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<MediumBoldTextView>(it, R.id.tvName) }

public inline val Fragment.flPhotos: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<FrameLayout>(it, R.id.flPhotos) }

/**
 * flPhotos, viewPager2 and dotView each resolve their own id. Nothing in these getters connects
 * the pager to the frame or to the dot indicator, so callers wire them together themselves.
 */
public inline val Activity.viewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ViewPager2>(it, R.id.viewPager2) }

/**
 * Group is a ConstraintLayout helper. Changing its visibility applies to the views it references
 * in the layout, so hiding it can hide several widgets at once.
 */
public inline val Activity.groupPlaceHolder: Group
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<Group>(it, R.id.groupPlaceHolder) }

public inline val Fragment.viewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ViewPager2>(it, R.id.viewPager2) }

public inline val Fragment.groupPlaceHolder: Group
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<Group>(it, R.id.groupPlaceHolder) }

/**
 * iconLike and llLike are separate ids with separate getters. Code that updates the like state
 * reaches the icon and its container through two lookups.
 */
public inline val Activity.iconLike: IconFontView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<IconFontView>(it, R.id.iconLike) }

public inline val Fragment.iconLike: IconFontView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<IconFontView>(it, R.id.iconLike) }

/**
 * This getter uses the same R.id.ivAvatar constant as getIvAvatar in the explore item. Which
 * avatar a lookup finds depends on the root it searches.
 */
public inline val Activity.ivAvatar: CircleImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<CircleImageView>(it, R.id.ivAvatar) }

public inline val Fragment.ivAvatar: CircleImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<CircleImageView>(it, R.id.ivAvatar) }

public inline val Activity.ivBangbangwen: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivBangbangwen) }

public inline val Fragment.ivBangbangwen: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached<ImageView>(it, R.id.ivBangbangwen) }

/**
 * The private counterparts begin here. Each one matches a public Activity and Fragment pair in id
 * and type, and differs only in receiver and visibility.
 */
private inline val AndroidExtensionsBase.ivBangbangwen: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.ivBangbangwen)

private inline val AndroidExtensionsBase.ivPlayIcon: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.ivPlayIcon)

private inline val AndroidExtensionsBase.ivVideoCover: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.ivVideoCover)

private inline val AndroidExtensionsBase.ivVideoFull: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.ivVideoFull)

private inline val AndroidExtensionsBase.llComment: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llComment)

private inline val AndroidExtensionsBase.llConsult: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llConsult)

private inline val AndroidExtensionsBase.llLike: LinearLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.llLike)

private inline val AndroidExtensionsBase.tvChat: MediumBoldTextView
  get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvChat)

private inline val AndroidExtensionsBase.tvComment: BLTextView
  get() = findViewByIdCached<BLTextView>(this, R.id.tvComment)

private inline val AndroidExtensionsBase.tvConsultCnt: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvConsultCnt)

/**
 * This property is typed TextView like its public pair, which keeps one static type for
 * R.id.tvContent throughout this file.
 */
private inline val AndroidExtensionsBase.tvContent: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvContent)

private inline val AndroidExtensionsBase.clBottomComment: ConstraintLayout
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.clBottomComment)

private inline val AndroidExtensionsBase.tvFocus: MediumBoldTextView
  get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvFocus)

private inline val AndroidExtensionsBase.clVideos: ConstraintLayout
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.clVideos)

private inline val AndroidExtensionsBase.tvLikeCnt: TextView
  get() = findViewByIdCached<TextView>(this, R.id.tvLikeCnt)

/**
 * As with the public getters, the type is DotView. The widget inflated under R.id.dotView must be
 * that class for callers to treat it as one.
 */
private inline val AndroidExtensionsBase.dotView: DotView
  get() = findViewByIdCached<DotView>(this, R.id.dotView)

private inline val AndroidExtensionsBase.tvName: MediumBoldTextView
  get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvName)

private inline val AndroidExtensionsBase.flPhotos: FrameLayout
  get() = findViewByIdCached<FrameLayout>(this, R.id.flPhotos)

/**
 * Typed as ViewPager2. Callers set its adapter and page callbacks themselves, since this getter
 * only locates the view.
 */
private inline val AndroidExtensionsBase.viewPager2: ViewPager2
  get() = findViewByIdCached<ViewPager2>(this, R.id.viewPager2)

/**
 * This private form returns the same Group as the public getters. Visibility changes made through
 * any of them affect the same referenced views.
 */
private inline val AndroidExtensionsBase.groupPlaceHolder: Group
  get() = findViewByIdCached<Group>(this, R.id.groupPlaceHolder)

private inline val AndroidExtensionsBase.iconLike: IconFontView
  get() = findViewByIdCached<IconFontView>(this, R.id.iconLike)

/**
 * This is the last private counterpart. A new widget id needs an Activity getter and a Fragment
 * getter, plus a private one if wanted, all with the same id and declared type.
 */
private inline val AndroidExtensionsBase.ivAvatar: CircleImageView
  get() = findViewByIdCached<CircleImageView>(this, R.id.ivAvatar)
