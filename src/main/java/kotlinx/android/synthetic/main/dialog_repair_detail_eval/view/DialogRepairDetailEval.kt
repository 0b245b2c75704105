/*
 * Typed shortcuts to the child views of a repair-evaluation dialog layout, each found by id on
 * whatever View it is called on. Every read runs findViewById again, so nothing is cached between
 * calls.
 */
package kotlinx.android.synthetic.main.dialog_repair_detail_eval.view

import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R

inline val View.btnCommit: Button get() = findViewById(R.id.btn_commit)
inline val View.ctvHasCharge: CheckedTextView get() = findViewById(R.id.ctv_has_charge)
inline val View.ctvHasRepair: CheckedTextView get() = findViewById(R.id.ctv_has_repair)
inline val View.ctvNotCharge: CheckedTextView get() = findViewById(R.id.ctv_not_charge)
inline val View.ctvNotRepair: CheckedTextView get() = findViewById(R.id.ctv_not_repair)
inline val View.etInputCharge: EditText get() = findViewById(R.id.et_input_charge)
inline val View.llInputCharge: LinearLayout get() = findViewById(R.id.ll_input_charge)
/**
 * RatingBar here is the project's own component class, not android.widget.RatingBar, so the view
 * with this id must be that class or using the result throws ClassCastException.
 */
inline val View.rbServiceAttitude: RatingBar get() = findViewById(R.id.rb_service_attitude)
inline val View.tvEvalTip: TextView get() = findViewById(R.id.tv_eval_tip)
inline val View.tvHasChargeTip: TextView get() = findViewById(R.id.tv_has_charge_tip)
inline val View.tvHasRepairTip: TextView get() = findViewById(R.id.tv_has_repair_tip)
inline val View.tvRepairTitle: TextView get() = findViewById(R.id.tv_repair_title)
