/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed accessors for the fee name
 * and fee amount TextViews. The Activity and Fragment versions cast their receiver to
 * AndroidExtensionsBase, which throws ClassCastException when the receiver does not implement it.
 * They then pass that same object and the R id to its e function. The third version calls e
 * directly, so all three share one lookup path.
 */
package kotlinx.android.synthetic.main.view_check_house_live_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

fun Activity.findTvFeeAmount(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_fee_amount)
}

fun Fragment.findTvFeeAmount(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_fee_amount)
}

/**
 * The receiver already has the AndroidExtensionsBase type, so this version has no cast that can
 * fail.
 */
fun AndroidExtensionsBase.findTvFeeAmount(): TextView =
        e<TextView>(this, R.id.tv_fee_amount)

fun Activity.findTvFeeName(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_fee_name)
}

fun Fragment.findTvFeeName(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_fee_name)
}

fun AndroidExtensionsBase.findTvFeeName(): TextView =
        e<TextView>(this, R.id.tv_fee_name)
