/*
 * Provides typed getters for seven views: photo and video labels with their dividers, the category
 * image, the back container and the tool bar. The Activity and Fragment getters cast the receiver
 * to AndroidExtensionsBase and forward it with the id to `e`, while the AndroidExtensionsBase
 * getters call `e` directly. All ids come from housemodule's R, so these getters only match
 * layouts built in that module.
 */
package kotlinx.android.synthetic.main.title_house_photo_video

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Typed as plain View, so any widget-specific call needs a further cast by the caller.
 */
public val Activity.house_photo_divider: View
	get() = (this as AndroidExtensionsBase).e<View>(this, R.id.house_photo_divider)

/**
 * Fails with ClassCastException when the Fragment does not implement AndroidExtensionsBase, as do
 * the other Fragment getters below.
 */
public val Fragment.house_photo_divider: View
	get() = (this as AndroidExtensionsBase).e<View>(this, R.id.house_photo_divider)

public val Activity.house_video_divider: View
	get() = (this as AndroidExtensionsBase).e<View>(this, R.id.house_video_divider)

public val Fragment.house_video_divider: View
	get() = (this as AndroidExtensionsBase).e<View>(this, R.id.house_video_divider)

public val Activity.iv_category: ImageView
	get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_category)

public val Fragment.iv_category: ImageView
	get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_category)

public val Activity.ll_back: LinearLayout
	get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_back)

public val Fragment.ll_back: LinearLayout
	get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_back)

/**
 * The tool bar is declared as a RelativeLayout, so the getter's type must stay in step with the
 * widget used for this id.
 */
public val Activity.tool_bar: RelativeLayout
	get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.tool_bar)

public val Fragment.tool_bar: RelativeLayout
	get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.tool_bar)

/**
 * The photo and video labels and dividers form matching pairs, and each getter reads its own id
 * independently.
 */
public val Activity.tv_house_photo: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_photo)

public val Fragment.tv_house_photo: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_photo)

public val Activity.tv_house_video: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_video)

public val Fragment.tv_house_video: TextView
	get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_video)

/**
 * These inline getters skip the cast and pass the receiver itself, with the id, to `e`.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.house_photo_divider: View
	get() = e<View>(this, R.id.house_photo_divider)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.house_video_divider: View
	get() = e<View>(this, R.id.house_video_divider)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.iv_category: ImageView
	get() = e<ImageView>(this, R.id.iv_category)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.ll_back: LinearLayout
	get() = e<LinearLayout>(this, R.id.ll_back)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tool_bar: RelativeLayout
	get() = e<RelativeLayout>(this, R.id.tool_bar)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tv_house_photo: TextView
	get() = e<TextView>(this, R.id.tv_house_photo)

/**
 * This is the last of the seven direct getters, and it mirrors the Activity and Fragment forms
 * above without their cast.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tv_house_video: TextView
	get() = e<TextView>(this, R.id.tv_house_video)
