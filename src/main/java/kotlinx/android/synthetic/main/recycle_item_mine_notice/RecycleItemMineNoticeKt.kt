/*
 * Returns the bltTvNotice view as a BltTextView from an Activity, Fragment or
 * AndroidExtensionsBase by passing the receiver and the id to e.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_notice

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public fun Activity.findBltTvNoticeInActivity(): BltTextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bltTvNotice) as BltTextView?
}

public fun Fragment.findBltTvNoticeInFragment(): BltTextView? {
    // This Fragment must implement AndroidExtensionsBase, or the cast throws before the lookup.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bltTvNotice) as BltTextView?
}

public fun AndroidExtensionsBase.findBltTvNotice(): BltTextView? {
    return e(this, R.id.bltTvNotice) as BltTextView?
}
