/*
 * Exposes widgets of the stop-contract-rule layout as nullable extension properties on any View.
 * Each getter runs findViewById with its resource id on every read, so nothing is cached. The
 * result is null when no view in the receiver's subtree carries that id.
 */
package kotlinx.android.synthetic.main.activity_stop_contract_rule.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The typed result depends on the id really belonging to a BltTextView in this layout.
 */
val View.bltTvApplyCheckout : BltTextView? get() = findViewById(R.id.bltTvApplyCheckout)

val View.cbAgree : CheckBox? get() = findViewById(R.id.cbAgree)

val View.nsvContainer : NestedScrollView? get() = findViewById(R.id.nsvContainer)

val View.rvRules : NoScrollRecyclerView? get() = findViewById(R.id.rvRules)

val View.tool_bar : SimpleToolbar? get() = findViewById(R.id.tool_bar)

val View.tvAddress : TextView? get() = findViewById(R.id.tvAddress)

val View.tvSevenDayRefundAgreement : TextView? get() = findViewById(R.id.tvSevenDayRefundAgreement)
