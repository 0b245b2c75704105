/*
 * Looks up the dialog_add_work_wx views from a View receiver with findViewById. Each read searches
 * only that view's own subtree.
 */
package kotlinx.android.synthetic.main.dialog_add_work_wx.view

import android.view.View

import com.noober.background.view.BLImageView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvOrderNow: BLTextView
        inline get() = findViewById<BLTextView>(R.id.tvOrderNow)

public val View.iv: BLImageView
        inline get() = findViewById<BLImageView>(R.id.iv)
