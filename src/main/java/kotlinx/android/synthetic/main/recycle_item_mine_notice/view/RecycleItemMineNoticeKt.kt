/*
 * Finds bltTvNotice beneath a View via findViewById, as a BltTextView, or null if missing.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_notice.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public fun View.findBltTvNotice(): BltTextView? {
    return findViewById(R.id.bltTvNotice)
}
