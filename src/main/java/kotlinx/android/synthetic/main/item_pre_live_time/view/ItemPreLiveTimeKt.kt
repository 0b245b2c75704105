/*
 * View-based lookups of the time item's views; each read calls findViewById and yields null when
 * the id is absent from the receiver's hierarchy.
 */
package kotlinx.android.synthetic.main.item_pre_live_time.view

import android.view.View

import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val View.clContent: BLLinearLayout?
    get() = findViewById(R.id.clContent)

public val View.tvContent: BLTextView?
    get() = findViewById(R.id.tvContent)

public val View.tvTime: BLTextView?
    get() = findViewById(R.id.tvTime)
