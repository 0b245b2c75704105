/*
 * Exposes six child views as typed, nullable View extension properties, each found by resource id
 * on every read and cast to its widget class.
 */
package kotlinx.android.synthetic.main.dialog_bottom_housetype_choose.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.sobot.chat.widget.timePicker.lib.SobotWheelView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Null when no view in this subtree has the id, while a match of another class throws
 * ClassCastException.
 */
val View.`tvTitle`: TextView?
    get() = findViewById(R.id.tvTitle) as TextView?

val View.`btn_dialog_date_cancel`: Button?
    get() = findViewById(R.id.btn_dialog_date_cancel) as Button?

val View.`btn_dialog_date_decide`: Button?
    get() = findViewById(R.id.btn_dialog_date_decide) as Button?

val View.`hall`: SobotWheelView?
    get() = findViewById(R.id.hall) as SobotWheelView?

val View.`room`: SobotWheelView?
    get() = findViewById(R.id.room) as SobotWheelView?

val View.`toilet`: SobotWheelView?
    get() = findViewById(R.id.toilet) as SobotWheelView?
