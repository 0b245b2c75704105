/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the feedback
 * dialog's commit button and list. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and reuse its property, which passes the layout id to e.
 */
package kotlinx.android.synthetic.main.dialog_repair_order_feedback

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the receiver does not implement AndroidExtensionsBase.
 */
inline val Activity.btnCommit: Button get() = (this as AndroidExtensionsBase).btnCommit
inline val Fragment.btnCommit: Button get() = (this as AndroidExtensionsBase).btnCommit
inline val AndroidExtensionsBase.btnCommit: Button get() = e(this, R.id.btn_commit)
inline val Activity.rvRepairFacility: RecyclerView get() = (this as AndroidExtensionsBase).rvRepairFacility
inline val Fragment.rvRepairFacility: RecyclerView get() = (this as AndroidExtensionsBase).rvRepairFacility
inline val AndroidExtensionsBase.rvRepairFacility: RecyclerView get() = e(this, R.id.rv_repair_facility)
