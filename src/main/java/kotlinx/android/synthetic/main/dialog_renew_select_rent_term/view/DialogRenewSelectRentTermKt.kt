/*
 * Gives any View typed lookups for widgets named by ids in this module's R class. Each function
 * searches the receiver and its descendants with findViewById and casts the match to the widget
 * type it expects. Nothing is stored between calls, so every call walks the view tree again. An id
 * with no match yields null rather than an error.
 */
package kotlinx.android.synthetic.main.dialog_renew_select_rent_term.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast is to a nullable type, so a missing view gives null. A view found under this id that is
 * not a BltTextView throws ClassCastException instead. The same holds for every lookup below, each
 * with its own type.
 */
public fun View.findBltTvChooseRentTerm(): BltTextView? = findViewById(R.id.bltTvChooseRentTerm) as BltTextView?
public fun View.findBltTvChooseRentTermTitle(): BltTextView? = findViewById(R.id.bltTvChooseRentTermTitle) as BltTextView?
public fun View.findBltTvConfirm(): BltTextView? = findViewById(R.id.bltTvConfirm) as BltTextView?
public fun View.findBltTvTerm(): BltTextView? = findViewById(R.id.bltTvTerm) as BltTextView?
public fun View.findBltTvTime(): BltTextView? = findViewById(R.id.bltTvTime) as BltTextView?
public fun View.findBltTvTitle(): BltTextView? = findViewById(R.id.bltTvTitle) as BltTextView?
public fun View.findFlPage1(): LinearLayout? = findViewById(R.id.flPage1) as LinearLayout?
public fun View.findFlPage2(): LinearLayout? = findViewById(R.id.flPage2) as LinearLayout?
public fun View.findLlContainer1(): LinearLayout? = findViewById(R.id.llContainer1) as LinearLayout?
public fun View.findRvMonths(): RecyclerView? = findViewById(R.id.rvMonths) as RecyclerView?
public fun View.findTvCancel(): TextView? = findViewById(R.id.tvCancel) as TextView?
public fun View.findViewSwitcher(): ViewSwitcher? = findViewById(R.id.viewSwitcher) as ViewSwitcher?
