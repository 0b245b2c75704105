/*
 * Gives deposit card item views typed findViewById shortcuts for the price and total views under
 * the receiver.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_deposit_card.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public fun View.findTvPrice(): TextView = findViewById(R.id.tvPrice)

public fun View.findTvTotalDealAmount(): BltTextView = findViewById(R.id.tvTotalDealAmount)
