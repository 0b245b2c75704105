/*
 * These are the same two lookups as the sibling package, but on a View receiver through
 * findViewById. The lookup searches that view's subtree on every read and gives null if the id is
 * absent.
 */
package kotlinx.android.synthetic.main.item_bill_pay_pay_channel_special.view

import android.view.View
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.lifemodule.R

public val View.rvPayChannels
  get() = findViewById<NoScrollRecyclerView>(R.id.rvPayChannels)

public val View.viewDisableCover
  get() = findViewById<BLView>(R.id.viewDisableCover)
