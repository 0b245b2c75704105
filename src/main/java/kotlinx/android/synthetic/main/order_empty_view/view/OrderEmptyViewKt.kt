/*
 * Reads empty_view_ll through findViewById; a missing id makes the cast throw.
 */
package kotlinx.android.synthetic.main.order_empty_view.view

import android.view.View
import android.widget.LinearLayout
import com.bradevik.elvalio.minemodule.R

public inline val View.empty_view_ll: LinearLayout
    get() = findViewById(R.id.empty_view_ll) as LinearLayout
