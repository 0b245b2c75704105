/*
 * Finds the fee name and fee amount TextViews beneath a View with findViewById. Each access
 * repeats the search, because nothing is stored between calls.
 */
package kotlinx.android.synthetic.main.item_contract_change_fee_list.view

import android.view.View
import android.widget.TextView

public inline val View.tv_fee_amount: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_fee_amount
        return findViewById(PROPERTY_KEY)
    }

public inline val View.tv_fee_name: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_fee_name
        return findViewById(PROPERTY_KEY)
    }
