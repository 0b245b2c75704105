/*
 * Gives any View typed, property-style lookups of the eval list item's child views, each getter
 * calling findViewById on that View's subtree with an id from this module's R class.
 */
package kotlinx.android.synthetic.main.eval_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

/**
 * Nothing is cached, so every read searches again, and the result is null if no descendant carries
 * the id.
 */
public val View.sdv_head
    inline get() = this.findViewById<ImageView>(R.id.sdv_head)

public val View.tvEvalAdd
    inline get() = this.findViewById<TextView>(R.id.tvEvalAdd)

public val View.tvEvalRead
    inline get() = this.findViewById<TextView>(R.id.tvEvalRead)

public val View.tvEvalUpdate
    inline get() = this.findViewById<TextView>(R.id.tvEvalUpdate)

public val View.tvLandlordEval
    inline get() = this.findViewById<TextView>(R.id.tvLandlordEval)

public val View.tvRenterEval
    inline get() = this.findViewById<TextView>(R.id.tvRenterEval)

public val View.tvTime
    inline get() = this.findViewById<TextView>(R.id.tvTime)

public val View.tv_name
    inline get() = this.findViewById<TextView>(R.id.tv_name)

public val View.view_divider
    inline get() = this.findViewById<View>(R.id.view_divider)
