/*
 * The same two fee detail lookups for a View receiver, searching that view and its descendants
 * with findViewById.
 */
package kotlinx.android.synthetic.main.item_fee_detail.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.lifemodule.R

public inline fun View.findRvFee(): RecyclerView? = findViewById<View>(R.id.rv_fee) as
    RecyclerView?

public inline fun View.findTvTitle(): TextView? = findViewById<View>(R.id.tv_title) as
    TextView?
