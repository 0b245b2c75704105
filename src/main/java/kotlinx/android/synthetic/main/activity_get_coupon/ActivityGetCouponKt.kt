/*
 * Gives typed access to the eight views of the get coupon layout through extension functions
 * declared for three receivers: Activity, Fragment and AndroidExtensionsBase. Each Activity or
 * Fragment accessor casts its receiver to AndroidExtensionsBase. It then hands that receiver and
 * an id to e, with the view class as the type argument. The AndroidExtensionsBase accessors make
 * the same call on this without a cast. Every accessor is inline, so its body is copied to the
 * call site, and the file keeps no state of its own.
 */
package kotlinx.android.synthetic.main.activity_get_coupon

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

//#### Accessors for android.app.Activity
public inline fun Activity.getIvHeadPortrait(): ImageView {
    val base = this as AndroidExtensionsBase
    // The id is spelled out as com.peldeza.elvalio.R because this file imports no R. The
    // activity_get_lottery accessors use the house module's R instead.
    return base.e<ImageView>(base, com.peldeza.elvalio.R.id.ivHeadPortrait)
}

/**
 * The cast throws ClassCastException for an activity that does not implement
 * AndroidExtensionsBase, so these accessors only serve activities that do. The receiver is then
 * passed to e twice: once as the object called on and once as its first argument.
 */
public inline fun Activity.getLlButton(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, com.peldeza.elvalio.R.id.llButton)
}

/**
 * The type argument given to e always equals the declared return type. If a view's class changes
 * in the layout, both must change together here.
 */
public inline fun Activity.getRvCoupon(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.e<RecyclerView>(base, com.peldeza.elvalio.R.id.rvCoupon)
}

/**
 * getTvGet and getTvJump return BltTextView rather than a plain TextView, so callers reach that
 * class's members without a cast of their own.
 */
public inline fun Activity.getTvGet(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, com.peldeza.elvalio.R.id.tvGet)
}

public inline fun Activity.getTvJump(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, com.peldeza.elvalio.R.id.tvJump)
}

public inline fun Activity.getTvPhone(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, com.peldeza.elvalio.R.id.tvPhone)
}

public inline fun Activity.getTvStatus(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, com.peldeza.elvalio.R.id.tvStatus)
}

public inline fun Activity.getTvTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, com.peldeza.elvalio.R.id.tvTips)
}

//#### Accessors for androidx.fragment.app.Fragment
public inline fun Fragment.getIvHeadPortrait(): ImageView {
    // The Fragment accessors repeat the Activity ones with the same ids and types. Here the cast
    // throws ClassCastException for a fragment that does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, com.peldeza.elvalio.R.id.ivHeadPortrait)
}

public inline fun Fragment.getLlButton(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, com.peldeza.elvalio.R.id.llButton)
}

public inline fun Fragment.getRvCoupon(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.e<RecyclerView>(base, com.peldeza.elvalio.R.id.rvCoupon)
}

public inline fun Fragment.getTvGet(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, com.peldeza.elvalio.R.id.tvGet)
}

public inline fun Fragment.getTvJump(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, com.peldeza.elvalio.R.id.tvJump)
}

public inline fun Fragment.getTvPhone(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, com.peldeza.elvalio.R.id.tvPhone)
}

public inline fun Fragment.getTvStatus(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, com.peldeza.elvalio.R.id.tvStatus)
}

public inline fun Fragment.getTvTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, com.peldeza.elvalio.R.id.tvTips)
}

//#### Accessors for com.kanyun.kace.AndroidExtensionsBase
@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getIvHeadPortrait(): ImageView = e<ImageView>(this, com.peldeza.elvalio.R.id.ivHeadPortrait)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getLlButton(): LinearLayout = e<LinearLayout>(this, com.peldeza.elvalio.R.id.llButton)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getRvCoupon(): RecyclerView = e<RecyclerView>(this, com.peldeza.elvalio.R.id.rvCoupon)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvGet(): BltTextView = e<BltTextView>(this, com.peldeza.elvalio.R.id.tvGet)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvJump(): BltTextView = e<BltTextView>(this, com.peldeza.elvalio.R.id.tvJump)

/**
 * Each of the three receiver sections lists the same eight ids. Keep them in step when a view is
 * added or removed, so every receiver reaches the same set.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvPhone(): TextView = e<TextView>(this, com.peldeza.elvalio.R.id.tvPhone)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvStatus(): TextView = e<TextView>(this, com.peldeza.elvalio.R.id.tvStatus)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvTips(): TextView = e<TextView>(this, com.peldeza.elvalio.R.id.tvTips)
