/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed getters for three views:
 * cl_parent, ivIcon and tvTitle. Each Activity or Fragment getter first casts itself to
 * AndroidExtensionsBase. It then passes itself and the id to e and casts the result to the wanted
 * widget type.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_menu

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public fun Activity.findClParentInActivity(): ConstraintLayout? {
    // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    // A null result stays null through the nullable cast, but a non-null view of another type
    // makes the cast throw.
    return base.e(base, R.id.cl_parent) as ConstraintLayout?
}

public fun Fragment.findClParentInFragment(): ConstraintLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_parent) as ConstraintLayout?
}

public fun AndroidExtensionsBase.findClParent(): ConstraintLayout? {
    return e(this, R.id.cl_parent) as ConstraintLayout?
}

public fun Activity.findIvIconInActivity(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivIcon) as ImageView?
}

public fun Fragment.findIvIconInFragment(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivIcon) as ImageView?
}

public fun AndroidExtensionsBase.findIvIcon(): ImageView? {
    return e(this, R.id.ivIcon) as ImageView?
}

public fun Activity.findTvTitleInActivity(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as TextView?
}

public fun Fragment.findTvTitleInFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as TextView?
}

public fun AndroidExtensionsBase.findTvTitle(): TextView? {
    return e(this, R.id.tvTitle) as TextView?
}
