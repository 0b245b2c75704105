/*
 * Gives any View typed, nullable lookups of the children of a pay-way change layout, with one
 * extension function per view id. Each call runs findViewById on its receiver when it is called
 * and stores nothing, so calling it again repeats the search.
 */
package kotlinx.android.synthetic.main.layout_contract_change_pay_way.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * findViewById searches the receiver and its descendants. A missing id yields null. A view of
 * another class under this id makes the nullable cast throw ClassCastException instead of
 * returning null.
 */
public fun View.findBtvChangeTip(): BltTextView? =
        findViewById(R.id.btv_change_tip) as BltTextView?

public fun View.findClChooseNewPayWay(): ConstraintLayout? =
        findViewById(R.id.cl_choose_new_pay_way) as ConstraintLayout?

public fun View.findDivider(): View? = findViewById(R.id.divider) as View?

public fun View.findLlNewPayWay(): LinearLayout? =
        findViewById(R.id.ll_new_pay_way) as LinearLayout?

public fun View.findTvChangeItem(): TextView? = findViewById(R.id.tv_change_item) as TextView?

public fun View.findTvChooseNewPayWay(): TextView? =
        findViewById(R.id.tv_choose_new_pay_way) as TextView?

public fun View.findTvNewPayWay(): TextView? = findViewById(R.id.tv_new_pay_way) as TextView?

public fun View.findTvNewPayWayHint(): TextView? =
        findViewById(R.id.tv_new_pay_way_hint) as TextView?

public fun View.findTvOldPayWay(): TextView? = findViewById(R.id.tv_old_pay_way) as TextView?

public fun View.findTvOldPayWayHint(): TextView? =
        findViewById(R.id.tv_old_pay_way_hint) as TextView?
