/*
 * A View getter that looks up R.id.tvTabText with findViewById on every read and types the result
 * as BLTextView.
 */
package kotlinx.android.synthetic.main.recycle_item_tab_new1.view

import android.view.View

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.wishlistmodule.R

public val View.tvTabText: BLTextView?
    get() = findViewById<BLTextView>(R.id.tvTabText)
