/*
 * Gives typed access to the sixteen views of the get lottery layout through extension functions
 * for Activity, Fragment and AndroidExtensionsBase receivers. Activity and Fragment accessors cast
 * their receiver to AndroidExtensionsBase and pass it with an id to e, typed by the view class.
 * The AndroidExtensionsBase accessors call e on this directly. All are inline and keep no state.
 * Function names shared with other packages are told apart only by the import at the call site.
 */
package kotlinx.android.synthetic.main.activity_get_lottery

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

//#### Accessors for android.app.Activity
public inline fun Activity.getClLottery(): ConstraintLayout {
    // This cast throws ClassCastException for an activity that does not implement
    // AndroidExtensionsBase. Otherwise the receiver goes to e both as the object called on and as
    // its first argument.
    val base = this as AndroidExtensionsBase
    // R is com.bradevik.elvalio.housemodule.R, taken from the import. The activity_get_coupon
    // accessors use com.peldeza.elvalio.R instead, so moving a view between modules changes which R
    // must hold its id.
    return base.e<ConstraintLayout>(base, R.id.clLottery)
}

/**
 * clRoot and clLottery are both ConstraintLayout ids. The two accessors differ only by id, so
 * swapping them would still compile.
 */
public inline fun Activity.getClRoot(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.e<ConstraintLayout>(base, R.id.clRoot)
}

public inline fun Activity.getIvGift(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.ivGift)
}

public inline fun Activity.getIvGoods(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.ivGoods)
}

/**
 * getIvGift, getIvGoods and getIvQrCode all return ImageView, so the compiler cannot catch an
 * accessor pointing at the wrong one of these ids.
 */
public inline fun Activity.getIvQrCode(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.ivQrCode)
}

/**
 * The id iv_logo is snake case while the function name is camel case. A search for the id
 * therefore finds this line but not its callers.
 */
public inline fun Activity.getIvLogo(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_logo)
}

public inline fun Activity.getLlGetLottery(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llGetLottery)
}

public inline fun Activity.getLlRules(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llRules)
}

/**
 * llRules and llRulesContainer are distinct LinearLayout ids; since both share one type, only the
 * id tells these two accessors apart.
 */
public inline fun Activity.getLlRulesContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llRulesContainer)
}

public inline fun Activity.getLlShareTips(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llShareTips)
}

public inline fun Activity.getToolBar(): SimpleToolbar {
    val base = this as AndroidExtensionsBase
    return base.e<SimpleToolbar>(base, R.id.toolBar)
}

public inline fun Activity.getTvExchangeTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tvExchangeTips)
}

/**
 * tvNumber and tvSave are typed BltTextView, while tvExchangeTips and tvTips are plain TextView.
 * Only the first two give callers the BltTextView members.
 */
public inline fun Activity.getTvNumber(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tvNumber)
}

public inline fun Activity.getTvSave(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tvSave)
}

/**
 * The activity_get_coupon package declares getTvTips for the same receivers with an id from
 * com.peldeza.elvalio.R. The import at the call site decides which layout's tvTips id is passed to
 * e.
 */
public inline fun Activity.getTvTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tvTips)
}

/**
 * view_space is a Space, a view that takes room in the layout but draws nothing. Like getIvLogo,
 * its function name is camel case over a snake case id.
 */
public inline fun Activity.getViewSpace(): Space {
    val base = this as AndroidExtensionsBase
    return base.e<Space>(base, R.id.view_space)
}

//#### Accessors for androidx.fragment.app.Fragment
public inline fun Fragment.getClLottery(): ConstraintLayout {
    // The Fragment section repeats all sixteen Activity accessors with identical ids and types.
    // Here the cast throws ClassCastException for a fragment that does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e<ConstraintLayout>(base, R.id.clLottery)
}

public inline fun Fragment.getClRoot(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.e<ConstraintLayout>(base, R.id.clRoot)
}

public inline fun Fragment.getIvGift(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.ivGift)
}

public inline fun Fragment.getIvGoods(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.ivGoods)
}

public inline fun Fragment.getIvQrCode(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.ivQrCode)
}

public inline fun Fragment.getIvLogo(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_logo)
}

public inline fun Fragment.getLlGetLottery(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llGetLottery)
}

public inline fun Fragment.getLlRules(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llRules)
}

public inline fun Fragment.getLlRulesContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llRulesContainer)
}

public inline fun Fragment.getLlShareTips(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llShareTips)
}

public inline fun Fragment.getToolBar(): SimpleToolbar {
    val base = this as AndroidExtensionsBase
    return base.e<SimpleToolbar>(base, R.id.toolBar)
}

public inline fun Fragment.getTvExchangeTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tvExchangeTips)
}

public inline fun Fragment.getTvNumber(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tvNumber)
}

public inline fun Fragment.getTvSave(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tvSave)
}

public inline fun Fragment.getTvTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tvTips)
}

public inline fun Fragment.getViewSpace(): Space {
    val base = this as AndroidExtensionsBase
    return base.e<Space>(base, R.id.view_space)
}

//#### Accessors for com.kanyun.kace.AndroidExtensionsBase
@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getClLottery(): ConstraintLayout = e<ConstraintLayout>(this, R.id.clLottery)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getClRoot(): ConstraintLayout = e<ConstraintLayout>(this, R.id.clRoot)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getIvGift(): ImageView = e<ImageView>(this, R.id.ivGift)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getIvGoods(): ImageView = e<ImageView>(this, R.id.ivGoods)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getIvQrCode(): ImageView = e<ImageView>(this, R.id.ivQrCode)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getIvLogo(): ImageView = e<ImageView>(this, R.id.iv_logo)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getLlGetLottery(): LinearLayout = e<LinearLayout>(this, R.id.llGetLottery)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getLlRules(): LinearLayout = e<LinearLayout>(this, R.id.llRules)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getLlRulesContainer(): LinearLayout = e<LinearLayout>(this, R.id.llRulesContainer)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getLlShareTips(): LinearLayout = e<LinearLayout>(this, R.id.llShareTips)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar = e<SimpleToolbar>(this, R.id.toolBar)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvExchangeTips(): TextView = e<TextView>(this, R.id.tvExchangeTips)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvNumber(): BltTextView = e<BltTextView>(this, R.id.tvNumber)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvSave(): BltTextView = e<BltTextView>(this, R.id.tvSave)

@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getTvTips(): TextView = e<TextView>(this, R.id.tvTips)

/**
 * Each of the three sections ends with view_space and covers the same sixteen ids. Keep them
 * matching so every receiver type reaches every view of the layout.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun AndroidExtensionsBase.getViewSpace(): Space = e<Space>(this, R.id.view_space)
