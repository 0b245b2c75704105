/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase reach seventeen views of the topic
 * detail layout as typed properties. Each view has three getters, one per receiver type. They
 * share one JVM name and differ only in the receiver parameter. The Activity and Fragment forms
 * cast the receiver to AndroidExtensionsBase and then make the same call as the third form: e with
 * that object and the view's id. The value comes back as the property's declared type, so each id
 * and type here must agree with the layout.
 */
package kotlinx.android.synthetic.main.activity_experts_recommended_topic_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val Activity.refreshLayout: SwipeRefreshLayout
  @JvmName(name = "getRefreshLayout")
  get() {
    // The as-cast is checked at run time: an Activity that does not implement
    // AndroidExtensionsBase throws ClassCastException here, before e is reached.
    val base = this as AndroidExtensionsBase
    // The same object is both the receiver of e and its first argument; the id comes from the
    // house module's R class.
    return base.e(base, R.id.refreshLayout)
  }

public val Activity.rvComment: RecyclerView
  @JvmName(name = "getRvComment")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvComment)
  }

/**
 * This ivBack is a plain ImageView. The house-list layout's ivBack returns AppCompatImageView and
 * lives in another package, so a caller's imports decide which getter it gets.
 */
public val Activity.ivBack: ImageView
  @JvmName(name = "getIvBack")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivBack)
  }

public val Activity.ivAvatar: CircleImageView
  @JvmName(name = "getIvAvatar")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivAvatar)
  }

public val Activity.tvName: MediumBoldTextView
  @JvmName(name = "getTvName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName)
  }

public val Activity.flComment: FrameLayout
  @JvmName(name = "getFlComment")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flComment)
  }

public val Activity.iconLike: IconFontView
  @JvmName(name = "getIconLike")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconLike)
  }

public val Activity.tvComment: BLTextView
  @JvmName(name = "getTvComment")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvComment)
  }

public val Activity.tvBangbangwen: AppCompatTextView
  @JvmName(name = "getTvBangbangwen")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvBangbangwen)
  }

/**
 * Typed as LinearLayout despite the tv prefix, so callers get a LinearLayout, and code that treats
 * it as a TextView will not compile.
 */
public val Activity.tvConsult: LinearLayout
  @JvmName(name = "getTvConsult")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvConsult)
  }

public val Activity.tvChat: MediumBoldTextView
  @JvmName(name = "getTvChat")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvChat)
  }

public val Activity.flToolbar: FrameLayout
  @JvmName(name = "getFlToolbar")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flToolbar)
  }

/**
 * The fl prefix notwithstanding, this getter returns a LinearLayout, not a FrameLayout.
 */
public val Activity.flContent: LinearLayout
  @JvmName(name = "getFlContent")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flContent)
  }

public val Activity.tvLikeCnt: TextView
  @JvmName(name = "getTvLikeCnt")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLikeCnt)
  }

public val Activity.llLike: LinearLayout
  @JvmName(name = "getLlLike")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llLike)
  }

public val Activity.tvFocus: MediumBoldTextView
  @JvmName(name = "getTvFocus")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvFocus)
  }

public val Activity.llComment: LinearLayout
  @JvmName(name = "getLlComment")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llComment)
  }

/**
 * The Fragment getters mirror the Activity ones one for one. The cast needs the Fragment object
 * itself, not its host Activity, to implement AndroidExtensionsBase.
 */
public val Fragment.refreshLayout: SwipeRefreshLayout
  /**
   * Shares the JVM name getRefreshLayout with the Activity and AndroidExtensionsBase getters; Java
   * tells them apart by the type of the first argument.
   */
  @JvmName(name = "getRefreshLayout")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.refreshLayout)
  }

public val Fragment.rvComment: RecyclerView
  @JvmName(name = "getRvComment")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvComment)
  }

public val Fragment.ivBack: ImageView
  @JvmName(name = "getIvBack")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivBack)
  }

public val Fragment.ivAvatar: CircleImageView
  @JvmName(name = "getIvAvatar")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivAvatar)
  }

public val Fragment.tvName: MediumBoldTextView
  @JvmName(name = "getTvName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName)
  }

public val Fragment.flComment: FrameLayout
  @JvmName(name = "getFlComment")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flComment)
  }

public val Fragment.iconLike: IconFontView
  @JvmName(name = "getIconLike")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconLike)
  }

public val Fragment.tvComment: BLTextView
  @JvmName(name = "getTvComment")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvComment)
  }

public val Fragment.tvBangbangwen: AppCompatTextView
  @JvmName(name = "getTvBangbangwen")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvBangbangwen)
  }

/**
 * Same LinearLayout type as the Activity form of tvConsult, so either receiver yields the same
 * view class.
 */
public val Fragment.tvConsult: LinearLayout
  @JvmName(name = "getTvConsult")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvConsult)
  }

public val Fragment.tvChat: MediumBoldTextView
  @JvmName(name = "getTvChat")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvChat)
  }

public val Fragment.flToolbar: FrameLayout
  @JvmName(name = "getFlToolbar")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flToolbar)
  }

public val Fragment.flContent: LinearLayout
  @JvmName(name = "getFlContent")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flContent)
  }

public val Fragment.tvLikeCnt: TextView
  @JvmName(name = "getTvLikeCnt")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvLikeCnt)
  }

public val Fragment.llLike: LinearLayout
  @JvmName(name = "getLlLike")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llLike)
  }

public val Fragment.tvFocus: MediumBoldTextView
  @JvmName(name = "getTvFocus")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvFocus)
  }

public val Fragment.llComment: LinearLayout
  @JvmName(name = "getLlComment")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llComment)
  }

/**
 * Receivers already typed as AndroidExtensionsBase need no cast, so this form cannot fail on the
 * receiver's type. The Activity and Fragment getters make this same e call after casting.
 */
public val AndroidExtensionsBase.refreshLayout: SwipeRefreshLayout
  @JvmName(name = "getRefreshLayout")
  get() = this.e(this, R.id.refreshLayout)

public val AndroidExtensionsBase.rvComment: RecyclerView
  @JvmName(name = "getRvComment")
  get() = this.e(this, R.id.rvComment)

public val AndroidExtensionsBase.ivBack: ImageView
  @JvmName(name = "getIvBack")
  get() = this.e(this, R.id.ivBack)

public val AndroidExtensionsBase.ivAvatar: CircleImageView
  @JvmName(name = "getIvAvatar")
  get() = this.e(this, R.id.ivAvatar)

public val AndroidExtensionsBase.tvName: MediumBoldTextView
  @JvmName(name = "getTvName")
  get() = this.e(this, R.id.tvName)

public val AndroidExtensionsBase.flComment: FrameLayout
  @JvmName(name = "getFlComment")
  get() = this.e(this, R.id.flComment)

public val AndroidExtensionsBase.iconLike: IconFontView
  @JvmName(name = "getIconLike")
  get() = this.e(this, R.id.iconLike)

public val AndroidExtensionsBase.tvComment: BLTextView
  @JvmName(name = "getTvComment")
  get() = this.e(this, R.id.tvComment)

/**
 * The return type is AppCompatTextView, narrower than the plain TextView used for tvLikeCnt.
 */
public val AndroidExtensionsBase.tvBangbangwen: AppCompatTextView
  @JvmName(name = "getTvBangbangwen")
  get() = this.e(this, R.id.tvBangbangwen)

public val AndroidExtensionsBase.tvConsult: LinearLayout
  @JvmName(name = "getTvConsult")
  get() = this.e(this, R.id.tvConsult)

public val AndroidExtensionsBase.tvChat: MediumBoldTextView
  @JvmName(name = "getTvChat")
  get() = this.e(this, R.id.tvChat)

public val AndroidExtensionsBase.flToolbar: FrameLayout
  @JvmName(name = "getFlToolbar")
  get() = this.e(this, R.id.flToolbar)

public val AndroidExtensionsBase.flContent: LinearLayout
  @JvmName(name = "getFlContent")
  get() = this.e(this, R.id.flContent)

public val AndroidExtensionsBase.tvLikeCnt: TextView
  @JvmName(name = "getTvLikeCnt")
  get() = this.e(this, R.id.tvLikeCnt)

public val AndroidExtensionsBase.llLike: LinearLayout
  @JvmName(name = "getLlLike")
  get() = this.e(this, R.id.llLike)

public val AndroidExtensionsBase.tvFocus: MediumBoldTextView
  @JvmName(name = "getTvFocus")
  get() = this.e(this, R.id.tvFocus)

/**
 * Last of the seventeen ids. A view added to the layout needs a getter in each of the three
 * receiver groups to be reachable the same way from all of them.
 */
public val AndroidExtensionsBase.llComment: LinearLayout
  @JvmName(name = "getLlComment")
  get() = this.e(this, R.id.llComment)
