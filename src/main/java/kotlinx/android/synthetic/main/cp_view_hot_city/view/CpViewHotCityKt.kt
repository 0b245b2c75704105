/*
 * Reads the hot city section's grid and text view from a containing View. Each getter calls
 * findViewById again on every access and returns null when the id is not found.
 */
package kotlinx.android.synthetic.main.cp_view_hot_city.view

import android.view.View
import android.widget.TextView
import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView

val View.gridview_hot_city
    get() = findViewById<NoScrollGridView>(R.id.gridview_hot_city)

val View.textView9
    get() = findViewById<TextView>(R.id.textView9)
