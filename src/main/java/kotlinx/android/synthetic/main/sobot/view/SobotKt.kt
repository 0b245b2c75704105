/*
 * Exposes views inside an inflated View as typed properties, each read doing a fresh findViewById
 * lookup with an id from the minemodule R class.
 */
package kotlinx.android.synthetic.main.sobot.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.tv_call_customer: TextView
    get() = findViewById(R.id.tv_call_customer) as TextView

public val View.tv_clear_history: TextView
    get() = findViewById(R.id.tv_clear_history) as TextView

public val View.view_divider: View
    get() = findViewById(R.id.view_divider)
