/*
 * Gives typed access to the views of the pre-live-house layout through extension properties on
 * Activity, Fragment and AndroidExtensionsBase. Each Activity or Fragment getter narrows its
 * receiver to AndroidExtensionsBase, passes that base and an id from the house module's R to e,
 * and casts the result to the widget type. The AndroidExtensionsBase getters skip the receiver
 * cast. No state is held in this file: each read calls e again, so any reuse of views rests with
 * the receiver's own implementation.
 */
package kotlinx.android.synthetic.main.activity_pre_live_house

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the views.
public val Activity.tvName: TextView
  /**
   * The Fragment and AndroidExtensionsBase versions share this JVM name. This is legal because
   * each compiles to a static method whose first parameter is a different receiver type.
   */
  @JvmName(name = "getTvName")
  get() {
    // This cast is checked on every read, not once. It throws ClassCastException when the Activity
    // does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    // The base is passed both as the receiver and as the first argument of e. The TextView cast
    // throws if the view behind tvName has another class, and the non-null cast throws if e yields
    // null.
    return base.e(base, R.id.tvName) as TextView
  }

/**
 * The Fragment itself must implement AndroidExtensionsBase, because the cast is on this. It does
 * not help if only the hosting Activity implements it.
 */
public val Fragment.tvName: TextView
  @JvmName(name = "getTvName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as TextView
  }

public val Activity.tvSubContact: TextView
  @JvmName(name = "getTvSubContact")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubContact) as TextView
  }

public val Fragment.tvSubContact: TextView
  @JvmName(name = "getTvSubContact")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubContact) as TextView
  }

public val Activity.tvSubmit: BLTextView
  @JvmName(name = "getTvSubmit")
  get() {
    val base = this as AndroidExtensionsBase
    // The declared type is BLTextView, not plain TextView. The layout must therefore declare
    // tvSubmit with that class or a subclass, or this cast throws.
    return base.e(base, R.id.tvSubmit) as BLTextView
  }

public val Fragment.tvSubmit: BLTextView
  @JvmName(name = "getTvSubmit")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubmit) as BLTextView
  }

public val Activity.tvTime: TextView
  @JvmName(name = "getTvTime")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTime) as TextView
  }

public val Fragment.tvTime: TextView
  @JvmName(name = "getTvTime")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTime) as TextView
  }

/**
 * Both constraint layouts are typed as BLConstraintLayout. If the layout tag is changed to another
 * class, this still compiles but fails at runtime.
 */
public val Activity.clHouseInfo: BLConstraintLayout
  @JvmName(name = "getClHouseInfo")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.clHouseInfo) as BLConstraintLayout
  }

public val Fragment.clHouseInfo: BLConstraintLayout
  @JvmName(name = "getClHouseInfo")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.clHouseInfo) as BLConstraintLayout
  }

public val Activity.clTime: BLConstraintLayout
  @JvmName(name = "getClTime")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.clTime) as BLConstraintLayout
  }

public val Fragment.clTime: BLConstraintLayout
  @JvmName(name = "getClTime")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.clTime) as BLConstraintLayout
  }

public val Activity.flBottom: FrameLayout
  @JvmName(name = "getFlBottom")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flBottom) as FrameLayout
  }

public val Fragment.flBottom: FrameLayout
  @JvmName(name = "getFlBottom")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flBottom) as FrameLayout
  }

/**
 * The layout and this declared RoundedImageView type must stay in step, since only the cast checks
 * them.
 */
public val Activity.ivCover: RoundedImageView
  @JvmName(name = "getIvCover")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivCover) as RoundedImageView
  }

public val Fragment.ivCover: RoundedImageView
  @JvmName(name = "getIvCover")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivCover) as RoundedImageView
  }

/**
 * Only the view is returned, so setting up the adapter and layout manager is left to the caller.
 */
public val Activity.rv: RecyclerView
  @JvmName(name = "getRv")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv) as RecyclerView
  }

public val Fragment.rv: RecyclerView
  @JvmName(name = "getRv")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv) as RecyclerView
  }

public val Activity.rvContact: RecyclerView
  @JvmName(name = "getRvContact")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvContact) as RecyclerView
  }

public val Fragment.rvContact: RecyclerView
  @JvmName(name = "getRvContact")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvContact) as RecyclerView
  }

/**
 * This screen names it toolbar, while the pre-charge layout uses tool_bar. Both are SimpleToolbar,
 * but they read different ids from different R classes.
 */
public val Activity.toolbar: SimpleToolbar
  @JvmName(name = "getToolbar")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.toolbar) as SimpleToolbar
  }

public val Fragment.toolbar: SimpleToolbar
  @JvmName(name = "getToolbar")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.toolbar) as SimpleToolbar
  }

public val Activity.tvContact: TextView
  @JvmName(name = "getTvContact")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvContact) as TextView
  }

public val Fragment.tvContact: TextView
  @JvmName(name = "getTvContact")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvContact) as TextView
  }

public val Activity.tvMonthRent: TextView
  @JvmName(name = "getTvMonthRent")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvMonthRent) as TextView
  }

public val Fragment.tvMonthRent: TextView
  @JvmName(name = "getTvMonthRent")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvMonthRent) as TextView
  }

/**
 * The AndroidExtensionsBase forms accept any implementer, not only an Activity or a Fragment. The
 * widget cast still checks the type on every read.
 */
public val AndroidExtensionsBase.tvMonthRent: TextView
  @JvmName(name = "getTvMonthRent")
  get() = this.e(this, R.id.tvMonthRent) as TextView

public val AndroidExtensionsBase.tvName: TextView
  @JvmName(name = "getTvName")
  get() = this.e(this, R.id.tvName) as TextView

public val AndroidExtensionsBase.tvSubContact: TextView
  @JvmName(name = "getTvSubContact")
  get() = this.e(this, R.id.tvSubContact) as TextView

public val AndroidExtensionsBase.tvSubmit: BLTextView
  @JvmName(name = "getTvSubmit")
  get() = this.e(this, R.id.tvSubmit) as BLTextView

public val AndroidExtensionsBase.tvTime: TextView
  @JvmName(name = "getTvTime")
  get() = this.e(this, R.id.tvTime) as TextView

public val AndroidExtensionsBase.clHouseInfo: BLConstraintLayout
  @JvmName(name = "getClHouseInfo")
  get() = this.e(this, R.id.clHouseInfo) as BLConstraintLayout

public val AndroidExtensionsBase.clTime: BLConstraintLayout
  @JvmName(name = "getClTime")
  get() = this.e(this, R.id.clTime) as BLConstraintLayout

public val AndroidExtensionsBase.flBottom: FrameLayout
  @JvmName(name = "getFlBottom")
  get() = this.e(this, R.id.flBottom) as FrameLayout

public val AndroidExtensionsBase.ivCover: RoundedImageView
  @JvmName(name = "getIvCover")
  get() = this.e(this, R.id.ivCover) as RoundedImageView

public val AndroidExtensionsBase.rv: RecyclerView
  @JvmName(name = "getRv")
  get() = this.e(this, R.id.rv) as RecyclerView

public val AndroidExtensionsBase.rvContact: RecyclerView
  @JvmName(name = "getRvContact")
  get() = this.e(this, R.id.rvContact) as RecyclerView

public val AndroidExtensionsBase.toolbar: SimpleToolbar
  @JvmName(name = "getToolbar")
  get() = this.e(this, R.id.toolbar) as SimpleToolbar

/**
 * The Activity and Fragment twins above reach the same e call only after casting their receiver.
 */
public val AndroidExtensionsBase.tvContact: TextView
  @JvmName(name = "getTvContact")
  get() = this.e(this, R.id.tvContact) as TextView
