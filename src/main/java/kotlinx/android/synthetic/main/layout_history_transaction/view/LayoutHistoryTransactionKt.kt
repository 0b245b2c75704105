/*
 * Gives any View typed shortcuts to the views of the layout_history_transaction layout. Each
 * extension property calls findViewById on the receiver with an id from the house module's R class
 * and returns the match as the declared type. Nothing is cached, so every read searches the
 * receiver's hierarchy again, and findViewById returns null when the receiver does not contain the
 * id.
 */
package kotlinx.android.synthetic.main.layout_history_transaction.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.SlashView

/**
 * The receiver must be the inflated layout or an ancestor of it, because findViewById searches
 * only the receiver and its descendants.
 */
public val View.tvMaxPrice
			get() = findViewById<MediumBoldTextView>(R.id.tvMaxPrice)

public val View.tvAveragePrice
			get() = findViewById<MediumBoldTextView>(R.id.tvAveragePrice)

public val View.tvLowPrice
			get() = findViewById<MediumBoldTextView>(R.id.tvLowPrice)

public val View.slashView
			get() = findViewById<SlashView>(R.id.slashView)

public val View.tvOrderNum
			get() = findViewById<MediumBoldTextView>(R.id.tvOrderNum)

public val View.tvOrderTitle
			get() = findViewById<TextView>(R.id.tvOrderTitle)

public val View.tvVolumeNum
			get() = findViewById<MediumBoldTextView>(R.id.tvVolumeNum)

public val View.tvVolumeTitle
			get() = findViewById<TextView>(R.id.tvVolumeTitle)

public val View.tvRemainingNum
			get() = findViewById<MediumBoldTextView>(R.id.tvRemainingNum)

public val View.tvRemainingTitle
			get() = findViewById<TextView>(R.id.tvRemainingTitle)

public val View.vDivider
			get() = findViewById<View>(R.id.vDivider)

public val View.llAveragePrice
			get() = findViewById<LinearLayout>(R.id.llAveragePrice)

/**
 * This getter returns the view as a LinearLayout, so the view under this id must be a LinearLayout
 * or a subclass for callers to use it that way.
 */
public val View.clOrdering
			get() = findViewById<LinearLayout>(R.id.clOrdering)

public val View.clVolume
			get() = findViewById<LinearLayout>(R.id.clVolume)

public val View.clRemaining
			get() = findViewById<LinearLayout>(R.id.clRemaining)

public val View.clMaxPrice
			get() = findViewById<LinearLayout>(R.id.clMaxPrice)

public val View.clLowPrice
			get() = findViewById<LinearLayout>(R.id.clLowPrice)

public val View.clHistoryTrade
			get() = findViewById<ConstraintLayout>(R.id.clHistoryTrade)
