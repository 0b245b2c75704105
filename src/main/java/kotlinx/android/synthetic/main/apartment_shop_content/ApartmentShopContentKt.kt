/*
 * Gives typed, nullable access to twenty views of the apartment_shop_content layout. There are
 * three matching sets of twenty, one each for Activity, Fragment and AndroidExtensionsBase
 * receivers. Every accessor gets an AndroidExtensionsBase, calls its e with that object as the
 * first argument and the view's R.id as the second, then casts the result to the view's declared
 * class. The Activity and Fragment sets differ from the third only in casting the receiver first,
 * so any Activity or Fragment they run on must also implement AndroidExtensionsBase. The functions
 * keep no state of their own, and because they are inline, their bodies are copied into every call
 * site, so an edit here only takes effect in callers that are recompiled.
 */
package kotlinx.android.synthetic.main.apartment_shop_content

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView

// Views of the apartment_shop_content layout, looked up through the owner's cached view finder.

public inline fun Activity.getRv_on_rent(): NoScrollRecyclerView? {
  // This cast is checked only at run time. An Activity that does not implement
  // AndroidExtensionsBase throws ClassCastException here, before any view is looked up.
  val base = this as AndroidExtensionsBase
  // Casting to a nullable type lets a null result from e come back as null instead of throwing. A
  // non-null view of some other class still throws ClassCastException. Callers therefore have to
  // handle null, for example with ?. or an early return.
  return base.e(base, R.id.rv_on_rent) as NoScrollRecyclerView?
}

public inline fun Activity.getTv_expend(): BltTextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_expend) as BltTextView?
}

public inline fun Activity.getTv_introduce(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_introduce) as TextView?
}

public inline fun Activity.getSpace_renting(): View? {
  val base = this as AndroidExtensionsBase
  // No cast is needed for this accessor because the declared type is plain View, so it cannot fail
  // on the view's class. The same holds for view_rent_space, view_rent_line and view_space. Only
  // the receiver cast above can throw.
  return base.e(base, R.id.space_renting)
}

public inline fun Activity.getView_rent_space(): View? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.view_rent_space)
}

public inline fun Activity.getTv_trans(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_trans) as TextView?
}

public inline fun Activity.getIv_bg(): ImageView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_bg) as ImageView?
}

/**
 * The cast follows the element's class, RelativeLayout, not the ll_ prefix of its id. If the
 * layout changes this element's class, this cast has to change too, along with its Fragment and
 * AndroidExtensionsBase counterparts. Otherwise every call throws.
 */
public inline fun Activity.getLl_apartment_on_rent(): RelativeLayout? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_apartment_on_rent) as RelativeLayout?
}

/**
 * SimpleDraweeView comes from the Fresco library, so this module needs Fresco on its compile
 * classpath for this cast and its two counterparts to resolve.
 */
public inline fun Activity.getIv_map(): SimpleDraweeView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_map) as SimpleDraweeView?
}

public inline fun Activity.getLl_matching_facilities(): LinearLayout? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_matching_facilities) as LinearLayout?
}

public inline fun Activity.getView_rent_line(): View? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.view_rent_line)
}

public inline fun Activity.getTv_change(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_change) as TextView?
}

/**
 * NoScrollGridView, NoScrollRecyclerView, BltTextView and RoundedImageView come from
 * componentmodule. The class the layout declares for each of these ids must match or be a
 * subclass, or the cast throws at the call site.
 */
public inline fun Activity.getGv_facility(): NoScrollGridView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.gv_facility) as NoScrollGridView?
}

public inline fun Activity.getView_space(): View? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.view_space)
}

public inline fun Activity.getIv_logo(): RoundedImageView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_logo) as RoundedImageView?
}

public inline fun Activity.getTv_address(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_address) as TextView?
}

public inline fun Activity.getRl_desc(): RelativeLayout? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rl_desc) as RelativeLayout?
}

public inline fun Activity.getTv_apartment_on_rent(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_apartment_on_rent) as TextView?
}

public inline fun Activity.getTv_apartment_facilities(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_apartment_facilities) as TextView?
}

public inline fun Activity.getIv_arrow(): ImageView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_arrow) as ImageView?
}

/**
 * The Fragment set repeats the Activity set id for id and type for type. Keeping the two in step
 * matters, because a type changed in only one set makes identical calls behave differently
 * depending on the receiver.
 */
public inline fun Fragment.getRv_on_rent(): NoScrollRecyclerView? {
  // A Fragment receiver has the same requirement as the Activity case. If it does not implement
  // AndroidExtensionsBase, this line throws ClassCastException no matter which view is requested.
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_on_rent) as NoScrollRecyclerView?
}

public inline fun Fragment.getTv_expend(): BltTextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_expend) as BltTextView?
}

public inline fun Fragment.getTv_introduce(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_introduce) as TextView?
}

public inline fun Fragment.getSpace_renting(): View? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.space_renting)
}

public inline fun Fragment.getView_rent_space(): View? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.view_rent_space)
}

public inline fun Fragment.getTv_trans(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_trans) as TextView?
}

public inline fun Fragment.getIv_bg(): ImageView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_bg) as ImageView?
}

public inline fun Fragment.getLl_apartment_on_rent(): RelativeLayout? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_apartment_on_rent) as RelativeLayout?
}

public inline fun Fragment.getIv_map(): SimpleDraweeView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_map) as SimpleDraweeView?
}

public inline fun Fragment.getLl_matching_facilities(): LinearLayout? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.ll_matching_facilities) as LinearLayout?
}

public inline fun Fragment.getView_rent_line(): View? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.view_rent_line)
}

public inline fun Fragment.getTv_change(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_change) as TextView?
}

public inline fun Fragment.getGv_facility(): NoScrollGridView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.gv_facility) as NoScrollGridView?
}

public inline fun Fragment.getView_space(): View? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.view_space)
}

public inline fun Fragment.getIv_logo(): RoundedImageView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_logo) as RoundedImageView?
}

public inline fun Fragment.getTv_address(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_address) as TextView?
}

public inline fun Fragment.getRl_desc(): RelativeLayout? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rl_desc) as RelativeLayout?
}

public inline fun Fragment.getTv_apartment_on_rent(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_apartment_on_rent) as TextView?
}

public inline fun Fragment.getTv_apartment_facilities(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_apartment_facilities) as TextView?
}

public inline fun Fragment.getIv_arrow(): ImageView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.iv_arrow) as ImageView?
}

/**
 * This receiver is already an AndroidExtensionsBase, so no receiver cast is needed. These twenty
 * accessors can only throw when e returns a view of the wrong class. Otherwise they return the
 * cast view or null.
 */
public inline fun AndroidExtensionsBase.getRv_on_rent(): NoScrollRecyclerView? {
  // Passing this as the first argument matches the Activity and Fragment versions, which pass
  // their cast receiver in the same position. All three sets therefore call e with identical
  // arguments for a given id.
  return this.e(this, R.id.rv_on_rent) as NoScrollRecyclerView?
}

public inline fun AndroidExtensionsBase.getTv_expend(): BltTextView? {
  return this.e(this, R.id.tv_expend) as BltTextView?
}

public inline fun AndroidExtensionsBase.getTv_introduce(): TextView? {
  return this.e(this, R.id.tv_introduce) as TextView?
}

public inline fun AndroidExtensionsBase.getSpace_renting(): View? {
  // Like the other View-typed accessors, this one returns e's result unchanged. It cannot throw at
  // all, because neither the receiver nor the result is cast.
  return this.e(this, R.id.space_renting)
}

public inline fun AndroidExtensionsBase.getView_rent_space(): View? {
  return this.e(this, R.id.view_rent_space)
}

public inline fun AndroidExtensionsBase.getTv_trans(): TextView? {
  return this.e(this, R.id.tv_trans) as TextView?
}

public inline fun AndroidExtensionsBase.getIv_bg(): ImageView? {
  return this.e(this, R.id.iv_bg) as ImageView?
}

public inline fun AndroidExtensionsBase.getLl_apartment_on_rent(): RelativeLayout? {
  return this.e(this, R.id.ll_apartment_on_rent) as RelativeLayout?
}

public inline fun AndroidExtensionsBase.getIv_map(): SimpleDraweeView? {
  return this.e(this, R.id.iv_map) as SimpleDraweeView?
}

public inline fun AndroidExtensionsBase.getLl_matching_facilities(): LinearLayout? {
  return this.e(this, R.id.ll_matching_facilities) as LinearLayout?
}

public inline fun AndroidExtensionsBase.getView_rent_line(): View? {
  return this.e(this, R.id.view_rent_line)
}

public inline fun AndroidExtensionsBase.getTv_change(): TextView? {
  return this.e(this, R.id.tv_change) as TextView?
}

public inline fun AndroidExtensionsBase.getGv_facility(): NoScrollGridView? {
  return this.e(this, R.id.gv_facility) as NoScrollGridView?
}

public inline fun AndroidExtensionsBase.getView_space(): View? {
  return this.e(this, R.id.view_space)
}

public inline fun AndroidExtensionsBase.getIv_logo(): RoundedImageView? {
  return this.e(this, R.id.iv_logo) as RoundedImageView?
}

public inline fun AndroidExtensionsBase.getTv_address(): TextView? {
  return this.e(this, R.id.tv_address) as TextView?
}

public inline fun AndroidExtensionsBase.getRl_desc(): RelativeLayout? {
  return this.e(this, R.id.rl_desc) as RelativeLayout?
}

public inline fun AndroidExtensionsBase.getTv_apartment_on_rent(): TextView? {
  return this.e(this, R.id.tv_apartment_on_rent) as TextView?
}

public inline fun AndroidExtensionsBase.getTv_apartment_facilities(): TextView? {
  return this.e(this, R.id.tv_apartment_facilities) as TextView?
}

/**
 * Every id appears once in each set. A view added to the layout needs a new function in all three
 * sets to be reachable the same way from an Activity, a Fragment or an AndroidExtensionsBase.
 */
public inline fun AndroidExtensionsBase.getIv_arrow(): ImageView? {
  return this.e(this, R.id.iv_arrow) as ImageView?
}
