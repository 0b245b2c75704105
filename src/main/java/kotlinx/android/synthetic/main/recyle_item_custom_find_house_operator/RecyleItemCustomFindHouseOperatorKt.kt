/*
 * Provides typed, nullable access to eleven views of a find-house operator list item from an
 * Activity, a Fragment or an AndroidExtensionsBase. Each view has three getters. The Activity and
 * Fragment ones are inlined, cast the receiver to AndroidExtensionsBase and pass it to e() with a
 * housemodule id. The third calls e() directly. In every case the receiver is passed twice to e():
 * once as the call target and once as its first argument.
 */
package kotlinx.android.synthetic.main.recyle_item_custom_find_house_operator

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// The host is expected to implement AndroidExtensionsBase, whose e() does a cached view lookup.
public val Activity.tvMonthRent: MediumBoldTextView?
  inline get() {
    // This cast is not checked at compile time, so an Activity whose class does not implement
    // AndroidExtensionsBase throws ClassCastException here, before any lookup.
    val base = this as AndroidExtensionsBase
    // The result is cast with as MediumBoldTextView?, so a null passes through, while a
    // tv_month_rent view of another class throws.
    return base.e(base, R.id.tv_month_rent) as MediumBoldTextView?
  }

/**
 * This follows the same route as the Activity getter, but the androidx Fragment class itself, not
 * its host Activity, must implement AndroidExtensionsBase.
 */
public val Fragment.tvMonthRent: MediumBoldTextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_month_rent) as MediumBoldTextView?
  }

/**
 * Reached when the caller already holds an AndroidExtensionsBase, so only the view-type cast can
 * fail.
 */
public val AndroidExtensionsBase.tvMonthRent: MediumBoldTextView?
  get() = this.e(this, R.id.tv_month_rent) as MediumBoldTextView?

public val Activity.tvName: TextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_name) as TextView?
  }

public val Fragment.tvName: TextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_name) as TextView?
  }

public val AndroidExtensionsBase.tvName: TextView?
  get() = this.e(this, R.id.tv_name) as TextView?

public val Activity.ivAvatar: SimpleDraweeView?
  inline get() {
    val base = this as AndroidExtensionsBase
    // The id ivAvatar is already camelCase, so the property name equals the id; snake_case ids
    // such as tv_month_rent map to tvMonthRent.
    return base.e(base, R.id.ivAvatar) as SimpleDraweeView?
  }

public val Fragment.ivAvatar: SimpleDraweeView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivAvatar) as SimpleDraweeView?
  }

/**
 * The layout view under ivAvatar must be a SimpleDraweeView or a subclass of it for this cast to
 * succeed.
 */
public val AndroidExtensionsBase.ivAvatar: SimpleDraweeView?
  get() = this.e(this, R.id.ivAvatar) as SimpleDraweeView?

public val Activity.ivCall: ImageView?
  inline get() {
    val base = this as AndroidExtensionsBase
    // iv_call and iv_chat are cast only to ImageView, so any ImageView subclass in the layout is
    // accepted.
    return base.e(base, R.id.iv_call) as ImageView?
  }

public val Fragment.ivCall: ImageView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_call) as ImageView?
  }

public val AndroidExtensionsBase.ivCall: ImageView?
  get() = this.e(this, R.id.iv_call) as ImageView?

public val Activity.ivChat: ImageView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_chat) as ImageView?
  }

public val Fragment.ivChat: ImageView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_chat) as ImageView?
  }

public val AndroidExtensionsBase.ivChat: ImageView?
  get() = this.e(this, R.id.iv_chat) as ImageView?

public val Activity.llTips: BLLinearLayout?
  inline get() {
    // The layout's ll_tips element must be declared as a BLLinearLayout, because a plainer layout
    // type fails this cast.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_tips) as BLLinearLayout?
  }

public val Fragment.llTips: BLLinearLayout?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_tips) as BLLinearLayout?
  }

public val AndroidExtensionsBase.llTips: BLLinearLayout?
  get() = this.e(this, R.id.ll_tips) as BLLinearLayout?

public val Activity.tvHouseDesc: TextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    // tvHouseDesc and tv_desc are separate ids, so swapping them still compiles but reaches a
    // different view.
    return base.e(base, R.id.tvHouseDesc) as TextView?
  }

public val Fragment.tvHouseDesc: TextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvHouseDesc) as TextView?
  }

public val AndroidExtensionsBase.tvHouseDesc: TextView?
  get() = this.e(this, R.id.tvHouseDesc) as TextView?

public val Activity.tvDesc: TextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_desc) as TextView?
  }

public val Fragment.tvDesc: TextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_desc) as TextView?
  }

public val AndroidExtensionsBase.tvDesc: TextView?
  get() = this.e(this, R.id.tv_desc) as TextView?

public val Activity.tvJobTitle: TextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_job_title) as TextView?
  }

public val Fragment.tvJobTitle: TextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_job_title) as TextView?
  }

public val AndroidExtensionsBase.tvJobTitle: TextView?
  get() = this.e(this, R.id.tv_job_title) as TextView?

public val Activity.tvLabel: BltTextView?
  inline get() {
    // tv_label and tv_label2 are distinct ids of the same BltTextView type, so each getter reaches
    // its own view.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_label) as BltTextView?
  }

public val Fragment.tvLabel: BltTextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_label) as BltTextView?
  }

public val AndroidExtensionsBase.tvLabel: BltTextView?
  get() = this.e(this, R.id.tv_label) as BltTextView?

public val Activity.tvLabel2: BltTextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_label2) as BltTextView?
  }

public val Fragment.tvLabel2: BltTextView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_label2) as BltTextView?
  }

/**
 * Adding a view means adding all three variants with the same id and type, so that the Activity,
 * Fragment and base forms stay in step.
 */
public val AndroidExtensionsBase.tvLabel2: BltTextView?
  get() = this.e(this, R.id.tv_label2) as BltTextView?
