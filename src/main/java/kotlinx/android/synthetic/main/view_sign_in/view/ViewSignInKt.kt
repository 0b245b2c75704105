/*
 * Extension functions on View that look up the seven day-status ImageViews and one line View by id
 * through findViewById, so each one searches the receiver and its descendants and returns null
 * when no view carries that id.
 */
package kotlinx.android.synthetic.main.view_sign_in.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.minemodule.R

public fun View.findIvDay1Status(): ImageView? = findViewById(R.id.iv_day1_status)

public fun View.findIvDay2Status(): ImageView? = findViewById(R.id.iv_day2_status)

public fun View.findIvDay3Status(): ImageView? = findViewById(R.id.iv_day3_status)

public fun View.findIvDay4Status(): ImageView? = findViewById(R.id.iv_day4_status)

public fun View.findIvDay5Status(): ImageView? = findViewById(R.id.iv_day5_status)

public fun View.findIvDay6Status(): ImageView? = findViewById(R.id.iv_day6_status)

public fun View.findIvDay7Status(): ImageView? = findViewById(R.id.iv_day7_status)

/**
 * Typed as plain View, so a widget of any type with this id is accepted.
 */
public fun View.findViewLine1(): View? = findViewById(R.id.view_line1)
