/*
 * Extension functions on View that find child views by their R.id ids with findViewById and return
 * them typed as TextView, EditText, BltTextView or plain View. Nothing is cached, so each call
 * searches the receiver's hierarchy again. A call yields null when no view in that hierarchy has
 * the id.
 */
package kotlinx.android.synthetic.main.layout_contract_change_emergency.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

fun View.findTvTitleEmergencyRelation() =
    findViewById<TextView>(R.id.tv_title_emergency_relation)
fun View.findTvTitleNewEmergencyRelation() =
    findViewById<TextView>(R.id.tv_title_new_emergency_relation)
fun View.findTvChangeItem() = findViewById<TextView>(R.id.tv_change_item)
fun View.findTvOldEmergencyMobileHint() =
    findViewById<TextView>(R.id.tv_old_emergency_mobile_hint)
fun View.findTvNewEmergencyNameHint() =
    findViewById<TextView>(R.id.tv_new_emergency_name_hint)
fun View.findTvNewEmergencyMobileHint() =
    findViewById<TextView>(R.id.tv_new_emergency_mobile_hint)
fun View.findTvEmergencyRelation() =
    findViewById<TextView>(R.id.tv_emergency_relation)
fun View.findTvNewEmergencyRelation() =
    findViewById<TextView>(R.id.tv_new_emergency_relation)
fun View.findTvOldEmergencyName() = findViewById<TextView>(R.id.tv_old_emergency_name)
fun View.findTvOldEmergencyNameHint() =
    findViewById<TextView>(R.id.tv_old_emergency_name_hint)
/**
 * Returns the module's BltTextView type, so callers reach its members without a further cast.
 */
fun View.findBtvChangeTip() = findViewById<BltTextView>(R.id.btv_change_tip)
/**
 * Typed as EditText rather than TextView, so callers get the editable field under this id. The
 * finder for the new mobile number below is typed the same way.
 */
fun View.findTvNewEmergencyName() = findViewById<EditText>(R.id.tv_new_emergency_name)
fun View.findTvNewEmergencyMobile() =
    findViewById<EditText>(R.id.tv_new_emergency_mobile)
fun View.findTvNewEmergencyHint() = findViewById<TextView>(R.id.tv_new_emergency_hint)
fun View.findTvOldEmergencyHint() = findViewById<TextView>(R.id.tv_old_emergency_hint)
fun View.findTvOldEmergencyMobile() =
    findViewById<TextView>(R.id.tv_old_emergency_mobile)
/**
 * The divider lookups ask only for plain View, so any view class under these ids is accepted.
 */
fun View.findDividerTwo() = findViewById<View>(R.id.divider_two)
fun View.findDividerThree() = findViewById<View>(R.id.divider_three)
fun View.findDividerOne() = findViewById<View>(R.id.divider_one)
fun View.findDivider() = findViewById<View>(R.id.divider)
