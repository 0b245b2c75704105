/*
 * Looks up the feedback dialog's commit button and list under a given View, calling findViewById
 * on each read.
 */
package kotlinx.android.synthetic.main.dialog_repair_order_feedback.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.lifemodule.R

inline val View.btnCommit: Button get() = findViewById(R.id.btn_commit)
inline val View.rvRepairFacility: RecyclerView get() = findViewById(R.id.rv_repair_facility)
