/*
 * Reads tv_renewal_title from a View's subtree through findViewById on every access, and returns
 * null when it is absent.
 */
package kotlinx.android.synthetic.main.item_renewal_window_title.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_renewal_title: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_renewal_title)
