/*
 * Exposes nine views of a minemodule list item: an avatar ImageView, a name, a time, a divider and
 * five evaluation TextViews. Each view has three forms: an Activity function, a Fragment function
 * and an AndroidExtensionsBase property. Every form calls findViewByIdCached and passes the
 * receiver both as the object called on and as the first argument. The two function forms first
 * cast their receiver, so they work only on an Activity or Fragment that implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.eval_list_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * 参数: Activity
 * 返回: ImageView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun Activity.getSdvHead(): ImageView {
    // The as-cast is checked at runtime, so an Activity lacking AndroidExtensionsBase throws
    // ClassCastException here.
    val base = this as AndroidExtensionsBase
    // The result comes back typed as ImageView, so callers need no cast of their own.
    return base.findViewByIdCached(base, R.id.sdv_head)
}


/**
 * 参数: Fragment
 * 返回: ImageView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun Fragment.getSdvHead(): ImageView {
    // The Fragment itself must implement AndroidExtensionsBase for this cast to pass; the host
    // Activity implementing it does not help.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_head)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: ImageView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.sdvHead: ImageView
    get() = this.findViewByIdCached(this, R.id.sdv_head)


/**
 * 参数: Activity
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * Because the function is inline, this cast and lookup are copied into every call site that reads
 * tv_name.
 */
public inline fun Activity.getTvName(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_name)
}


/**
 * 参数: Fragment
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * Same path as the Activity form above, so Activity and Fragment code get the name view through
 * one shared lookup.
 */
public inline fun Fragment.getTvName(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_name)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: TextView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.tvName: TextView
    get() = this.findViewByIdCached(this, R.id.tv_name)


/**
 * 参数: Activity
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * This id is spelled tvTime in camelCase, unlike tv_name and sdv_head, and must match the layout's
 * id exactly.
 */
public inline fun Activity.getTvTime(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTime)
}


/**
 * 参数: Fragment
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * Both this function and the tvTime property pass R.id.tvTime, so renaming the id means changing
 * all three forms together.
 */
public inline fun Fragment.getTvTime(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvTime)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: TextView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.tvTime: TextView
    get() = this.findViewByIdCached(this, R.id.tvTime)


/**
 * 参数: Activity
 * 返回: View
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * The divider is returned as a plain View, so only base View members are available without a
 * further cast.
 */
public inline fun Activity.getViewDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_divider)
}


/**
 * 参数: Fragment
 * 返回: View
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * Callers that need a subclass of View from the divider must cast the result themselves.
 */
public inline fun Fragment.getViewDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_divider)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: View
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.viewDivider: View
    get() = this.findViewByIdCached(this, R.id.view_divider)


/**
 * 参数: Activity
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * The landlord and renter evaluation texts use separate ids, so each one needs its own set of
 * accessors.
 */
public inline fun Activity.getTvLandlordEval(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvLandlordEval)
}


/**
 * 参数: Fragment
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun Fragment.getTvLandlordEval(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvLandlordEval)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: TextView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.tvLandlordEval: TextView
    get() = this.findViewByIdCached(this, R.id.tvLandlordEval)


/**
 * 参数: Activity
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * This has the same structure as the landlord accessor; only R.id.tvRenterEval differs.
 */
public inline fun Activity.getTvRenterEval(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvRenterEval)
}


/**
 * 参数: Fragment
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun Fragment.getTvRenterEval(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvRenterEval)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: TextView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.tvRenterEval: TextView
    get() = this.findViewByIdCached(this, R.id.tvRenterEval)


/**
 * 参数: Activity
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * tvEvalRead, tvEvalUpdate and tvEvalAdd all go through this same lookup and differ only in their
 * ids.
 */
public inline fun Activity.getTvEvalRead(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvEvalRead)
}


/**
 * 参数: Fragment
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun Fragment.getTvEvalRead(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvEvalRead)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: TextView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.tvEvalRead: TextView
    get() = this.findViewByIdCached(this, R.id.tvEvalRead)


/**
 * 参数: Activity
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * The Activity, Fragment and property forms for tvEvalUpdate all pass the same id.
 */
public inline fun Activity.getTvEvalUpdate(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvEvalUpdate)
}


/**
 * 参数: Fragment
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun Fragment.getTvEvalUpdate(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvEvalUpdate)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: TextView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.tvEvalUpdate: TextView
    get() = this.findViewByIdCached(this, R.id.tvEvalUpdate)


/**
 * 参数: Activity
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * To add another view, copy all three forms with the new id so that Activity, Fragment and
 * property access stay in step.
 */
public inline fun Activity.getTvEvalAdd(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvEvalAdd)
}


/**
 * 参数: Fragment
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * The cast makes this form fail at runtime on a Fragment that does not implement
 * AndroidExtensionsBase.
 */
public inline fun Fragment.getTvEvalAdd(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tvEvalAdd)
}


/**
 * 参数: AndroidExtensionsBase
 * 返回: TextView
 */
@Suppress("UNCHECKED_CAST")

public val AndroidExtensionsBase.tvEvalAdd: TextView
    get() = this.findViewByIdCached(this, R.id.tvEvalAdd)
