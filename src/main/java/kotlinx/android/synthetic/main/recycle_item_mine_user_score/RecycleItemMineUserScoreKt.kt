/*
 * Supplies typed getters for the iv_icon, tv_content, tv_get_allowance and tv_title views on
 * Activity, Fragment and AndroidExtensionsBase receivers, each resolved by passing the receiver
 * and the id to e. findIvIcon and findTvTitle share names with the recycle_item_mine_menu getters
 * but use snake_case ids. For the title they also return a different type, so the package imported
 * decides which view is fetched.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_user_score

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public fun Activity.findIvIconInActivity(): ImageView? {
    // The cast fails with ClassCastException when the Activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_icon) as ImageView?
}

public fun Fragment.findIvIconInFragment(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_icon) as ImageView?
}

public fun AndroidExtensionsBase.findIvIcon(): ImageView? {
    return e(this, R.id.iv_icon) as ImageView?
}

public fun Activity.findTvContentInActivity(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content) as TextView?
}

public fun Fragment.findTvContentInFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content) as TextView?
}

public fun AndroidExtensionsBase.findTvContent(): TextView? {
    return e(this, R.id.tv_content) as TextView?
}

public fun Activity.findTvGetAllowanceInActivity(): BltTextView? {
    val base = this as AndroidExtensionsBase
    // If the view under tv_get_allowance is not a BltTextView, this cast throws rather than
    // returning null.
    return base.e(base, R.id.tv_get_allowance) as BltTextView?
}

public fun Fragment.findTvGetAllowanceInFragment(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_get_allowance) as BltTextView?
}

public fun AndroidExtensionsBase.findTvGetAllowance(): BltTextView? {
    return e(this, R.id.tv_get_allowance) as BltTextView?
}

public fun Activity.findTvTitleInActivity(): MediumBoldTextView? {
    val base = this as AndroidExtensionsBase
    // Returns MediumBoldTextView, unlike the TextView title getters for tvTitle, so callers get
    // that subtype directly.
    return base.e(base, R.id.tv_title) as MediumBoldTextView?
}

public fun Fragment.findTvTitleInFragment(): MediumBoldTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as MediumBoldTextView?
}

public fun AndroidExtensionsBase.findTvTitle(): MediumBoldTextView? {
    return e(this, R.id.tv_title) as MediumBoldTextView?
}
