/*
 * Looks up the layout_home_slide_view views from any View through findViewById with core-module
 * ids, searching again on each read. It suits code that holds the inflated view rather than its
 * host.
 */
package kotlinx.android.synthetic.main.layout_home_slide_view.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.rlRoot
			get() = findViewById<RelativeLayout>(R.id.rlRoot)

public val View.tvArea
			get() = findViewById<TextView>(R.id.tvArea)

public val View.tvCotenancyPrice
			get() = findViewById<TextView>(R.id.tvCotenancyPrice)

public val View.tvWholeRentPrice
			get() = findViewById<TextView>(R.id.tvWholeRentPrice)
