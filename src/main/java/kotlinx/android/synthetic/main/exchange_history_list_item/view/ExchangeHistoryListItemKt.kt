/*
 * Offers the same five exchange history lookups on a plain View, such as an inflated row, through
 * findViewById on that View's subtree. Each read searches again and yields null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.exchange_history_list_item.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

public val View.exchange_history_amount
    inline get() = this.findViewById<TextView>(R.id.exchange_history_amount)

public val View.exchange_history_desc
    inline get() = this.findViewById<TextView>(R.id.exchange_history_desc)

public val View.exchange_history_icon
    inline get() = this.findViewById<SimpleDraweeView>(R.id.exchange_history_icon)

public val View.exchange_history_status
    inline get() = this.findViewById<TextView>(R.id.exchange_history_status)

public val View.exchange_history_title
    inline get() = this.findViewById<TextView>(R.id.exchange_history_title)
