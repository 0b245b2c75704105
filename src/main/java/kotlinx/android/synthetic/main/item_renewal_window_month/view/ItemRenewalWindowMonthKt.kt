/*
 * Reads tv_renewal_month from a View's subtree through findViewById on each access, and returns
 * null when it is absent.
 */
package kotlinx.android.synthetic.main.item_renewal_window_month.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_renewal_month: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_renewal_month)
