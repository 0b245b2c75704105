/*
 * Looks up the address, call, name and order-time views below a given View through findViewById;
 * results are not kept, and an id missing from that subtree yields null.
 */
package kotlinx.android.synthetic.main.item_find_nearby_agents_record_detail.view

import android.view.View
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvAddress
    get() = findViewById<TextView>(R.id.tvAddress)

public val View.tvCall
    get() = findViewById<BLTextView>(R.id.tvCall)

public val View.tvName
    get() = findViewById<MediumBoldTextView>(R.id.tvName)

public val View.tvOrderTime
    get() = findViewById<TextView>(R.id.tvOrderTime)
