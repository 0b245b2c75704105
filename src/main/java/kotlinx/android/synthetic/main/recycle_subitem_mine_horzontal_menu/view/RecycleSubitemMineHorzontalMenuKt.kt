/*
 * View getters for ivIcon and tvText that run findViewById afresh on every read and return null
 * when the id is missing from the subtree.
 */
package kotlinx.android.synthetic.main.recycle_subitem_mine_horzontal_menu.view

import android.view.View
import android.widget.ImageView

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.minemodule.R

public val View.ivIcon: ImageView?
    get() = findViewById<ImageView>(R.id.ivIcon)
public val View.tvText: BLTextView?
    get() = findViewById<BLTextView>(R.id.tvText)
