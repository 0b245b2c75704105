/*
 * Offers the same layout ids as plain View extensions that use View.findViewById. That method
 * searches the receiver and its descendants and returns null when no view carries the id. No
 * AndroidExtensionsBase is involved, so these accessors work on any inflated view.
 */
package kotlinx.android.synthetic.main.activity_renewal_schedule.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public fun View.findBtCancelApply(): Button? = findViewById(R.id.bt_cancel_apply)

public fun View.findBtRenewalPay(): Button? = findViewById(R.id.bt_renewal_pay)

public fun View.findClRenewalCue(): ConstraintLayout? = findViewById(R.id.cl_renewal_cue)

public fun View.findIvScheduleLogo(): ImageView? = findViewById(R.id.iv_schedule_logo)

public fun View.findRcSchedule(): RecyclerView? = findViewById(R.id.rc_schedule)

public fun View.findSpaceSchedule(): Space? = findViewById(R.id.space_schedule)

public fun View.findToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)

public fun View.findTvScheduleReasonCue(): TextView? = findViewById(R.id.tv_schedule_reason_cue)

public fun View.findTvTips(): TextView? = findViewById(R.id.tv_tips)

/**
 * The type argument of findViewById is inferred from each return type; here it stays View, while
 * the other accessors narrow to their widget class and fail on a mismatched view.
 */
public fun View.findViewBg(): View? = findViewById(R.id.view_bg)
