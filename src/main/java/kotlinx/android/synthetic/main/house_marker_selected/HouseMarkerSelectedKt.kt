/*
 * Offers lookups for the selected house marker layout with the same names, ids and receivers as
 * the normal marker package. Each Activity and Fragment form casts the receiver to
 * AndroidExtensionsBase and calls e with it and a core module id, while the AndroidExtensionsBase
 * form calls e directly. Because the names match the normal marker package, importing both
 * packages by wildcard makes each unqualified call ambiguous, so a caller imports only one.
 */
package kotlinx.android.synthetic.main.house_marker_selected

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views
public inline fun Activity.findClHouseMsg(): ConstraintLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_house_msg) as ConstraintLayout?
}

public inline fun AndroidExtensionsBase.findClHouseMsg(): ConstraintLayout? = e(this, R.id.cl_house_msg) as ConstraintLayout?

public inline fun Fragment.findClHouseMsg(): ConstraintLayout? {
    // Throws ClassCastException when the Fragment does not implement AndroidExtensionsBase, before
    // any lookup happens.
    val base = this as AndroidExtensionsBase
    // A null from e stays null through the nullable cast; a view of another class fails here with
    // ClassCastException.
    return base.e(base, R.id.cl_house_msg) as ConstraintLayout?
}

public inline fun Activity.findIvHot(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_hot) as ImageView?
}

public inline fun AndroidExtensionsBase.findIvHot(): ImageView? = e(this, R.id.iv_hot) as ImageView?

public inline fun Fragment.findIvHot(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_hot) as ImageView?
}

public inline fun Activity.findIvTriangle(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_triangle) as ImageView?
}

public inline fun AndroidExtensionsBase.findIvTriangle(): ImageView? = e(this, R.id.iv_triangle) as ImageView?

public inline fun Fragment.findIvTriangle(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_triangle) as ImageView?
}

public inline fun Activity.findTvCnt(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_cnt) as TextView?
}

public inline fun AndroidExtensionsBase.findTvCnt(): TextView? = e(this, R.id.tv_cnt) as TextView?

public inline fun Fragment.findTvCnt(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_cnt) as TextView?
}

public inline fun Activity.findTvRent(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_rent) as TextView?
}

/**
 * This form has no receiver cast, so it can fail only on the widget cast.
 */
public inline fun AndroidExtensionsBase.findTvRent(): TextView? = e(this, R.id.tv_rent) as TextView?

public inline fun Fragment.findTvRent(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_rent) as TextView?
}
