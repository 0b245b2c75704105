/*
 * Offers five widget lookups for the normal house marker layout on three receivers: Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and pass it as both receiver and first argument to e, along with an id
 * from the core module's resources. The AndroidExtensionsBase form calls e directly. All three
 * forms therefore end in the same call, whose result is then cast to the widget type.
 */
package kotlinx.android.synthetic.main.house_marker_normal

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views
public inline fun Activity.findClHouseMsg(): ConstraintLayout? {
    // The cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase; the nullable return type does not cover that case.
    val base = this as AndroidExtensionsBase
    // A null from e passes through the nullable cast, but a non-null view of another class throws
    // ClassCastException.
    return base.e(base, R.id.cl_house_msg) as ConstraintLayout?
}

/**
 * Because these functions are inline, the id constant and both casts are copied into each call
 * site.
 */
public inline fun AndroidExtensionsBase.findClHouseMsg(): ConstraintLayout? = e(this, R.id.cl_house_msg) as ConstraintLayout?

public inline fun Fragment.findClHouseMsg(): ConstraintLayout? {
    // As with the Activity form, a Fragment that does not implement AndroidExtensionsBase fails
    // here, before any lookup.
    val base = this as AndroidExtensionsBase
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

public inline fun AndroidExtensionsBase.findTvRent(): TextView? = e(this, R.id.tv_rent) as TextView?

public inline fun Fragment.findTvRent(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_rent) as TextView?
}
