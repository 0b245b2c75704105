/*
 * Gives any View typed getters for four children of the landlord history trade item layout. Each
 * read runs findViewById with the matching R.id again, so nothing is cached.
 */
package kotlinx.android.synthetic.main.item_landlord_history_trade.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvDifferentPrice: BltTextView
    get() = findViewById(R.id.tvDifferentPrice)

public val View.tvListPrice: TextView
    get() = findViewById(R.id.tvListPrice)

public val View.tvTradePrice: TextView
    get() = findViewById(R.id.tvTradePrice)

public val View.viewLine: View
    get() = findViewById(R.id.viewLine)
