/*
 * Adds nullable View extension properties that find each child of the history-transaction layout
 * by resource id and cast it to the widget type given here. Each read calls findViewById again, so
 * code that reads a property often may want to keep the result in a local. If the receiver holds
 * no view with that id, the property is null. If the id matches a view of another class, the `as`
 * cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_new_history_transaction.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.SlashView

/**
 * findViewById searches the receiver and its descendants. The nullable cast lets a missing id come
 * back as null rather than failing.
 */
public val View.clLowPrice: LinearLayout?
	get() = findViewById(R.id.clLowPrice) as LinearLayout?


public val View.clMaxPrice: LinearLayout?
	get() = findViewById(R.id.clMaxPrice) as LinearLayout?


public val View.clOrdering: LinearLayout?
	get() = findViewById(R.id.clOrdering) as LinearLayout?


public val View.clRemaining: LinearLayout?
	get() = findViewById(R.id.clRemaining) as LinearLayout?


public val View.clVolume: LinearLayout?
	get() = findViewById(R.id.clVolume) as LinearLayout?


public val View.llAveragePrice: LinearLayout?
	get() = findViewById(R.id.llAveragePrice) as LinearLayout?


public val View.llLabel: LinearLayout?
	get() = findViewById(R.id.llLabel) as LinearLayout?


public val View.slashView: SlashView?
	get() = findViewById(R.id.slashView) as SlashView?


public val View.tvAveragePrice: MediumBoldTextView?
	get() = findViewById(R.id.tvAveragePrice) as MediumBoldTextView?


public val View.tvLowPrice: MediumBoldTextView?
	get() = findViewById(R.id.tvLowPrice) as MediumBoldTextView?


public val View.tvMaxPrice: MediumBoldTextView?
	get() = findViewById(R.id.tvMaxPrice) as MediumBoldTextView?


public val View.tvOrderNum: MediumBoldTextView?
	get() = findViewById(R.id.tvOrderNum) as MediumBoldTextView?


public val View.tvOrderTitle: TextView?
	get() = findViewById(R.id.tvOrderTitle) as TextView?


public val View.tvRemainingNum: MediumBoldTextView?
	get() = findViewById(R.id.tvRemainingNum) as MediumBoldTextView?


public val View.tvRemainingTitle: TextView?
	get() = findViewById(R.id.tvRemainingTitle) as TextView?


public val View.tvVolumeNum: MediumBoldTextView?
	get() = findViewById(R.id.tvVolumeNum) as MediumBoldTextView?


public val View.tvVolumeTitle: TextView?
	get() = findViewById(R.id.tvVolumeTitle) as TextView?


public val View.vDivider: View?
	get() = findViewById<View>(R.id.vDivider)
