/*
 * Repeats the same layout's ids as View extensions for code that holds an inflated view rather
 * than an AndroidExtensionsBase. Each getter calls findViewById on the receiver at every read,
 * with no cache, and returns null when no view below the receiver has that id.
 */
package kotlinx.android.synthetic.main.activity_order_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.exchangeDivider: View?
    get() = findViewById<View>(R.id.exchange_divider)

public val View.flContent: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.fl_content)

public val View.orerDivider: View?
    get() = findViewById<View>(R.id.orer_divider)

public val View.toolBar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tvExchangeList: TextView?
    get() = findViewById<TextView>(R.id.tv_exchange_list)

public val View.tvOrderList: TextView?
    get() = findViewById<TextView>(R.id.tv_order_list)
