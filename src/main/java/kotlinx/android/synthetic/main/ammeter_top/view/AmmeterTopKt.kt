/*
 * Looks up chart, title and view1 below any View with findViewById, searching again on each read;
 * an id that is not found gives null.
 */
package kotlinx.android.synthetic.main.ammeter_top.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R
import lecho.lib.hellocharts.view.LineChartView

public val View.chart
    get() = findViewById<LineChartView>(R.id.chart)

public val View.title
    get() = findViewById<TextView>(R.id.title)

public val View.view1
    get() = findViewById<View>(R.id.view1)
