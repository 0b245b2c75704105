/*
 * Looks up the views of a house list item, such as its card container, images, texts and like row,
 * from an Activity, a Fragment or an AndroidExtensionsBase. Each view has three inline functions.
 * The Activity and Fragment ones cast their receiver to AndroidExtensionsBase and call the third.
 * That third function passes the receiver and a housemodule id to e and casts what comes back to
 * the view type.
 */
package kotlinx.android.synthetic.main.item_look_house_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.RoundedImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast is unchecked at compile time, so calling this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException rather than returning null.
 */
public inline fun Activity.getClHomeHouse(): BLConstraintLayout? = (this as AndroidExtensionsBase).getClHomeHouse()

/**
 * A Fragment receiver must implement AndroidExtensionsBase too, or the cast throws before any
 * lookup runs.
 */
public inline fun Fragment.getClHomeHouse(): BLConstraintLayout? = (this as AndroidExtensionsBase).getClHomeHouse()

/**
 * Being inline, the cast and the call to e are copied into each call site. A null result passes
 * through the nullable cast, but a view of another class throws ClassCastException.
 */
public inline fun AndroidExtensionsBase.getClHomeHouse(): BLConstraintLayout? = e(this, R.id.cl_home_house) as BLConstraintLayout?

public inline fun Activity.getIvHouseImage(): RoundedImageView? = (this as AndroidExtensionsBase).getIvHouseImage()

public inline fun Fragment.getIvHouseImage(): RoundedImageView? = (this as AndroidExtensionsBase).getIvHouseImage()

public inline fun AndroidExtensionsBase.getIvHouseImage(): RoundedImageView? = e(this, R.id.iv_house_image) as RoundedImageView?

public inline fun Activity.getTvTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvTitle()

public inline fun Fragment.getTvTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).getTvTitle()

/**
 * This getTvTitle returns MediumBoldTextView, while the life photo item's getTvTitle returns
 * TextView, so which one a caller gets depends on the package it imports.
 */
public inline fun AndroidExtensionsBase.getTvTitle(): MediumBoldTextView? = e(this, R.id.tv_title) as MediumBoldTextView?

public inline fun Activity.getIvAvatar(): SimpleDraweeView? = (this as AndroidExtensionsBase).getIvAvatar()

public inline fun Fragment.getIvAvatar(): SimpleDraweeView? = (this as AndroidExtensionsBase).getIvAvatar()

public inline fun AndroidExtensionsBase.getIvAvatar(): SimpleDraweeView? = e(this, R.id.ivAvatar) as SimpleDraweeView?

public inline fun Activity.getTvName(): TextView? = (this as AndroidExtensionsBase).getTvName()

public inline fun Fragment.getTvName(): TextView? = (this as AndroidExtensionsBase).getTvName()

public inline fun AndroidExtensionsBase.getTvName(): TextView? = e(this, R.id.tvName) as TextView?

public inline fun Activity.getLlLike(): LinearLayout? = (this as AndroidExtensionsBase).getLlLike()

public inline fun Fragment.getLlLike(): LinearLayout? = (this as AndroidExtensionsBase).getLlLike()

public inline fun AndroidExtensionsBase.getLlLike(): LinearLayout? = e(this, R.id.llLike) as LinearLayout?

public inline fun Activity.getTvLike(): TextView? = (this as AndroidExtensionsBase).getTvLike()

public inline fun Fragment.getTvLike(): TextView? = (this as AndroidExtensionsBase).getTvLike()

public inline fun AndroidExtensionsBase.getTvLike(): TextView? = e(this, R.id.tvLike) as TextView?

public inline fun Activity.getIvLike(): ImageView? = (this as AndroidExtensionsBase).getIvLike()

public inline fun Fragment.getIvLike(): ImageView? = (this as AndroidExtensionsBase).getIvLike()

public inline fun AndroidExtensionsBase.getIvLike(): ImageView? = e(this, R.id.ivLike) as ImageView?

public inline fun Activity.getIvVideo(): ImageView? = (this as AndroidExtensionsBase).getIvVideo()

public inline fun Fragment.getIvVideo(): ImageView? = (this as AndroidExtensionsBase).getIvVideo()

public inline fun AndroidExtensionsBase.getIvVideo(): ImageView? = e(this, R.id.ivVideo) as ImageView?
