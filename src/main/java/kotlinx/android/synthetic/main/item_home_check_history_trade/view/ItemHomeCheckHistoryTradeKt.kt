/*
 * Typed, nullable lookups of the child views in one item layout, each called on the item's root
 * View and keyed by ids from the house module's R. Each getter calls View.findViewById, which
 * returns null when neither the view nor its descendants carry the id.
 */
package kotlinx.android.synthetic.main.item_home_check_history_trade.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.SlideView

/**
 * The return type sets findViewById's type argument, so a view with this id of another class
 * throws ClassCastException at the call site rather than yielding null.
 */
public inline fun View.getClDate(): ConstraintLayout? = findViewById(R.id.clDate)

public inline fun View.getClHistoryTrade(): ConstraintLayout? =
        findViewById(R.id.clHistoryTrade)

public inline fun View.getSlideView(): SlideView? = findViewById(R.id.slideView)

public inline fun View.getTvMonth(): MediumBoldTextView? = findViewById(R.id.tvMonth)

public inline fun View.getTvTitleArea(): TextView? = findViewById(R.id.tvTitleArea)

public inline fun View.getTvTitleCotenancy(): TextView? = findViewById(R.id.tvTitleCotenancy)

public inline fun View.getTvTitleWholeRent(): TextView? = findViewById(R.id.tvTitleWholeRent)

public inline fun View.getTvUnitMonth(): TextView? = findViewById(R.id.tvUnitMonth)

public inline fun View.getTvYear(): TextView? = findViewById(R.id.tvYear)

public inline fun View.getTvSubTitle(): TextView? = findViewById(R.id.tv_sub_title)

public inline fun View.getTvTitle(): MediumBoldTextView? = findViewById(R.id.tv_title)

public inline fun View.getViewLine(): View? = findViewById(R.id.viewLine)
