/*
 * Holds the same two ids as the activity form, but each read searches a given View's hierarchy
 * again.
 */
package kotlinx.android.synthetic.main.dialog_show_calc_fomula.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public inline val View.ok
    get() = findViewById<TextView>(R.id.ok)
public inline val View.tv_calc_fomula
    get() = findViewById<TextView>(R.id.tv_calc_fomula)
