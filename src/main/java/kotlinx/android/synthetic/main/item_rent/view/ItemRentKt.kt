/*
 * Extension properties on View that find the fee amount and fee name TextViews by id.
 */
package kotlinx.android.synthetic.main.item_rent.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.tv_fee_amount: TextView?
    get() = findViewById(R.id.tv_fee_amount) as TextView?

public val View.tv_fee_name: TextView?
    get() = findViewById(R.id.tv_fee_name) as TextView?
